package app.store.work

/** kotlinx.coroutines' `channels.ProducerScope` (a callbackFlow's scope), of any value. */
typealias bBB8b8bbBb_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
