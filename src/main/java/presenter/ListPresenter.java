package presenter;

/** Hands a list's items to its view (RetrofitUtilsKt kinds 11 and 12 deliver them on the main thread). */
public final class ListPresenter {
    public final Object view;

    public ListPresenter(Object view) {
        // A plain reference: the view stays reachable while the presenter is.
        this.view = view;
    }
}
