/*
 * Static Android helpers for interstitial ads, analytics logging, Facebook Graph responses, text
 * encoding, packed float sizes, drawables, biometric password fields, navigation, Compose and
 * reflective class loading. B8BB keeps one shared interstitial manager, a listener and a timestamp
 * in static fields, and reuses a ready ad per mediation type across calls. parseBatchResponses
 * splits a Graph batch reply and hands each item to parseSingleResponse, which also updates the
 * current access token on token errors. chooseEncodingMode tallies per-character costs for six
 * modes using the character-class tests and findMinimumIndices. Instances exist only to report a
 * delegate through toString.
 */
package com.bumptech.glide;

import actions.ActionResult;

import app.ads.config.AdFormat;
import app.ads.config.AdSdkConfig;
import app.ads.config.MediationType;

import app.ads3.ActivityTracker;

import adunits.AdAnalytics;
import app.compose.bridge.AdMobInterstitial;
import app.compose.bridge.AdUnit;
import app.compose.bridge.BaseInterstitialAd;
import app.compose.bridge.InterstitialAd2;
import adunits.LoadableAd;

import allmail.ai.email.app.ui.notification.ConfirmDeletionActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import mail.Sync;
import support.ViewModelLookup;


import app.biometric.BiometricViewModel;
import app.biometric.LifecycleCleanupObserver;
import app.biometric.PasswordToggleListener;

import app.resid.StringResourceIds;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;
import com.facebook.internal.Utility;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.compose.ui.res.Resources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;

import kotlinx.serialization.descriptors.SerialKind;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geometry.SizeFactory;

import interstitials.InterstitialAdManager;

import lambdas.ComposableBlock;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import logging.AdLog;

import messages.ReferenceLists;

import androidx.navigation.NavArgument;
import androidx.navigation.NavController;

import navui.NavListener;

import restart.PartialLoadResource;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import sizes.SizeReader;

import statemap.ChatComposables;
import statemap.StateHolder;

import kotlin.text.StringsKt;


import com.facebook.AccessTokenManager;

import uisupport.AppBarConfig;
import kotlin.jvm.functions.Function4;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.account.setup.MultiModeTextWatcher;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Abstract only so subclasses supply getDelegate for toString; every other member is static and
 * needs no instance.
 */
public abstract class BB8Bb8bBbB88_2 {
   public static Function0 B8b8b8bb8B;
   /**
    * Holds the listener from the latest B8BB call, while the manager keeps the tracker built from
    * the listener of the first call.
    */
   public static ActivityTracker B8bB888b;
   /**
    * Compared with SystemClock.elapsedRealtime() in milliseconds; while it is zero the ready-ad
    * shortcut in B8BB never applies.
    */
   public static long BbbbbBb;
   /**
    * Created by the first B8BB call and reused afterwards, so its activity, ad unit and tracker
    * come from that first call.
    */
   public static InterstitialAdManager bbBB8Bbbb;
   /**
    * Final and set to 1 by the only constructor, so toString always takes the delegate branch.
    */
   public final int classId;

   public BB8Bb8bBbB88_2() {
      classId = 1;
   }

