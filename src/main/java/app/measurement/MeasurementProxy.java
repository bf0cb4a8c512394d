/*
 * Wraps any zzhy and forwards every call to it unchanged. The typed getters go through zzg(int)
 * with a fixed code each: 0 string, 1 long, 2 double, 3 int, 4 boolean. Each result is cast to the
 * expected type, so a delegate returning another type for a code makes the getter throw
 * ClassCastException. getUserProperties reuses zzo with null origin and prefix.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzhy;

import java.util.List;
import java.util.Map;

public final class MeasurementProxy extends MeasurementApi {
    public final zzhy measurement;

    /**
     * A null delegate is rejected here, so every forwarding method can call it directly.
     */
    public MeasurementProxy(zzhy measurement) {
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
    }

    /**
     * Code 4 is outside AppMeasurementImpl's explicit cases and reaches its boolean default
     * branch.
     */
    @Override
    public final Boolean getBooleanProperty() {
        return (Boolean) this.measurement.zzg(4);
    }

    @Override
    public final Double getDoubleProperty() {
        return (Double) this.measurement.zzg(2);
    }

    @Override
    public final Integer getIntProperty() {
        return (Integer) this.measurement.zzg(3);
    }

    /**
     * Both string filters are passed as null and only the boolean is forwarded to zzo.
     */
    @Override
    public final Map getUserProperties(boolean requestedCount) {
        return this.measurement.zzo((String) null, (String) null, requestedCount);
    }

    @Override
    public final String getStringProperty() {
        return (String) this.measurement.zzg(0);
    }

    @Override
    public final Long getLongProperty() {
        return (Long) this.measurement.zzg(1);
    }

    /**
     * Returns the delegate's count; with AppMeasurementImpl behind it this is always 25.
     */
    @Override
    public final int zza(String name) {
        return this.measurement.zza(name);
    }

    @Override
    public final long zzb() {
        return this.measurement.zzb();
    }

    @Override
    public final Object zzg(int type) {
        return this.measurement.zzg(type);
    }

    @Override
    public final String zzh() {
        return this.measurement.zzh();
    }

    @Override
    public final String zzi() {
        return this.measurement.zzi();
    }

    @Override
    public final String zzj() {
        return this.measurement.zzj();
    }

    @Override
    public final String zzk() {
        return this.measurement.zzk();
    }

    @Override
    public final List zzm(String origin, String defaultEventName) {
        return this.measurement.zzm(origin, defaultEventName);
    }

    @Override
    public final Map zzo(String origin, String defaultEventName, boolean includeParams) {
        return this.measurement.zzo(origin, defaultEventName, includeParams);
    }

    @Override
    public final void zzp(String name) {
        this.measurement.zzp(name);
    }

    @Override
    public final void zzq(String origin, String eventName, Bundle instantiatedEntries) {
        this.measurement.zzq(origin, eventName, instantiatedEntries);
    }

    @Override
    public final void zzr(String name) {
        this.measurement.zzr(name);
    }

    @Override
    public final void zzs(String origin, String name, Bundle parameters) {
        this.measurement.zzs(origin, name, parameters);
    }

    @Override
    public final void zzt(String eventName, String origin, Bundle dispatchOnly, long parameters) {
        this.measurement.zzt(eventName, origin, dispatchOnly, parameters);
    }

    @Override
    public final void zzu(zzgs listener) {
        this.measurement.zzu(listener);
    }

    @Override
    public final void zzv(Bundle parameters) {
        this.measurement.zzv(parameters);
    }

    @Override
    public final void zzw(zzgr conditionalUserProperty) {
        this.measurement.zzw(conditionalUserProperty);
    }

    @Override
    public final void zzx(zzgs listener) {
        this.measurement.zzx(listener);
    }
}
