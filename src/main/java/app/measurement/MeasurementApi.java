/*
 * Extends zzhy with typed getters for string, long, double, int and boolean properties and a
 * user-property map.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzhy;

import java.util.Map;

public abstract class MeasurementApi implements zzhy {

    public abstract Boolean getBooleanProperty();

    public abstract Double getDoubleProperty();

    public abstract Integer getIntProperty();

    /**
     * The boolean is passed straight to the implementation's user-property query.
     */
    public abstract Map getUserProperties(boolean includeAll);

    public abstract String getStringProperty();

    public abstract Long getLongProperty();

}
