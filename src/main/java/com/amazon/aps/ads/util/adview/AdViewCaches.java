/*
 * Holds two shared static instances, the second constructed with 20.
 */
package com.amazon.aps.ads.util.adview;

public abstract class AdViewCaches {
    public static final Bbb8B88b8B.b8BBbbBb8bB8_2 objectPool = new Bbb8B88b8B.b8BBbbBb8bB8_2();

    public static final BBbB.b8BBbbBb8bB8_2 lruCache = new BBbB.b8BBbbBb8bB8_2(20);
}
