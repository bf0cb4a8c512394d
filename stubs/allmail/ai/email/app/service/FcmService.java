package allmail.ai.email.app.service;

/**
 * Stands for the app's Firebase Cloud Messaging service (FCM is not served here); only its Compose
 * stability constant, which app.di3.ModuleDefinitionLambda kind 16 reads, is kept.
 */
public final class FcmService {
    public static final int STABLE = 0;
}
