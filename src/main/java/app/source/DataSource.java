package app.source;

/** One source of a data repository's items. */
public interface DataSource {
}