   /**
    * Logs through the Firebase Analytics instance for the context; any failure, including one from
    * getInstance, is printed and swallowed, so callers never see it.
    */
   public static final void logFirebaseEvent(Context context, String eventName, Bundle bundle) {
      try {
         FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
         instance.logEvent(eventName, bundle);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * The ColorStateListDrawable test only runs on API 29 and later, where that class exists; any
    * other drawable, and null input, gives null.
    */
   public static ColorStateList getDrawableColorStateList(Drawable drawable) {
      if (drawable instanceof ColorDrawable) {
         return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
      }
      if (Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {
         return ((ColorStateListDrawable) drawable).getColorStateList();
      }
      return null;
   }

   /**
    * True for 2xx only: 200 and 299 pass, 199 and 300 fail.
    */
   public static boolean isSuccessStatusCode(int status) {
      return status >= 200 && status < 300;
   }

   // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
   public static final long packFloats(float first, float second) {
      long high = Float.floatToRawIntBits(first);
      // The mask keeps the low half to 32 bits; without it a negative bit pattern, such as that of
      // -1.0f, would sign-extend and overwrite the high half. Example: 1.0f and 2.0f give
      // 0x3F800000_40000000.
      return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
   }

   /**
    * Keeps one interstitial ad per mediation type in the shared manager and prepares the ad for
    * the currently resolved type. A ready ad is kept only while the stored timestamp is nonzero
    * and under an hour old; otherwise the type is resolved again, the ad for it is reused or
    * created, configured and passed to applyKeywords.
    */
   public static void B8BB(Activity activity, ActivityTracker listener) {
      B8bB888b = listener;
      if (bbBB8Bbbb == null) {
         // Built only while no manager exists; later calls with another activity still use the
         // first activity for new ads.
         InterstitialAdManager manager = new InterstitialAdManager(0);
         manager.adsByMediationType = new HashMap<>(1);
         manager.extraParameters = new HashMap<>(2);
         manager.activity = activity;
         Context context = AdSdkConfig.context;
         manager.adUnit = AdSdkConfig.getAdUnit("AI_Email_I", AdFormat.INTERSTITIAL);
         manager.tracker = new ActivityTracker(activity, listener);
         bbBB8Bbbb = manager;
      }

      InterstitialAdManager instance = bbBB8Bbbb;
      if (instance != null) {
         // Looks up the ad stored under the type saved on the manager by an earlier call.
         MediationType currentType = (MediationType) instance.mediationType;
         LoadableAd currentAd = (BaseInterstitialAd) ((HashMap) instance.adsByMediationType).get(currentType);
         // A ready ad from less than an hour ago is kept instead of loading a new one.
         if (currentAd != null && currentAd.isReady() && BbbbbBb != 0L && SystemClock.elapsedRealtime() - BbbbbBb < 3600000L) {
            return;
         }
      }

      InterstitialAdManager target = bbBB8Bbbb;
      if (target != null) {
         AdUnit adUnit = (AdUnit) target.adUnit;
         // Resolved each time this point is reached and stored on the manager, which the
         // early-return check reads on the next call.
         MediationType mediationType = adUnit.resolveMediation();
         target.mediationType = mediationType;
         String adUnitId = adUnit.getUnitId(mediationType);
         BaseInterstitialAd interstitialAd;
         // An empty or null unit id means no ad: the error is logged and nothing is stored or
         // passed to applyKeywords.
         if (TextUtils.isEmpty(adUnitId)) {
            AdLog.logError("OxInterstitialAd", "Failed to get adUnitId of " + mediationType);
            interstitialAd = null;
         } else {
            HashMap hashMap = (HashMap) target.adsByMediationType;
            interstitialAd = (BaseInterstitialAd) hashMap.get(mediationType);
            // An ad already cached for the type is reused rather than rebuilt; AdMob gets its own
            // wrapper class and every other type uses InterstitialAd2.
            if (interstitialAd == null) {
               MediationType admob = MediationType.ADMOB;
               Activity adActivity = (Activity) target.activity;
               if (mediationType == admob) {
                  interstitialAd = new AdMobInterstitial(adActivity, adUnitId);
               } else {
                  interstitialAd = new InterstitialAd2(adActivity, adUnitId);
               }
            }
            // Stored even when reused, then reconfigured on every call: retry on, the manager's
            // tracker as listener, and each extra parameter applied.
            hashMap.put(mediationType, interstitialAd);
            interstitialAd.retryEnabled = true;
            interstitialAd.listener = (ActivityTracker) target.tracker;
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) target.extraParameters).entrySet()) {
               interstitialAd.setExtraParameter((String) entry.getKey(), (String) entry.getValue());
            }
         }

         if (interstitialAd != null) {
            // Called with null keywords and the resolved type; reached only when a unit id was
            // found.
            interstitialAd.applyKeywords(null, (MediationType) target.mediationType);
         }
      }
   }

   /**
    * ASCII digits only; other Unicode digits such as Arabic-Indic ones return false.
    */
   public static boolean isDigitChar(char value) {
      return value >= '0' && value <= '9';
   }

