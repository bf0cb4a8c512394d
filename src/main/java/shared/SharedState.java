package shared;

/** The type of SettingsImporter's sharedState field, which nothing in the files sets or reads. */
public final class SharedState {
}
