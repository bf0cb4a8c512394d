package app.data;

import app.source.DataSource;
import app.util.ObjectUtils;

/** A repository over its sources and its local and remote stores. */
public class DataRepository {
    public final DataSource primarySource;
    public final DataSource secondarySource;
    public final DataSource tertiarySource;
    public final DataSource extraSource;
    public final LocalStore localStore;
    public final RemoteStore remoteStore;
    public final ObjectUtils utils;

    /**
     * Keeps each argument as given; all seven fields are final and never replaced.
     */
    public DataRepository(DataSource primarySource, DataSource secondarySource, DataSource tertiarySource, DataSource extraSource,
            LocalStore localStore, RemoteStore remoteStore, ObjectUtils utils) {
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.tertiarySource = tertiarySource;
        this.extraSource = extraSource;
        this.localStore = localStore;
        this.remoteStore = remoteStore;
        this.utils = utils;
    }
}
