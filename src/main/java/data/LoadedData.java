package data;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** What a data source loads. */
public class LoadedData {
}