   /**
    * Reads the whole body, parses it as JSON and pairs each result with the request at the same
    * index, so responses follow request order. A single request's body is first wrapped as
    * [{"body": ..., "code": status}] to go through the same per-item path as a real batch. The
    * result must be a JSON array exactly as long as the batch, or FacebookException "Unexpected
    * number of results" is thrown; an empty batch with an empty array returns an empty list.
    */
   public static ArrayList parseBatchResponses(InputStream stream, HttpURLConnection connection, GraphRequestBatch requests) throws IOException, JSONException {
      String responseString = Utility.readStreamToString(stream);
      com.facebook.internal.Logger.Companion loggerCompanion = com.facebook.internal.Logger.Companion;
      com.facebook.FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_RAW_RESPONSES);
      // nextValue may return a JSONObject, JSONArray, string, number, boolean or JSONObject.NULL,
      // so the type is tested below rather than cast.
      Object resultObject = new JSONTokener(responseString).nextValue();
      int size = requests.size();
      ArrayList responses = new ArrayList<>(size);
      int index = 0;
      Object results;
      if (size == 1) {
         GraphRequest graphRequest = (GraphRequest) requests.get(0);
         try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("body", resultObject);
            // getResponseCode can throw IOException; that, or a JSONException, is recorded as an
            // error response for the single request and the raw value is then checked as it is.
            jsonObject.put("code", connection.getResponseCode());
            JSONArray jsonArray = new JSONArray();
            results = jsonArray;
            jsonArray.put(jsonObject);
         } catch (JSONException jsonException) {
            responses.add(new GraphResponse(graphRequest, connection, new FacebookRequestError(connection, jsonException)));
            results = resultObject;
         } catch (IOException ioException) {
            responses.add(new GraphResponse(graphRequest, connection, new FacebookRequestError(connection, ioException)));
            results = resultObject;
         }
      } else {
         results = resultObject;
      }

      if (results instanceof JSONArray) {
         JSONArray resultArray = (JSONArray) results;
         if (resultArray.length() == size) {
            int length = resultArray.length();
            if (length > 0) {
               while (true) {
                  int next = index + 1;
                  GraphRequest graphRequest = (GraphRequest) requests.get(index);
                  // Each item is parsed on its own: a JSONException or FacebookException for one
                  // item becomes an error response at that index, and later items are still
                  // parsed.
                  try {
                     Object item = ((JSONArray) results).get(index);
                     responses.add(parseSingleResponse(graphRequest, connection, item, resultObject));
                  } catch (JSONException jsonException) {
                     responses.add(new GraphResponse(graphRequest, connection, new FacebookRequestError(connection, jsonException)));
                  } catch (FacebookException facebookException) {
                     responses.add(new GraphResponse(graphRequest, connection, new FacebookRequestError(connection, facebookException)));
                  }
                  if (next >= length) {
                     break;
                  }
                  index = next;
               }
            }

            com.facebook.internal.Logger.Companion requestsLoggerCompanion = com.facebook.internal.Logger.Companion;
            com.facebook.FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.REQUESTS);
            return responses;
         }
      }

      throw new FacebookException("Unexpected number of results");
   }

   /**
    * Creates a provider through its public no-argument constructor after checking it is a subtype
    * of the service class. A non-subtype (ClassCastException from asSubclass), a missing or
    * non-public constructor, or a throwing constructor all surface as ServiceConfigurationError
    * naming the provider, with the cause attached.
    */
   public static Object newProviderInstance(Class providerClass, Class serviceClass) {
      try {
         Constructor constructor = providerClass.asSubclass(serviceClass).getConstructor();
         return constructor.newInstance();
      } catch (Exception exception) {
         StringBuilder sb = new StringBuilder();
         sb.append("Provider ");
         sb.append(providerClass.getName());
         sb.append(" could not be instantiated.");
         throw new ServiceConfigurationError(sb.toString(), exception);
      }
   }

   /**
    * Two passes: first keeps entries whose NavArgument is not nullable and has no default value,
    * then returns the keys of those for which the predicate returns true. The LinkedHashMap keeps
    * the input map's iteration order, so the result follows it. Example: {id: non-nullable, no
    * default; tab: has default} with a predicate true for "id" gives [id].
    */
   public static final ArrayList filterMapByPredicate(Map map, Function1 predicate) {
      LinkedHashMap filtered = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         NavArgument value = (NavArgument) entry.getValue();
         Boolean flag;
         if (value != null) {
            flag = value.isNullable();
         } else {
            flag = null;
         }

         if (!flag && !value.isDefaultValuePresent()) {
            filtered.put(entry.getKey(), entry.getValue());
         }
      }

      Iterable keys = (Iterable) filtered.keySet();
      ArrayList result = new ArrayList<>();
      for (Object key : keys) {
         if ((Boolean) predicate.invoke((String) key)) {
            result.add(key);
         }
      }

      return result;
   }

   /**
    * Always throws. The hex code is left-padded to four digits; a char is at most 0xffff, so the
    * hex never exceeds four digits and the substring end never goes negative. Example: 'é' gives
    * "Illegal character: é (0x00e9)".
    */
   public static void throwIllegalCharacter(char value) {
      String hex = Integer.toHexString(value);
      String padded = "0000".substring(0, 4 - hex.length()) + hex;
      throw new IllegalArgumentException("Illegal character: " + value + " (0x" + padded + ")");
   }

   /**
    * The set that costs least in mode 3 of chooseEncodingMode: carriage return, '*', '>', space,
    * digits and upper-case A to Z.
    */
   public static boolean isSpecialOrAlphanumeric(char value) {
      return value == '\r' || value == '*' || value == '>' || value == ' '
              || (value >= '0' && value <= '9') || (value >= 'A' && value <= 'Z');
   }

   /**
    * Always throws, wrapping the reflective failure with the class in the message; loadModuleClass
    * relies on this for every construction failure.
    */
   public static void throwModuleInstantiationError(Class paramClass, ReflectiveOperationException paramException) {
      RuntimeException runtimeException = new RuntimeException("Unable to instantiate GlideModule implementation for " + paramClass, paramException);
      throw runtimeException;
   }

   /**
    * Builds one error response per request in list order, all sharing the same connection and
    * exception; the capacity is the list size, and an empty list gives an empty result.
    */
   public static ArrayList createErrorResponses(List requests, HttpURLConnection connection, FacebookException exception) {
      Iterable iterable = (Iterable) requests;
      ArrayList responses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (GraphRequest request : (Iterable<GraphRequest>) iterable) {
         responses.add(new GraphResponse(request, connection, new FacebookRequestError(connection, exception)));
      }
      return responses;
   }

   public static final void setupActionBarWithNavController(AppCompatActivity activity, NavController navController, AppBarConfig configuration) {
      NavListener listener = new NavListener(activity, configuration);
      // NavController feeds the listener the current top entry at once, so the action bar matches the
      // destination already shown. With an empty back stack, it waits for the next change.
      navController.addOnDestinationChangedListener(listener);
   }

   /**
    * Shrinks both packed dimensions by padding and clamps each at zero. Example: 10×30 with
    * padding 12 becomes 0×18.
    */
   public static final long deflateSizeByPadding(long size, float padding) {
      final float newWidth = Math.max(0.0f, SizeReader.getWidth(size) - padding);
      final float newHeight = Math.max(0.0f, SizeReader.getHeight(size) - padding);

      return SizeFactory.pack(newWidth, newHeight);
   }

   /**
    * Halves the float in the high 32 bits and the one in the low 32 bits, the layout packFloats
    * writes, and repacks them with AdLog.packSize. Example: 100 and 40 become 50 and 20.
    */
   public static final long getHalfSize(long size) {
      // 9205357640488583168L marks an unspecified size.
      if (size == 9205357640488583168L) {
         throw new IllegalStateException("Size is unspecified");
      }
      return AdLog.packSize(Float.intBitsToFloat((int) (size >> 32)) / 2.0F,
              Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F);
   }

   /**
    * Resolves through the Resources of the current composition, so it must run inside composition;
    * an unknown id makes getString throw Resources.NotFoundException.
    */
   public static final String stringResource(int resourceId, Composer composer) {
      return Resources_androidKt.resources(composer, 0).getString(resourceId);
   }

   /**
    * The returned set is immutable, so add or remove throws UnsupportedOperationException; a null
    * element is allowed.
    */
   public static Set toSingletonSet(Object paramObject) {
      Set set = Collections.singleton(paramObject);
      return set;
   }

   /**
    * Rounds each of the first six costs up into vs, returns the smallest rounded value, and leaves
    * bs with 1 at each index reaching that minimum and 0 elsewhere, so the sum of bs counts tied
    * modes. bs is cleared whenever a lower value appears. Example: cs {1.2, 2.0, 1.0, 3.0, 0.9,
    * 4.0} gives vs {2,2,1,3,1,4}, returns 1 and bs {0,0,1,0,1,0}. All arrays need at least six
    * elements.
    */
   public static int findMinimumIndices(float[] cs, int[] vs, byte[] bs) {
      Arrays.fill(bs, (byte) 0);
      int minIndex = 2147483647;
      for (int i = 0; i < 6; i++) {
         vs[i] = (int) Math.ceil(cs[i]);
         if (minIndex > vs[i]) {
            Arrays.fill(bs, (byte) 0);
            minIndex = vs[i];
         }
         if (minIndex == vs[i]) {
            bs[i] = (byte) (bs[i] + 1);
         }
      }
      return minIndex;
   }

   /**
    * Takes the account id from the first reference only, so an empty list fails at get(0); the
    * references are converted by ReferenceLists.toArrayList before being stored as an extra.
    */
   public static Intent createConfirmDeletionIntent(Context context, List messageReferences) {
      String accountUuid = ((Sync) messageReferences.get(0)).accountUuid;
      ArrayList references = ReferenceLists.toArrayList(messageReferences);
      Intent intent = new Intent(context, ConfirmDeletionActivity.class);
      intent.setFlags(335544320);
      intent.putExtra("accountUuid", accountUuid);
      intent.putExtra("messageReferences", references);
      return intent;
   }

   /**
    * Prepares AdAnalytics before logging; if prepare throws, the event is not logged and the
    * failure is only printed.
    */
   public static final void B8(Context context, String eventName, Bundle bundle) {
      try {
         AdAnalytics.getInstance().prepare();
         logFirebaseEvent(context, eventName, bundle);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Maps ordinal 0 to 5 onto 1 to 6 (ordinal + 1) by scanning the table; any other ordinal,
    * negative included, yields 1. Example: 3 gives 4, 9 gives 1.
    */
   public static int findMatchingFace(int ordinal) {
      int[] faces = {1, 2, 3, 4, 5, 6};
      for (int i = 0; i < 6; i++) {
         int face = faces[i];
         int faceOrdinal = face - 1;
         if (face == 0) {
            throw null;
         }
         if (faceOrdinal == ordinal) {
            return face;
         }
      }
      return 1;
   }

   /**
    * Null input stays null. With a tint list, returns the DrawableCompat wrapper, mutated so tint
    * changes don't reach other drawables sharing its constant state, and applies tintMode only
    * when given. Without a tint list, below API 23 the drawable is mutated in place; on later
    * levels it is returned untouched.
    */
   public static Drawable tintDrawable(Drawable drawable, ColorStateList tintList, PorterDuff.Mode tintMode) {
      boolean preMarshmallow = Build.VERSION.SDK_INT < 23;
      if (drawable == null) {
         drawable = null;
      } else if (tintList != null) {
         drawable = DrawableCompat.wrap(drawable).mutate();
         if (tintMode != null) {
            DrawableCompat.setTintMode(drawable, tintMode);
         }
      } else if (preMarshmallow) {
         drawable.mutate();
      }
      return drawable;
   }

   /**
    * A null context gives an empty string without logging. Codes 7 and 9 share the lockout
    * message; 1, 10, 11 and 12 each have their own; any other code is logged under
    * "BiometricUtils" and gets the default message. Example: 10 gives the user-cancelled message.
    */
   public static String getBiometricErrorMessage(Context context, int errorCode) {
      String message;
      if (context == null) {
         message = "";
      } else if (errorCode != 1) {
         if (errorCode != 7) {
            if (errorCode != 9) {
               if (errorCode != 10) {
                  if (errorCode != 11) {
                     if (errorCode != 12) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Unknown error code: ");
                        sb.append(errorCode);
                        Log.e("BiometricUtils", sb.toString());
                        message = context.getString(StringResourceIds.default_error_msg);
                     } else {
                        message = context.getString(StringResourceIds.fingerprint_error_hw_not_present);
                     }
                  } else {
                     message = context.getString(StringResourceIds.fingerprint_error_no_fingerprints);
                  }
               } else {
                  message = context.getString(StringResourceIds.fingerprint_error_user_canceled);
               }
            } else {
               message = context.getString(StringResourceIds.fingerprint_error_lockout);
            }
         } else {
            message = context.getString(StringResourceIds.fingerprint_error_lockout);
         }
      } else {
         message = context.getString(StringResourceIds.fingerprint_error_hw_not_available);
      }

      return message;
   }

   /**
    * Refuses blank names and the CLASS kind before running builderAction on a fresh builder. The
    * element count passed on is the number of element names the builder collected, and
    * typeParameters are turned into a list.
    */
   public static final SerialDescriptorImpl buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
      // Blank covers both empty and whitespace-only names.
      if (!(!StringsKt.isBlank(serialName))) {
         throw new IllegalArgumentException("Blank serial names are prohibited".toString());
      } else if (!(!kind.equals(StructureKind.CLASS.INSTANCE))) {
         throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead".toString());
      } else {
         ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
         builderAction.invoke(builder);
         return new SerialDescriptorImpl(serialName, kind, builder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(typeParameters), builder);
      }
   }

   /**
    * Returns whatever holder.values maps the key to, or null when there is no entry.
    */
   public static final Object getNullableValue(StateHolder holder, ChatComposables key) {
      Object value = holder.values.get(key);
      return value == null ? null : value;
   }

   /**
    * Code points 128 to 255, the upper half of Latin-1; these cost extra in every mode of
    * chooseEncodingMode except mode 5.
    */
   public static boolean isLatin1Extended(char value) {
      return value >= '\u0080' && value <= '\u00ff';
   }

   // Picks the cheapest encoding mode for the text from startPos on.
   public static int chooseEncodingMode(int startPos, int prevMode, CharSequence data) {
      // With no text left, the current mode stays.
      if (startPos >= data.length()) {
         return prevMode;
      }

      float[] estimatedModeSizes;
      // Staying in the current mode starts at 0 and any switch at 1, except mode 5 at 1.25. When
      // prevMode is not 0 every mode starts one higher, so leaving it costs 1 for mode 0, 2 for
      // modes 1 to 4 and 2.25 for mode 5. Example: prevMode 2 starts {1, 2, 0, 2, 2, 2.25}.
      if (prevMode == 0) {
         estimatedModeSizes = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f};
      } else {
         estimatedModeSizes = new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
         estimatedModeSizes[prevMode] = 0.0f;
      }

      int charCount = 0;
      while (true) {
         int position = startPos + charCount;
         if (position == data.length()) {
            // At the end of the text costs are rounded up: mode 0 wins any tie for the minimum,
            // then a mode that is the sole minimum is taken in the order 5, 4, 2, 3, and otherwise
            // mode 1. Example: rounded {3, 3, 2, 4, 4, 5} returns 2; a tie between modes 1 and 2
            // returns 1.
            byte[] modeChoices = new byte[6];
            int[] roundedModeSizes = new int[6];
            int minSize = findMinimumIndices(estimatedModeSizes, roundedModeSizes, modeChoices);
            int modeMajorityVote = 0;
            for (int i = 0; i < 6; i++) {
               modeMajorityVote += modeChoices[i];
            }

            if (roundedModeSizes[0] == minSize) {
               return 0;
            }
            if (modeMajorityVote == 1 && modeChoices[5] > 0) {
               return 5;
            }
            if (modeMajorityVote == 1 && modeChoices[4] > 0) {
               return 4;
            }
            if (modeMajorityVote == 1 && modeChoices[2] > 0) {
               return 2;
            }
            if (modeMajorityVote == 1 && modeChoices[3] > 0) {
               return 3;
            }
            return 1;
         }

         char c = data.charAt(position);
         charCount++;

         // Mode 0 charges half a unit per digit, so two digits share one unit; any other character
         // first rounds the running cost up and then adds 1, or 2 for code points 128 to 255.
         // Example: "12A" runs 0.5, 1.0, then ceil(1.0) + 1 = 2.
         if (isDigitChar(c)) {
            estimatedModeSizes[0] += 0.5f;
         } else if (isLatin1Extended(c)) {
            estimatedModeSizes[0] = (float) Math.ceil(estimatedModeSizes[0]) + 2.0f;
         } else {
            estimatedModeSizes[0] = (float) Math.ceil(estimatedModeSizes[0]) + 1.0f;
         }

         // Modes 1 and 2 charge two-thirds per character of their basic set (space, digits and
         // upper-case letters for 1, lower-case for 2), so three such characters cost 2; other
         // characters cost twice that, or four times for 128 to 255.
         if (c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z')) {
            estimatedModeSizes[1] += 0.6666667f;
         } else if (isLatin1Extended(c)) {
            estimatedModeSizes[1] += 2.6666667f;
         } else {
            estimatedModeSizes[1] += 1.3333334f;
         }

         if (c == ' ' || (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z')) {
            estimatedModeSizes[2] += 0.6666667f;
         } else if (isLatin1Extended(c)) {
            estimatedModeSizes[2] += 2.6666667f;
         } else {
            estimatedModeSizes[2] += 1.3333334f;
         }

         // Mode 3 also charges two-thirds for its set but 3⅓ for other characters and 4⅓ for 128
         // to 255; mode 4 charges 0.75 for ' ' through '^', and mode 5 a flat 1 for every
         // character.
         if (isSpecialOrAlphanumeric(c)) {
            estimatedModeSizes[3] += 0.6666667f;
         } else if (isLatin1Extended(c)) {
            estimatedModeSizes[3] += 4.3333335f;
         } else {
            estimatedModeSizes[3] += 3.3333333f;
         }

         if (c >= ' ' && c <= '^') {
            estimatedModeSizes[4] += 0.75f;
         } else if (isLatin1Extended(c)) {
            estimatedModeSizes[4] += 4.25f;
         } else {
            estimatedModeSizes[4] += 3.25f;
         }

         estimatedModeSizes[5] += 1.0f;

         // From the fourth character on the lookahead may decide early: mode 0 wins only when
         // strictly cheaper than all five others; mode 5 wins when strictly cheaper than mode 0,
         // or when none of modes 1 to 4 shares the minimum.
         if (charCount >= 4) {
            int[] roundedModeSizes = new int[6];
            byte[] modeChoices = new byte[6];
            findMinimumIndices(estimatedModeSizes, roundedModeSizes, modeChoices);
            int modeMajorityVote = 0;
            for (int i = 0; i < 6; i++) {
               modeMajorityVote += modeChoices[i];
            }

            int firstSize = roundedModeSizes[0];
            int lastSize = roundedModeSizes[5];
            if (firstSize < lastSize && firstSize < roundedModeSizes[1] && firstSize < roundedModeSizes[2] && firstSize < roundedModeSizes[3] && firstSize < roundedModeSizes[4]) {
               return 0;
            }
            if (lastSize >= firstSize) {
               byte choice1 = modeChoices[1];
               byte choice2 = modeChoices[2];
               byte choice3 = modeChoices[3];
               byte choice4 = modeChoices[4];
               if (choice1 + choice2 + choice3 + choice4 != 0) {
                  // Among modes 1 to 4 sharing the minimum, a sole minimum in mode 4, 2 or 3 is
                  // taken in that order.
                  if (modeMajorityVote == 1 && choice4 > 0) {
                     return 4;
                  }
                  if (modeMajorityVote == 1 && choice2 > 0) {
                     return 2;
                  }
                  if (modeMajorityVote == 1 && choice3 > 0) {
                     return 3;
                  }
                  // Mode 1 needs a margin: its rounded cost plus one must be below modes 0, 2, 4
                  // and 5. If it is also below mode 3 it wins; if it ties mode 3, the text is
                  // scanned from startPos + charCount + 1 while it stays in mode 3's set, and a
                  // '\r', '*' or '>' found there chooses mode 3, otherwise mode 1.
                  int size1 = roundedModeSizes[1];
                  int size1Plus = size1 + 1;
                  if (size1Plus < firstSize && size1Plus < lastSize && size1Plus < roundedModeSizes[4] && size1Plus < roundedModeSizes[2]) {
                     int size3 = roundedModeSizes[3];
                     if (size1 < size3) {
                        return 1;
                     }
                     if (size1 == size3) {
                        for (int i = startPos + charCount + 1; i < data.length(); i++) {
                           char nextChar = data.charAt(i);
                           if (nextChar == '\r' || nextChar == '*' || nextChar == '>') {
                              return 3;
                           }
                           if (!isSpecialOrAlphanumeric(nextChar)) {
                              break;
                           }
                        }
                        return 1;
                     }
                  }
                  // No rule decided, so the loop reads the next character and recomputes.
                  continue;
               }
            }
            return 5;
         }
      }
   }

   /**
    * Restartable composable that passes channel and a remembered composable lambda, built from
    * provider, results and channel, to targetUpdate as a Function4 with the composer. Each of the
    * four parameters has its own pair of bits in changed; when the caller left a pair unset, the
    * composer is asked whether that argument changed and the answer is recorded in dirty.
    */
   public static final void renderToggle(
           ActionResult results,
           Object targetUpdate,
           int provider,
           Object channel,
           Composer composer,
           int changed
   ) {
      composer.startRestartGroup(1439843069);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(results) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(targetUpdate) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(provider) ? 256 : 128;
      }

      // The masked dirty value equals 1170 only when the lowest bit is clear and each parameter
      // carries its unchanged bit (2, 16, 128, 1024); then, if the composer is skipping, the body
      // is skipped.
      if ((((changed & 3072) == 0 ? dirty | (composer.changed(channel) ? 2048 : 1024) : dirty) & 1171) == 1170
              && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ((Function4) targetUpdate).invoke(channel,
                 ComposableLambdaKt.rememberComposableLambda(980966366, true, new ComposableBlock(provider, results, channel), composer, 54),
                 composer, 48);
      }

      // endRestartGroup returns null when the group needs no restart; otherwise the scope gets a
      // PartialLoadResource holding the same arguments and the original changed value, so it can
      // rerun this call on recomposition.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PartialLoadResource(results, targetUpdate, provider, channel, changed));
      }
   }

   /**
    * Binds a password TextInputLayout to the activity-scoped BiometricViewModel. The model comes
    * from the activity's ViewModelStore under the default key built from the class's qualified
    * name, so the same activity gets the same instance on each call. The layout and activity are
    * stored on it, cleanup is tied to the activity lifecycle, and a text watcher and end-icon
    * click listener are attached. The layout must already contain its EditText, or
    * IllegalStateException is thrown after the model and observer are set up.
    */
   public static final void setupBiometricAuthOnField(TextInputLayout inputLayout, FragmentActivity activity, String title, String subtitle, String needScreenLockMessage) {
      ViewModelStore viewModelStore = activity.getViewModelStore();
      ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
      CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();

      ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);

      KClass modelClass = Reflection.getOrCreateKotlinClass(BiometricViewModel.class);
      String canonicalName = modelClass.getQualifiedName();
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
      }

      BiometricViewModel biometricViewModel = (BiometricViewModel) provider.get(
              "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
      biometricViewModel.passwordLayout = inputLayout;
      biometricViewModel.activity = activity;
      Lifecycle lifecycle = activity.getLifecycle();
      if (lifecycle != null) {
         lifecycle.addObserver(new LifecycleCleanupObserver(biometricViewModel));
      }

      EditText editText = inputLayout.getEditText();
      if (editText == null) {
         throw new IllegalStateException("TextInputLayout.editText == null".toString());
      }
      editText.addTextChangedListener(new MultiModeTextWatcher(biometricViewModel, 2));
      inputLayout.setEndIconOnClickListener(new PasswordToggleListener(editText, biometricViewModel, activity, title, subtitle, needScreenLockMessage));
   }

   /**
    * Turns one batch item into a GraphResponse. A JSONObject item is checked for an error first:
    * an "error" object in the body, the error_code, error_msg or error_reason keys, or a status
    * outside 200 to 299; any of these yields an error response built by
    * checkResponseAndCreateError from the whole item. Otherwise an object or array body becomes a
    * success response with its text. A non-object item other than JSONObject.NULL throws
    * FacebookException with its class name.
    */
   public static GraphResponse parseSingleResponse(GraphRequest request, HttpURLConnection connection, Object resultObject, Object originalResult) throws JSONException {
      Object result = resultObject;
      if (resultObject instanceof JSONObject) {
         JSONObject jsonObject = (JSONObject) resultObject;
         FacebookRequestError requestError;
         // The labelled block lets the error paths jump straight to the handling below with
         // requestError set; a JSONException while inspecting the item counts as no error.
         parseError: {
            try {
               // An item without a "code" field is never treated as an error and goes straight to
               // body parsing.
               if (jsonObject.has("code")) {
                  int responseCode = jsonObject.getInt("code");
                  Object body = Utility.getStringPropertyAsJSON(jsonObject, "body", "FACEBOOK_NON_JSON_RESULT");
                  if (body != null && body instanceof JSONObject) {
                     boolean hasError = ((JSONObject) body).has("error");
                     boolean errorFound = false;
                     int errorCode = -1;
                     String errorType;
                     String errorUserTitle;
                     String errorMessage;
                     boolean isTransient;
                     String errorUserMessage;
                     int subErrorCode;
                     if (hasError) {
                        JSONObject errorObject = (JSONObject) Utility.getStringPropertyAsJSON((JSONObject) body, "error", null);
                        errorType = errorObject == null ? null : errorObject.optString("type", null);
                        errorMessage = errorObject == null ? null : errorObject.optString("message", null);
                        int code = errorObject == null ? -1 : errorObject.optInt("code", -1);
                        int subcode = -1;
                        if (errorObject != null) {
                           subcode = errorObject.optInt("error_subcode", -1);
                        }
                        errorUserMessage = errorObject == null ? null : errorObject.optString("error_user_msg", null);
                        errorUserTitle = errorObject == null ? null : errorObject.optString("error_user_title", null);
                        boolean transientFlag = false;
                        if (errorObject != null) {
                           transientFlag = errorObject.optBoolean("is_transient", false);
                        }
                        isTransient = transientFlag;
                        subErrorCode = subcode;
                        errorFound = true;
                        errorCode = code;
                     } else {
                        if (!((JSONObject) body).has("error_code") && !((JSONObject) body).has("error_msg")
                                && !((JSONObject) body).has("error_reason")) {
                           errorType = null;
                           subErrorCode = -1;
                           errorMessage = null;
                        } else {
                           errorType = ((JSONObject) body).optString("error_reason", null);
                           errorMessage = ((JSONObject) body).optString("error_msg", null);
                           errorCode = ((JSONObject) body).optInt("error_code", -1);
                           subErrorCode = ((JSONObject) body).optInt("error_subcode", -1);
                           errorFound = true;
                        }
                        errorUserTitle = null;
                        errorUserMessage = null;
                        isTransient = false;
                     }

                     if (errorFound) {
                        Object companion = FacebookRequestError.Companion;
                        JSONObject errorBody = (JSONObject) body;
                        requestError = FacebookRequestError.checkResponseAndCreateError(jsonObject, originalResult, connection);
                        break parseError;
                     }
                  }

                  // Reached when the body is not a JSON object or has no error fields; the status
                  // code alone then decides. Example: 404 with a plain body gives an error, 204
                  // does not.
                  if (responseCode > 299 || 200 > responseCode) {
                     Object companion = FacebookRequestError.Companion;
                     if (jsonObject.has("body")) {
                        JSONObject errorBody = (JSONObject) Utility.getStringPropertyAsJSON(jsonObject, "body", "FACEBOOK_NON_JSON_RESULT");
                     }
                     requestError = FacebookRequestError.checkResponseAndCreateError(jsonObject, originalResult, connection);
                  } else {
                     requestError = null;
                  }
               } else {
                  requestError = null;
               }
            } catch (JSONException e) {
               requestError = null;
            }
         }

         if (requestError != null) {
            Log.e("com.facebook.B88b8", requestError.toString());
            // For error code 190 the request's token matters only if it equals the current token.
            // Subcode 493 with a current token that has not yet expired replaces it with an
            // otherwise identical token; any other subcode clears the current token. Other error
            // codes leave tokens alone.
            if (requestError.getErrorCode() == 190) {
               AccessToken requestToken = request.getAccessToken();
               if (requestToken != null) {
                  AccessToken.Companion tokenDate = AccessToken.Companion;
                  if (requestToken.equals(AccessToken.getCurrentAccessToken())) {
                     int subErrorCode = requestError.getSubErrorCode();
                     AccessTokenManager.Companion managerCompanion = AccessTokenManager.Companion;
                     if (subErrorCode != 493) {
                        managerCompanion.getInstance().setCurrentAccessToken(null);
                     } else {
                        AccessToken currentToken = AccessToken.getCurrentAccessToken();
                        if (Intrinsics.areEqual(currentToken == null ? null
                                : Boolean.valueOf(new Date().after(currentToken.getExpires())), Boolean.FALSE)) {
                           AccessToken activeToken = managerCompanion.getInstance().getCurrentAccessToken();
                           if (activeToken != null) {
                              Collection permissions = (Collection) activeToken.getPermissions();
                              Collection declinedPermissions = (Collection) activeToken.getDeclinedPermissions();
                              Collection expiredPermissions = (Collection) activeToken.getExpiredPermissions();
                              Date expirationTime = new Date();
                              Date lastRefreshTime = new Date();
                              AccessTokenSource source = activeToken.getSource();
                              Date dataAccessExpirationTime = activeToken.getDataAccessExpirationTime();
                              String tokenString = activeToken.getToken();
                              String applicationId = activeToken.getApplicationId();
                              String userId = activeToken.getUserId();
                              // Same token string, ids, permissions, source and data-access expiry
                              // as the active token; only expiration and last refresh are set to
                              // the present moment.
                              AccessToken expiredToken = new AccessToken(tokenString, applicationId,
                                      userId, permissions, declinedPermissions, expiredPermissions, source, expirationTime, lastRefreshTime, dataAccessExpirationTime,
                                      "facebook");
                              managerCompanion.getInstance().setCurrentAccessToken(expiredToken);
                           }
                        }
                     }
                  }
               }
            }

            return new GraphResponse(request, connection, requestError);
         }

         // With no error the body is read again; object and array bodies keep both their JSON and
         // their text as the raw response.
         Object body = Utility.getStringPropertyAsJSON(jsonObject, "body", "FACEBOOK_NON_JSON_RESULT");
         if (body instanceof JSONObject) {
            JSONObject bodyObject = (JSONObject) body;
            String rawResponse = bodyObject.toString();
            return new GraphResponse(request, connection, rawResponse, bodyObject);
         }
         if (body instanceof JSONArray) {
            JSONArray bodyArray = (JSONArray) body;
            String rawResponse = bodyArray.toString();
            return new GraphResponse(request, connection, rawResponse, bodyArray);
         }
         // A body that is neither object nor array, such as a plain string, ends as a response
         // whose raw text is "null" and whose JSON is null.
         result = JSONObject.NULL;
      }

      // Here result is either JSONObject.NULL or the original non-object item; for example a
      // JSONArray item fails with "...class: JSONArray".
      if (result != JSONObject.NULL) {
         String message = Intrinsics.stringPlus("Got unexpected object type in response, class: ",
                 result.getClass().getSimpleName());
         throw new FacebookException(message);
      }

      String resultString = result.toString();
      return new GraphResponse(request, connection, resultString, (JSONObject) null);
   }

   @Override
   public String toString() {
      // classId is always 1, so this returns the delegate's string.
      switch (classId) {
         case 1:
            return getDelegate().toString();
         default:
            return super.toString();
      }
   }

   /**
    * Loads the named class, builds it with its no-argument constructor and accepts it only if the
    * instance is a com.bumptech.glide.module.GlideModule; nothing is returned, so the instance
    * only serves this check. A missing class throws IllegalArgumentException, any construction
    * failure a RuntimeException through throwModuleInstantiationError, and a non-module instance a
    * RuntimeException naming it.
    */
   public static void loadModuleClass(String className) {
      Object module;
      Class moduleClass;
      try {
         moduleClass = Class.forName(className);
         module = moduleClass;
      } catch (ClassNotFoundException e) {
         throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
      }

      try {
         module = moduleClass.getDeclaredConstructor().newInstance();
      } catch (InstantiationException e) {
         throwModuleInstantiationError(moduleClass, e);
         throw null;
      } catch (IllegalAccessException e) {
         throwModuleInstantiationError(moduleClass, e);
         throw null;
      } catch (NoSuchMethodException e) {
         throwModuleInstantiationError(moduleClass, e);
         throw null;
      } catch (InvocationTargetException e) {
         throwModuleInstantiationError(moduleClass, e);
         throw null;
      }

      if (module instanceof com.bumptech.glide.module.GlideModule) {
         return;
      }
      throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
   }

   /**
    * Supplies the object whose string form toString reports.
    */
   public abstract Object getDelegate();
}
