/*
 * Static wrappers over view, rendering, content, translation and job APIs. Each method forwards to
 * a single framework call. ScrollCaptureDispatcher uses createScrollCaptureTarget to build its
 * capture target.
 */
package app.util3;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewApiCompat {
    public static void clearRenderEffect(View view) {
        // Passing null removes any render effect currently set on the view.
        view.setRenderEffect(null);
    }

    public static void clearRenderEffectNode(RenderNode renderNode) {
        // Same as clearRenderEffect, but applied to a RenderNode.
        renderNode.setRenderEffect(null);
    }

    /**
     * The rect is the visible area in the view's coordinates and the point is the position offset
     * that goes with it.
     */
    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        // Looks up the response value stored under the text key.
        return viewTranslationResponse.getValue("android:text");
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        // Position 0 is the top-left display corner.
        return windowInsets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        // Position 1 is the top-right display corner.
        return windowInsets.getRoundedCorner(1);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        // Builds a request for a virtual child identified by this id under the autofill id.
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExpeditedJob(JobInfo.Builder builder) {
        // Marks the job as expedited.
        builder.setExpedited(true);
    }

    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        // Uses the same text key that getTranslatedText reads, so request and response values
        // match up.
        builder.setValue("android:text", value);
    }

    /**
     * Has an empty body; calling it only loads this class.
     */
    public static void touchClassForPreload() {
    }
}
