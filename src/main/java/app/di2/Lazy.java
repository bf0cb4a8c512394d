package app.di2;

/** The type of SummaryState's four instances; they have no members, so neither has it. */
public interface Lazy {
}
