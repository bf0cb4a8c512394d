/*
 * Stand-in for a Facebook SDK dialog (the Facebook SDK is not served): its close button calls
 * cancel(); no Facebook dialog is ever shown here, so nothing makes one.
 */
package com.facebook.internal;

public class b88bbbBB88_2 {
    public void cancel() {
    }
}
