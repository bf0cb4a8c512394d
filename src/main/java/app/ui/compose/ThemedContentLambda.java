/*
 * Compose content lambda that, unless recomposition can skip, calls AdLog.ShowAdSection with its
 * captured enabled flag, title, account info and inner content.
 */
package app.ui.compose;

import app.config.AccountInfo;
import app.ads.AdLog;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemedContentLambda implements Function2 {
    public final boolean enabled;
    public final String title;
    public final AccountInfo accountInfo;
    public final Function3 content;

    public ThemedContentLambda(boolean enabled, String title, AccountInfo accountInfo, Function3 content) {
        this.enabled = enabled;
        this.title = title;
        this.accountInfo = accountInfo;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is the changed mask. When its low two bits equal 2 and the composer
        // is skipping, the body is skipped: 2 skips, while 3 or 0 renders. Unit is returned either
        // way.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            AdLog.ShowAdSection(this.enabled, this.title, null, this.accountInfo, this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
