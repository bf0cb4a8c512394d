/*
 * Stands in for a query result with no rows and no columns. Because getCount is 0, the inherited
 * moveToFirst and moveToNext return false, so a caller's read loop ends at once.
 */
package app.contacts;

import android.database.AbstractCursor;

public final class EmptyCursor extends AbstractCursor {

    @Override
    public final boolean isNull(final int columnIndex) {
        return false;
    }

    @Override
    public final String[] getColumnNames() {
        // No columns exist, so column-name lookups find nothing.
        return new String[0];
    }

    @Override
    public final double getDouble(final int column) {
        // The typed getters return fixed defaults and are not reached while the cursor has no row
        // to sit on.
        return 0.0;
    }

    @Override
    public final float getFloat(final int column) {
        return 0.0f;
    }

    @Override
    public final int getInt(final int column) {
        return 0;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final long getLong(final int column) {
        return 0;
    }

    @Override
    public final short getShort(final int column) {
        return 0;
    }

    @Override
    public final String getString(final int column) {
        return null;
    }
}
