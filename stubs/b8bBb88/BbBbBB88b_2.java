package b8bBb88;

/** Stand-in for appcompat's MenuBuilder as compat.ActionHandler's menu callbacks see it: a menu they pass on and use as a handler token. */
public class BbBbBB88b_2 {
}
