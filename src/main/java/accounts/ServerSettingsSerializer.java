package accounts;

import com.google.gson.Gson;
import mail.MailServerSettings;

/** Writes an imported account's server settings as the JSON text the settings storage keeps, and reads it back. */
public class ServerSettingsSerializer {
    private final Gson gson = new Gson();

    public String serialize(MailServerSettings settings) {
        return gson.toJson(settings);
    }

    public MailServerSettings deserialize(String json) {
        // A missing setting reads as null rather than as a parse error.
        return json == null ? null : gson.fromJson(json, MailServerSettings.class);
    }
}
