package app.mail;

/**
 * A message payload handed on with its key to a BiConsumer (app.click.DispatchTask kind 1); no file
 * reads anything from it or builds one.
 */
public final class Payload {
}
