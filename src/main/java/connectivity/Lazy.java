package connectivity;

import com.bumptech.glide.manager.ConnectivityMonitor;

/** Who hears of the device coming online or going offline (Glide's ConnectivityListener). */
public interface Lazy extends ConnectivityMonitor.ConnectivityListener {
}
