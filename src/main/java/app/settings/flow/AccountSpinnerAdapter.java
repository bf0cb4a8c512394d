/*
 * Spinner adapter over Account2 items that uses two layouts. The closed spinner shows the
 * placeholder text above the selected account's email. Each dropdown row shows the account's name
 * with its email, or only the email when the account has no name. Both methods reuse a passed view
 * when one is given and inflate a new one otherwise.
 */
package app.settings.flow;

import app.resid.LayoutIds;
import app.resid.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import app.config.Account2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccountSpinnerAdapter extends ArrayAdapter<Account2> {
	/**
	 * Shown in the name slot of the closed spinner for every position; null gives an empty label.
	 */
	public CharSequence placeholder;

	public AccountSpinnerAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
	}

	@Override
	public @NonNull View getDropDownView(int position, @Nullable View reuseView, @NonNull ViewGroup parent) {
		//noinspection ConstantConditions
		Intrinsics.checkNotNullParameter(parent, "parent");
		var account = getItem(position);
		// A null item cannot be drawn, so this throws rather than return a half-filled row.
		if (account == null) {
			throw new IllegalStateException("No item at position " + position);
		}

		var view = reuseView;
		// A reused view has the same layout, so the id lookups below find both text views either
		// way.
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(LayoutIds.account_spinner_dropdown_item, parent, false);
		}
		var nameTextView = (TextView) view.findViewById(ViewIds.name);
		var emailTextView = (TextView) view.findViewById(ViewIds.email);

		var name = account.getName();
		if (name != null) {
			nameTextView.setText(name);
			emailTextView.setText(account.getEmail());
			emailTextView.setVisibility(View.VISIBLE);
		} else {
			nameTextView.setText(account.getEmail());
			emailTextView.setVisibility(View.GONE);
		}

		return view;
	}

	@Override
	public @NonNull View getView(int position, @Nullable View reuseView, @NonNull ViewGroup parent) {
		//noinspection ConstantConditions
		Intrinsics.checkNotNullParameter(parent, "parent");
		var account = getItem(position);
		if (account == null) {
			throw new IllegalStateException("No item at position " + position);
		}

		var view = reuseView;
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(LayoutIds.account_spinner_item, parent, false);
		}
		var nameTextView = (TextView) view.findViewById(ViewIds.name);
		var emailTextView = (TextView) view.findViewById(ViewIds.email);

		// The closed spinner always shows the placeholder here, never the account name.
		nameTextView.setText(placeholder);
		emailTextView.setText(account.getEmail());

		return view;
	}
}
