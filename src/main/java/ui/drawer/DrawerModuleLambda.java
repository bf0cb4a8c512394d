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

import callbacks.ActionCallbacks;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import di.Definition;
import di.Kind;

import factory.FcmTokenCallback;

import kotlin.jvm.functions.Function1;

import helpers.ContextUtils;

import kotlin.Unit;

import modules.MimeTable;

import res.ResourcesApi23;
import res.ResourcesCompatHelper;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scope.ScopeDefaults;

import java.util.Collection;

public final class DrawerModuleLambda extends Lambda implements Function1 {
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
                MimeTable mimeTable = (MimeTable) obj;
                Intrinsics.checkNotNullParameter(mimeTable, "$this$module");
                RetryTimer setup = new RetryTimer(this.context, 0);
                Kind kind = Kind.Singleton;
                KClass appClass = Reflection.getOrCreateKotlinClass(Application.class);
                CoroutineNameHolder nameHolder = ScopeDefaults.rootQualifier;
                FcmTokenCallback registration = StringHelpers.createAndRegister(new Definition(nameHolder, appClass, null, setup, kind), mimeTable);
                if (mimeTable.createdAtStart) {
                    mimeTable.eagerInstances.add(registration);
                }
                KClass contextClass = Reflection.getOrCreateKotlinClass(Context.class);

                Definition definition = registration.definition;
                definition.secondaryTypes = CollectionsKt.plus((Collection) definition.secondaryTypes, contextClass);

                String s = ButtonComponent.createScopeKey(contextClass, definition.qualifier, definition.scopeQualifier);
                Intrinsics.checkNotNullParameter(s, "mapping");
                mimeTable.mappings.put(s, registration);
                return Unit.INSTANCE;
            case 1:
                // Divider color from the styled attributes, falling back to the themed or default color
                TypedArray withStyledAttributes = (TypedArray) obj;
                Intrinsics.checkNotNullParameter(withStyledAttributes, "");
                int i = StyleableRes.MaterialDrawerSliderView_materialDrawerDividerColor;
                int materialDrawerDividerColor = AttrRes.materialDrawerDividerColor;
                int material_drawer_divider = ColorResources.material_drawer_divider;
                Intrinsics.checkNotNullParameter(this.context, "<this>");
                int color = ContextCompat.getColor(this.context, material_drawer_divider);
                TypedValue value = new TypedValue();
                if (this.context.getTheme().resolveAttribute(materialDrawerDividerColor, value, true)) {
                    if (value.resourceId != 0) {
                        Resources resources = this.context.getResources();
                        int resourceId = value.resourceId;
                        Resources.Theme theme = this.context.getTheme();
                        ThreadLocal local = ResourcesCompatHelper.threadLocalValue;
                        color = Build.VERSION.SDK_INT >= 23
                                ? ResourcesApi23.getColor(resources, resourceId, theme)
                                : resources.getColor(resourceId);
                    } else {
                        color = value.data;
                    }
                }
                return withStyledAttributes.getColor(i, color);
            default:
                Bundle bundle = (Bundle) obj;
                ActionCallbacks actionCallbacks = ContextUtils.createActionCallbacks(this.context);
                actionCallbacks.restoreState(bundle);
                return actionCallbacks;
        }
    }
}
