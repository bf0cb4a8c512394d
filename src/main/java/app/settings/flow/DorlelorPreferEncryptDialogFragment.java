/*
 * Builds the dialog for the prefer-encrypt setting. It inflates a custom layout and makes the
 * links in the learn-more text clickable. It sets the check box from the current
 * AutocryptPreferEncryptPreference value and sends clicks on the row to a ClickListener that holds
 * the box and this fragment. The layout becomes the dialog's header, above a single done button.
 */
package app.settings.flow;

import kotlin.jvm.internal.Intrinsics;

import app.mail.AccountStateHolder;
import app.messages.AlertDialogParams;
import app.listener.ClickListener;
import app.resid.LayoutIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;

import ai.textpreferences.LambdaDispatcher;

import kotlin.LazyKt;

import kotlin.Lazy;

import allmail.ai.email.app.ui.settings.account.AutocryptPreferEncryptPreference;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class DorlelorPreferEncryptDialogFragment extends DialogFragment {
	/**
	 * Resolved on the first getValue, which onCreateDialog performs, so the preference is only
	 * fetched when the dialog is built.
	 */
	public final Lazy preference = LazyKt.lazy(new LambdaDispatcher(
			this,
			10)
	);

	@Override
	public Dialog onCreateDialog( Bundle bundle) {
		var inflate = LayoutInflater.from(getContext()).inflate(LayoutIds.dialog_dorlelor_prefer_encrypt, null);
		var findViewById = inflate.findViewById(ViewIds.prefer_encrypt_learn_more);

		Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
		var textView = (TextView) findViewById;
		// Without a movement method, links in this text are displayed but do not respond to taps.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		var checkBox = (CheckBox) inflate.findViewById(ViewIds.prefer_encrypt_check);
		checkBox.setChecked(((AutocryptPreferEncryptPreference) preference.getValue()).preferEncrypt);
		inflate.findViewById(ViewIds.prefer_encrypt)
				.setOnClickListener(new ClickListener(
						2,
						checkBox,
						this)
				);
		var accountStateHolder = new AccountStateHolder(requireContext());
		var params = (AlertDialogParams) accountStateHolder.data;
		params.headerView = inflate;
		params.positiveText = params.context.getText(StringResourceIds.done_action);
		// No listener is set, so pressing done runs no extra code from this fragment.
		params.positiveListener = null;
		return accountStateHolder.buildDialog();
	}
}
