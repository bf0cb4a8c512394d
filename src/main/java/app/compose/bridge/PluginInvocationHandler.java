/*
 * Handles calls on dynamic proxies, choosing its behaviour by type. Type 0 answers
 * getAdjustTokenMap with AdSdkConfig.adjustTokens and forwards toString, equals and hashCode to
 * the target. Any other type casts the target to AnalyticsPluginApi and serves remote-config
 * double lookups, a pre-tracking hook, event and revenue fan-out to optional plugins reached
 * through reflection, and daily-level updates. Any method name that is not listed returns null.
 */
package app.compose.bridge;

import android.content.Context;
import android.os.Bundle;

import app.ads.config.AdSdkConfig;
import app.migration.ButtonLayout;
import app.util4.ButtonComponent;

import com.adsdk.oxfbplugin.OxFBPlugin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import logging.AdLog;

public final class PluginInvocationHandler implements InvocationHandler {
    /**
     * 0 selects the token-map behaviour; any other value selects the analytics plugin behaviour.
     */
    public final int type;
    public final Object target;
    public PluginInvocationHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (type) {
            case 0:{
                Object result = null;
                Object plugin = target;

                switch (method.getName()) {
                    case "getAdjustTokenMap":
                        result = AdSdkConfig.adjustTokens;
                        break;
                    case "toString":
                        result = plugin.toString();
                        break;
                    case "equals":
                        // args[0] is passed exactly as given, so when it is itself a proxy the
                        // target is compared with the proxy object.
                        result = plugin.equals(args[0]);
                        break;
                    case "hashCode":
                        result = plugin.hashCode();
                        break;
                }

                return result;
            }
            default: {
                Object result = null;
                AnalyticsPluginApi plugin = (AnalyticsPluginApi) target;

                switch (method.getName()) {
                    case "getRcDouble":
                        // The key must be a String and the default a boxed Double; any other
                        // argument type throws ClassCastException.
                        String rcKey = (String) args[0];
                        Double defVal = (Double) args[1];
                        result = ButtonLayout.getDoubleConfig(rcKey, defVal);
                        break;
                    case "onBeforeTrackingEvent":
                        // Sends the Adjust ID to Firebase before each tracked event; it returns
                        // null because nothing else sets result.
                        AdKeywordsTracker.getInstance().reportAdjustId();
                        break;
                    case "onEventTracked":{
                        String eventName = (String) args[0];
                        Bundle eventParams = (Bundle) args[1];

                        // Lazy, double-checked creation of the loader; it is published even when
                        // the plugin class is missing, so the lookup runs only once, pluginClass
                        // stays null, and the branch below is skipped.
                        if (FbPluginLoader.instance == null) {
                            synchronized (FbPluginLoader.class) {
                                if (FbPluginLoader.instance == null) {
                                    FbPluginLoader loader = new FbPluginLoader();
                                    try {
                                        if (false) {
                                            throw new ClassNotFoundException();
                                        }
                                        // Reading INSTANCE forces the plugin class to initialise
                                        OxFBPlugin fbPlugin = OxFBPlugin.INSTANCE;
                                        loader.pluginClass = OxFBPlugin.class;
                                    } catch (ClassNotFoundException e) {
                                        AdLog.log("OxFBPlugin not found");
                                    }
                                    FbPluginLoader.instance = loader;
                                }
                            }
                        }

                        // The plugin is reached through its static INSTANCE and the method
                        // trackEvent(Context, String, Bundle).
                        Class<?> clazz = (Class<?>) FbPluginLoader.instance.pluginClass;
                        if (clazz != null) {
                            try {
                                //通过反射获取INSTANCE字段的实例
                                Object instance = clazz.getField("INSTANCE").get(null);
                                Method method2 = clazz.getDeclaredMethod("trackEvent", Context.class, String.class, Bundle.class);
                                method2.invoke(instance, AdSdkConfig.context, eventName, eventParams);
                            } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException |
                                     InvocationTargetException e) {
                                // Reflection failures are logged and swallowed, so a broken plugin
                                // does not stop the Adjust and TA dispatches or the frequency
                                // count that follow.
                                AdLog.logError("Internal error in OxFBPlugin");
                            }
                        }

                        // Unlike the other two plugins, the Adjust plugin's trackEvent takes no
                        // Context.
                        if(AdjustPluginApi.getInstance().pluginClass != null){
                            Class<?> clazzAJ = (Class<?>) AdjustPluginApi.getInstance().pluginClass;
                            try {
                                //通过反射获取INSTANCE字段的实例
                                Object instance = clazzAJ.getField("INSTANCE").get(null);
                                Method method2 = clazzAJ.getDeclaredMethod("trackEvent",String.class,Bundle.class);
                                method2.invoke(instance,eventName,eventParams);
                            } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException |
                                     InvocationTargetException e) {
                                AdLog.logError("Internal error in OxAdjustPlugin：" + e);
                            }
                        }

                        // DispatchingAdapter.target is expected to hold a Class, not an instance.
                        if(DispatchingAdapter.getInstance().target != null){
                            Class<?> clazzTA = (Class<?>) DispatchingAdapter.getInstance().target;
                            try {
                                //通过反射获取INSTANCE字段的实例
                                Object instance = clazzTA.getField("INSTANCE").get(null);
                                Method method2 = clazzTA.getDeclaredMethod("trackEvent",Context.class,String.class,Bundle.class);
                                method2.invoke(instance,AdSdkConfig.context,eventName,eventParams);
                            } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException |
                                     InvocationTargetException e) {
                                 AdLog.logError("Internal error in OxTAPlugin:" + e);
                            }
                        }
                        // Runs for every event, even when no plugin is present.
                        ButtonComponent.recordEventFrequency(eventName);

                       break;
                    }
                    case "onEventTrackedRevenue":{
                        String eventName = (String) args[0];
                        Bundle eventParams = (Bundle) args[1];
                        // Revenue events go only to the Adjust plugin, through
                        // trackAdRevenue(String, Bundle).
                        if(AdjustPluginApi.getInstance().pluginClass != null){
                            Class<?> clazzAJ = (Class<?>) AdjustPluginApi.getInstance().pluginClass;
                            try {
                                //通过反射获取INSTANCE字段的实例
                                Object instance = clazzAJ.getField("INSTANCE").get(null);
                                Method method2 = clazzAJ.getDeclaredMethod("trackAdRevenue",String.class, Bundle.class);
                                method2.invoke(instance,eventName, eventParams);
                            } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException |
                                     InvocationTargetException e) {
                                AdLog.logError("Internal error in OxAdjustPlugin：" + e);
                            }
                        }
                        break;
                    }
                    case "onDailyLevelChanged":{
                        // Unboxing cast: a null or non-Integer argument throws here.
                        int dailyLevel = (int) args[0];
                        // Only levels 1 and 2 are accepted, and storage is written only on change;
                        // for example, with 1 stored, an event of 2 sets 2 and saves, a repeated 2
                        // breaks out without writing, and 3 is ignored.
                        if(dailyLevel == 1) {
                            if (1 != AdKeywordsTracker.getInstance().dailyLevel) {
                                AdKeywordsTracker.getInstance().dailyLevel = 1;
                            }else{
                                break;
                            }
                        }else if(dailyLevel == 2){
                            if (2 != AdKeywordsTracker.getInstance().dailyLevel) {
                                AdKeywordsTracker.getInstance().dailyLevel = 2;
                            }else{
                                break;
                            }
                        }else{
                            break;
                        }
                        AdKeywordsTracker.getInstance().saveKeywords();
                        break;
                    }
                    case "toString":
                        result = plugin.toString();
                        break;
                    case "equals":
                        result = plugin.equals(args[0]);
                        break;
                    case "hashCode":
                        result = plugin.hashCode();
                        break;
                }

                // Null for the void-style hooks and for any method name not matched above.
                return result;
            }
        }
    }
}
