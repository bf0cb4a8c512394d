package mail;

/** A message part as SettingsImporter.hasAllBodies walks it: its body, null until downloaded. */
public interface Part {
    Object getBody();
}
