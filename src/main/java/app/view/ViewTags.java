/*
 * Integer keys under which PoolingContainer stores its data with View.setTag and getTag.
 */
package app.view;

public abstract class ViewTags {
    public static int is_pooling_container_tag = 2131362442;
    public static int pooling_container_listener_holder_tag = 2131362804;
}
