/*
 * Adapts a measurement service to MeasurementApi by forwarding each call to the service or to the
 * object its zzq() returned at construction. The typed property getters and zzg(int) read the same
 * underlying values. zzg picks a getter by numeric code, which is how MeasurementProxy reaches
 * these getters through the generic interface. getUserProperties turns the service's attribute
 * list into a map and drops entries whose value is null. Timed calls zzp and zzr stamp the name
 * with the service's elapsedRealtime() reading.
 */
package app.measurement;

import app.collection.RetrofitUtilsKt;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzhx;
import com.google.android.gms.measurement.internal.zzkw;

import java.util.List;
import java.util.Map;

public final class AppMeasurementImpl extends MeasurementApi {
    /**
     * Kept for calls routed through the service itself rather than through measurementInternal.
     */
    public final zzfr measurementService;
    /**
     * Fetched once in the constructor from measurementService.zzq(), so every later delegation
     * reuses the same object.
     */
    public final zzhx measurementInternal;

    /**
     * Rejects a null service up front, so no later call needs a null check on either field.
     */
    public AppMeasurementImpl(zzfr measurementService) {
        Preconditions.checkNotNull(measurementService);
        this.measurementService = measurementService;
        this.measurementInternal = measurementService.zzq();
    }

    @Override
    public final Boolean getBooleanProperty() {
        return this.measurementInternal.zzi();
    }

    @Override
    public final Double getDoubleProperty() {
        return this.measurementInternal.zzj();
    }

    @Override
    public final Integer getIntProperty() {
        return this.measurementInternal.zzl();
    }

    @Override
    public final Map getUserProperties(boolean includeInternalUserProperties) {
        // The list is walked once; the map is pre-sized to its length, which is an upper bound
        // because null-valued entries are skipped.
        List userAttributes = this.measurementInternal.zzt(includeInternalUserProperties);
        RetrofitUtilsKt value = new RetrofitUtilsKt(userAttributes.size());
        for (zzkw userAttribute : (List<zzkw>) userAttributes) {
            Object zza = userAttribute.zza();
            // An attribute whose zza() is null is left out, so a list of 3 entries with one null
            // value yields a map of 2.
            if (zza != null) {
                value.put(userAttribute.zzb, zza);
            }
        }
        return value;
    }

    @Override
    public final String getStringProperty() {
        return this.measurementInternal.zzr();
    }

    @Override
    public final Long getLongProperty() {
        return this.measurementInternal.zzm();
    }

    /**
     * Forwards the event name, then reports 25 regardless of what the delegate did.
     */
    @Override
    public final int zza(String eventName) {
        this.measurementInternal.zzh(eventName);
        return 25;
    }

    @Override
    public final long zzb() {
        return this.measurementService.zzv().zzq();
    }

    /**
     * Code 0 gives zzr (the string getter), 1 zzm (long), 2 zzj (double) and 3 zzl (int); every
     * other code falls through to zzi (boolean), so MeasurementProxy's code 4 lands there.
     */
    @Override
    public final Object zzg(int type) {
        zzhx zzhx = this.measurementInternal;
        if (type == 0) {
            return zzhx.zzr();
        }
        if (type == 1) {
            return zzhx.zzm();
        }
        if (type == 2) {
            return zzhx.zzj();
        }
        // Checked as "not 3" so that 3 is the only value reaching the final return and all unknown
        // codes share the boolean branch.
        if (type != 3) {
            return zzhx.zzi();
        }
        return zzhx.zzl();
    }

    /**
     * Returns the same delegate value as zzk().
     */
    @Override
    public final String zzh() {
        return this.measurementInternal.zzo();
    }

    @Override
    public final String zzi() {
        return this.measurementInternal.zzp();
    }

    @Override
    public final String zzj() {
        return this.measurementInternal.zzq();
    }

    @Override
    public final String zzk() {
        return this.measurementInternal.zzo();
    }

    @Override
    public final List zzm(String origin, String prefix) {
        return this.measurementInternal.zzs(origin, prefix);
    }

    @Override
    public final Map zzo(String origin, String prefix, boolean includeInternalUserProperties) {
        return this.measurementInternal.zzu(origin, prefix, includeInternalUserProperties);
    }

    /**
     * Passes the name together with the current elapsedRealtime() reading taken from the service's
     * zzav() object.
     */
    @Override
    public final void zzp(String name) {
        zzfr zzfr = this.measurementService;
        zzfr.zzd().zzd(name, zzfr.zzav().elapsedRealtime());
    }

    @Override
    public final void zzq(String origin, String name, Bundle parameters) {
        // Calls zzq() on the service again instead of reading measurementInternal.
        this.measurementService.zzq().zzA(origin, name, parameters);
    }

    /**
     * Same as zzp but reaches zze on the zzd() object, with the same elapsedRealtime() stamp.
     */
    @Override
    public final void zzr(String name) {
        zzfr zzfr = this.measurementService;
        zzfr.zzd().zze(name, zzfr.zzav().elapsedRealtime());
    }

    @Override
    public final void zzs(String parameters, String name, Bundle callbackHandle) {
        this.measurementInternal.zzD(parameters, name, callbackHandle);
    }

    /**
     * Adds two fixed flags, true then false, before the long argument; callers cannot change them
     * through this method.
     */
    @Override
    public final void zzt(String eventName, String origin, Bundle dispatchOnly, long parameters) {
        this.measurementInternal.zzE(eventName, origin, dispatchOnly, true, false, parameters);
    }

    @Override
    public final void zzu(zzgs listener) {
        this.measurementInternal.zzJ(listener);
    }

    @Override
    public final void zzv(Bundle parameters) {
        this.measurementInternal.zzP(parameters);
    }

    @Override
    public final void zzw(zzgr listener) {
        this.measurementInternal.zzT(listener);
    }

    @Override
    public final void zzx(zzgs listener) {
        this.measurementInternal.zzZ(listener);
    }
}
