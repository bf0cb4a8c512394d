package app.messaging;

/** The owner of a folder-list query (CallbackAdapter's folders role); the query reads none of its members. */
public class FcmTokenCallback {
}
