package billing;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for facebook-core's in-app purchase wrapper over Play Billing
 * (InAppPurchaseBillingClientWrapper; its SKU query is private there and Play Billing is not served):
 * no SKU has details, nothing is bought; the query's continuation runs at once.
 */
public final class PurchaseClient {
    public final Set<String> purchaseSkus = new CopyOnWriteArraySet<>();

    public void querySkuDetails(List<String> skus, Runnable then) {
        then.run();
    }
}
