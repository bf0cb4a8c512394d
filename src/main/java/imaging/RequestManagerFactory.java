package imaging;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/** Makes Glide's RequestManager for a lifecycle. */
public interface RequestManagerFactory {
    /**
     * Implementations build a RequestManager for exactly this lifecycle and tree node.
     */
    RequestManager createImageLoader(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context);
}
