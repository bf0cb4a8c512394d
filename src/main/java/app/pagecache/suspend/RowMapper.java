package app.pagecache.suspend;

/** A row mapper of a folder-list query. */
public interface RowMapper extends PagedQuery {
}
