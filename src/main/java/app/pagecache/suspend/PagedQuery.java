package app.pagecache.suspend;

/** Maps the cursor's current row (read through the given reader) to one item. */
public interface PagedQuery {
    /**
     * Reads only the current row; moving the cursor is the caller's job.
     */
    Object mapRow(app.di2.AppInstanceProvider row);
}
