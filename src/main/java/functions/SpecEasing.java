package functions;

/** The easing a timed animation spec (MailUtils.timedSpec) is built with. */
public interface SpecEasing {
}
