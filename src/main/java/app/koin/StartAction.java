/*
 * Two shared lambda instances that fetch the started KoinApplication or its context action. Both
 * read KoinGlobals first, then require CancelFunctionReference.koinApplication to be set and raise
 * its log level to INFO before returning.
 */
package app.koin;

import kotlin.jvm.internal.Lambda;

import common.KoinHolder;

import app.compose.bridge.ComponentHub;

import logging.Level;

import kotlin.jvm.functions.Function0;

import context.CancelFunctionReference;

import holder.KoinApplication;

public final class StartAction extends Lambda implements Function0 {

    /**
     * kind 0 selects the application block; the arity passed to Lambda is 0 for both instances.
     */
    public static final StartAction GET_CONTEXT=new StartAction(0,0);

    public static final StartAction GET_INSTANCE=new StartAction(0,1);

    public final int kind;

    public StartAction(int arity, int kind) {
        super(arity);
        this.kind=kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Any kind other than 0, including 1 for GET_INSTANCE, takes the instance block.
            default:
                return getInstanceBlock();
            case 0:
                return getApplicationBlock();
        }
    }

    private static KoinApplication getApplicationBlock() {
        // Reading the shared holder makes sure KoinGlobals is initialized.
        KoinHolder koinHolder = KoinGlobals.koinContext;
        KoinApplication application = CancelFunctionReference.koinApplication;
        // Calling either block before the application has been started fails with an
        // IllegalStateException.
        if (application == null) {
            String error = "KoinApplication has not been started".toString();
            throw new IllegalStateException(error);
        } else {
            ComponentHub hub = application.componentHub;
            hub.setLevel(Level.INFO);
            return application;
        }
    }

    private static Object getInstanceBlock() {
        // Reading the shared holder makes sure KoinGlobals is initialized.
        KoinHolder koinHolder = KoinGlobals.koinContext;
        KoinApplication application = CancelFunctionReference.koinApplication;
        if (application == null) {
            String error = "KoinApplication has not been started".toString();
            throw new IllegalStateException(error);
        } else {
            ComponentHub hub = application.componentHub;
            hub.setLevel(Level.INFO);
            // Returns the context's action rather than the application itself, which is what
            // GET_INSTANCE supplies to KoinHolder.
            return application.koinContext.action;
        }
    }
}
