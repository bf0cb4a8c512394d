package scope;

/**
 * The Koin key that app.click.ServiceResolver resolves for its kind(s) 1,14,22. No file of the first
 * commit defines, declares or calls this type, and nothing builds that resolver with those kinds:
 * it has no members.
 */
public interface ApplicationScope {
}
