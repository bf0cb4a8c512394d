/*
 * Stand-in for the Facebook SDK's login dialog (the Facebook SDK is not served): its cancel button
 * calls B8bB888b(); no Facebook login runs here, so nothing makes one.
 */
package com.facebook.login;

public class B8BB8bb_2 {
    public void B8bB888b() {
    }
}
