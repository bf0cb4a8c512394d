package app.di2;

/** The summary data SummaryWrapper holds; nothing reads a member of it. */
public interface SummaryData {
}
