package rows;

import app.di2.AppInstanceProvider;

/** Reads one value of a row (the provider's cursor). */
public interface RowMapper {
    /**
     * Returns one value read at the provider's current cursor position.
     */
    Object mapRow(AppInstanceProvider provider);
}
