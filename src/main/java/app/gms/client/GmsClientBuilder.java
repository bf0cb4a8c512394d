/*
 * Builds the Play services client for an API: buildClient takes the context, looper, client
 * settings and both connection callbacks and passes them straight into zzam, a class from the Play
 * services internal auth package, returning it as the Api.Client.
 */
package app.gms.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzam;

public final class GmsClientBuilder extends Api.AbstractClientBuilder {
	@Override
	public final Api.Client buildClient(
            final Context context,
            final Looper looper,
            final ClientSettings clientSettings,
            final Object apiOptions,
            final GoogleApiClient.ConnectionCallbacks callbacks,
			final GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener
    ) {

		// The options must be NoOptions, so any other options type makes this cast throw
		// ClassCastException.
		final Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) apiOptions;

		// Only the context, looper, settings and the two callbacks reach the client; the options
		// object is not passed on.
		return new zzam(context, looper, clientSettings, callbacks, onConnectionFailedListener);
	}
}
