/*
 * Sends an account's provider request into a producer channel, registers a listener under its
 * uuid, then suspends until the channel closes.
 */
package app.sync

import kotlinx.coroutines.channels.awaitClose
import mail.Account
import kotlinx.coroutines.channels.ProducerScope

suspend fun syncAccount(
	scope: ProducerScope<Any?>,
	account: Account,
	owner: SyncHost,
) {
	val request = owner.provider.createRequest(account)
	scope.send(request)
	// The same reference is registered as the listener and handed to the session that runs on
	// close.
	val reference =
		CancelFunctionReference(
			scope,
			owner,
			account,
		)
	val registry = owner.registry
	registry.addListener(
		account.uuid,
		reference,
	)
	// Runs when the producer is closed.
	val session =
		FolderSession(
			0,
			owner,
			reference,
		)
	scope.awaitClose(
		session,
	)
}
