package screens;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The labeled screen's top bar slot: the app bar titled with the label. */
public final class TopBarContent implements Function2 {
    private final boolean large;
    private final String label;
    private final TopAppBarScrollBehavior scrollBehavior;
    private final Function2 navigation;

    public TopBarContent(boolean large, String label, TopAppBarScrollBehavior scrollBehavior, Function2 navigation) {
        this.large = large;
        this.label = label;
        this.scrollBehavior = scrollBehavior;
        this.navigation = navigation;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or the casts throw.
        Composer composer = (Composer) p1;
        // When the low two bits of changed are 2 and the composer may skip, the group's previous
        // content is kept as it is.
        if ((((Integer) p2) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TopBars.topBar(large, label, scrollBehavior, navigation, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
