/*
 * Lets an implementing type hand out its KoinContainer through getKoin.
 */
package app.inject;

import holder.KoinContainer;

public interface HasInjector {
    KoinContainer getKoin();
}
