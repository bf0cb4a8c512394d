/*
 * Immutable value pairing an email address with a ProviderKind. equals, hashCode and toString all
 * use both fields, so two instances with the same address and kind are interchangeable as map or
 * set keys.
 */
package app.click;

import kotlin.jvm.internal.Intrinsics;

public final class EmailAccount {
    public final String email;
    public final ProviderKind type;

    public EmailAccount(String email, ProviderKind type) {
        // Only the email is null-checked; hashCode dereferences type, so a null type fails only
        // when the object is hashed.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailAccount)) {
            return false;
        }
        EmailAccount emailAccount = (EmailAccount) obj;
        if (!Intrinsics.areEqual(this.email, emailAccount.email)) {
            return false;
        }
        return this.type == emailAccount.type;
    }

    @Override
    public final int hashCode() {
        // Computed as email.hashCode() * 31 + type.hashCode(), so accounts that differ only in
        // kind still hash differently.
        return this.type.hashCode() + (this.email.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EmailAccount(email=" + this.email + ", type=" + this.type + ')';
    }
}
