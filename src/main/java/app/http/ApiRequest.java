/*
 * Holds a command name and a configuration slot, and turns a given path or URL into the stored
 * url. setUrl treats any string without "http" (in any case) as relative, gives it a leading slash
 * and passes it with config.baseUrl to a helper. The result is split on "/", its last segment is
 * decoded and re-encoded, and the path is rejoined.
 */
package app.http;

import app.config.StringHelpers;

import app.core.Logger2;

import app.effects.ProcessContext;

import app.ui.drawer2.StateCollectors;

import java.util.Locale;

public final class ApiRequest extends ProcessContext {
	public final LambdaSlot config;
	public String url;

	public ApiRequest(final String command,
			final LambdaSlot remote) {super(false);
		url = "";
		name = command;
		config = remote;
	}

	public final void setUrl(String sch2) {
		String absUrl;
		// Relative paths are resolved against the configured base URL.
		if (!sch2
		.toLowerCase(Locale.US)
		.contains("http")) {
			String end = (sch2.startsWith("/") ? "" : "/");
			sch2 = end.concat(sch2);
			absUrl = org.codehaus.jackson.b8_2.B88b8bB8bBbb(config.baseUrl, sch2);
		} else absUrl = sch2;

		String[] sd2 = absUrl.split("/");
		String[] bits = sd2;
		int dny = sd2.length-1;
		String endbit = bits[dny];
		url = "";
		// If either call throws, endbit keeps the value from the last call that succeeded.
		try {
			// Re-encode the last path segment, with spaces as %20 instead of '+'.
			endbit = StateCollectors.urlDecode(endbit);
			endbit = StateCollectors.urlEncode(endbit);
			endbit = endbit.replaceAll("\\+", "%20");
		}
		catch (IllegalArgumentException e)
		{
			Logger2.logException(e, "IllegalArgumentException caught in setUrl: ");
		}
		// Rebuild the path up to the last segment.
		int sdyfi = 0;
		String joinBits;
		for (joinBits = "";
		sdyfi < dny;
		sdyfi++) {
			if (sdyfi != 0)
				joinBits = StringHelpers
				.concat3(joinBits,
				"/",
				bits[sdyfi]);
			else joinBits = bits[sdyfi];
		}
		url = StringHelpers.concat3(joinBits,
		"/",
		endbit
		);
	}
}
