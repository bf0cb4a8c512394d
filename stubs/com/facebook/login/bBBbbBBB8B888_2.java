package com.facebook.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for the Facebook SDK's PlatformServiceClient state that its reply handler (SwitchingHandler's
 * default kind) reads: the context it bound with, the reply's message code, and the callback that
 * takes the reply. Facebook login is not available here, so nothing binds it.
 */
public abstract class bBBbbBBB8B888_2 implements ServiceConnection {
    public final Context B8bb8888888;
    public final int Bb8B8B8BbBb8b;

    protected bBBbbBBB8B888_2(Context context, int replyMessage) {
        this.B8bb8888888 = context;
        this.Bb8B8B8BbBb8b = replyMessage;
    }

    public abstract void B88b8bB8bBbb(Bundle result);

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
