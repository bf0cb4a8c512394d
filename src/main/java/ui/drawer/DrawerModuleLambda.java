/*
 * Holds three unrelated one-argument callbacks in one Lambda class, chosen by caseIndex. Each
 * callback uses the captured Context. Case 0 registers an Application singleton in a Koin module
 * and exposes it as Context too. Case 1 reads a divider color from styled attributes, falling back
 * to a theme or resource color. Any other index restores a navigation controller from a Bundle.
 */
package ui.drawer;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;

import app.config.StringHelpers;
import app.keys.CoroutineNameHolder;
import app.datepicker.ColorResources;
import app.res.ids.AttrRes;
import app.res.ids.StyleableRes;
import app.util4.ButtonComponent;

import androidx.navigation.NavHostController;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.SingleInstanceFactory;

import kotlin.jvm.functions.Function1;

import helpers.ContextUtils;

import kotlin.Unit;

import org.koin.core.module.Module;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.registry.ScopeRegistry;

import java.util.Collection;

public final class DrawerModuleLambda extends Lambda implements Function1 {
    /**
     * 0 and 1 select their matching branch in invoke. Any other value falls to the default branch.
     */
    public final int caseIndex;
    public final Context context;

    public DrawerModuleLambda(Context context, int i) {
        super(1);
        this.caseIndex = i;
        this.context = context;
    }

    @Override
        public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Registers the singleton binding for Application, also exposed as Context
                Module mimeTable = (Module) obj;
                Intrinsics.checkNotNullParameter(mimeTable, "$this$module");
                // The RetryTimer built with the context and index 0 becomes the bean's definition,
                // meaning the code Koin runs to produce the instance.
                RetryTimer setup = new RetryTimer(this.context, 0);
                Kind kind = Kind.Singleton;
                KClass appClass = Reflection.getOrCreateKotlinClass(Application.class);
                org.koin.core.qualifier.Qualifier nameHolder = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory registration = StringHelpers.createAndRegister(new BeanDefinition(nameHolder, appClass, null, setup, kind, CollectionsKt.emptyList()), mimeTable);
                // A module marked createdAtStart also gets the registration queued as an eager
                // instance, so it is created when the module loads rather than on first lookup.
                if (mimeTable.get_createdAtStart()) {
                    mimeTable.getEagerInstances().add(registration);
                }
                KClass contextClass = Reflection.getOrCreateKotlinClass(Context.class);

                BeanDefinition definition = registration.getBeanDefinition();
                // Adding Context as a secondary type alone does not make it resolvable. The index
                // mapping saved below is what lets lookups by Context find this same registration.
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), contextClass));

                // The key is built from the Context class plus the definition's own qualifier and
                // scope qualifier, so it matches lookups made under the same qualifiers.
                String s = org.koin.core.definition.BeanDefinitionKt.indexKey(contextClass, definition.getQualifier(), definition.getScopeQualifier());
                Intrinsics.checkNotNullParameter(s, "mapping");
                mimeTable.saveMapping(s, registration);
                return Unit.INSTANCE;
            case 1:
                // Divider color from the styled attributes, falling back to the themed or default color
                TypedArray withStyledAttributes = (TypedArray) obj;
                Intrinsics.checkNotNullParameter(withStyledAttributes, "");
                int i = StyleableRes.MaterialDrawerSliderView_materialDrawerDividerColor;
                int materialDrawerDividerColor = AttrRes.materialDrawerDividerColor;
                int material_drawer_divider = ColorResources.material_drawer_divider;
                Intrinsics.checkNotNullParameter(this.context, "<this>");
                // The packaged default color is used when the theme does not resolve the
                // attribute.
                int color = ContextCompat.getColor(this.context, material_drawer_divider);
                TypedValue value = new TypedValue();
                if (this.context.getTheme().resolveAttribute(materialDrawerDividerColor, value, true)) {
                    // A resolved attribute either points to a color resource, which must be
                    // loaded, or carries the color inline in data.
                    if (value.resourceId != 0) {
                        Resources resources = this.context.getResources();
                        int resourceId = value.resourceId;
                        Resources.Theme theme = this.context.getTheme();
                        // From API 23 the color resource is resolved against the theme through
                        // ResourcesCompat. Older releases use the theme-less Resources.getColor.
                        color = Build.VERSION.SDK_INT >= 23
                                ? ResourcesCompat.getColor(resources, resourceId, theme)
                                : resources.getColor(resourceId);
                    } else {
                        color = value.data;
                    }
                }
                // The styleable value wins when present. Otherwise the color chosen above is
                // returned.
                return withStyledAttributes.getColor(i, color);
            default:
                Bundle bundle = (Bundle) obj;
                NavHostController actionCallbacks = ContextUtils.createActionCallbacks(this.context);
                // The saved navigation state in the bundle is applied to a freshly created
                // controller, which is then returned as the result.
                actionCallbacks.restoreState(bundle);
                return actionCallbacks;
        }
    }
}
