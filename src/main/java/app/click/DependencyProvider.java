package app.click;

import android.support.v4.media.session.ServiceLocator;

import app.config.MailboxSession;
import kotlin.jvm.functions.Function0;
import provider.ProviderConfig;
import providerdb.ProviderRepository;
import theme.ThemeManager;

/**
 * The login screen's services by number: 1 and 2 the account store (1 as the account manager, 2
 * to make accounts), 3 the sign-in client settings, 4 the account store to save to, 5 the known
 * providers' servers, 6 the theme.
 */
public final class DependencyProvider implements Function0<Object> {
    public final LoginFragment fragment;
    public final int kind;

    public DependencyProvider(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 1, 2 and 4 return the one store held by the MailboxSession; kinds 3, 5 and 6 build
        // a new object on every call.
        switch (kind) {
            case 1:
            case 2:
            case 4:
                return ServiceLocator.get(MailboxSession.class).store;
            case 3:
                return new ProviderConfig();
            case 5:
                return new ProviderRepository();
            case 6:
                // Needs the fragment attached, since requireContext throws otherwise.
                return new ThemeManager(fragment.requireContext());
            default:
                // Any other kind fails at once.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
