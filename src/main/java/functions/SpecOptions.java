package functions;

/** The options of a timed animation spec; MailUtils.timedSpec builds the defaults. */
public final class SpecOptions {
}
