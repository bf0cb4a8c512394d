package app.di2;

/** One entry of an account's notification summary. */
public interface SummaryElement {
}
