package app.account.setup;

/** A state of the Outlook sign-in's view model: a SentinelValue marker or a TaggedString. */
public interface LinkedNode {
}
