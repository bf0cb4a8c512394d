/*
 * Supplies lazily built values for one AdListFragment, choosing the result by the id it was
 * created with. Id 0 runs one-time native ad setup for the list and for compose screens and
 * returns Unit. Id 1 returns a ResourceProvider. Any other id builds the email adapter and copies
 * the fragment's list title into a parent MessageListFragment.
 */
package app.ads.list;

import app.resid.ViewIds;
import app.resid.LayoutIds;

import config.Defaults;
import config.EmailSource;
import config.EmailViewModel;

import listeners.ActionClickListener;

import message.ListTitle;
import app.message.diff.MessageListFragment;

import nativead.AdOptions;
import nativead.AdLoaderBuilder;

import settings.ResourceProvider;

import compose.ComposeContext;

import lists.MessageList;

import factory.ListConfigFactory;

import kotlin.collections.CollectionsKt;

import kotlin.collections.IntIterator;

import kotlin.Unit;

import ads.AdState;
import ads.AdRequest;

import composeads.ContextResources;

import kotlin.jvm.functions.Function0;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Collection;

/**
 * One class can serve as several different initializers for the same fragment, because invoke
 * branches on the id fixed at construction.
 */
public final class FragmentSupplier implements Function0 {
  public final int id;
  public final AdListFragment fragment;

  public FragmentSupplier(AdListFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch(this.id) {
      case 0: {
        // AdState.initialized is static, so this block runs only while the flag is false, not once
        // per fragment. The flag is set before any setup, so a second invoke skips the work even
        // if the first one throws partway through.
        if (!AdState.initialized) {
          AdState.initialized = true;
          int nativeAdInList = LayoutIds.native_ad_in_list;
          int adIcon = ViewIds.ad_icon;
          int adHeadline = ViewIds.ad_headline;
          int adBody = ViewIds.ad_body;
          int adAction = ViewIds.ad_action;
          int adOptionsView = ViewIds.ad_options_view;
          AdOptions listOptions = new AdOptions();
          listOptions.layoutId = nativeAdInList;
          listOptions.headlineId = adHeadline;
          listOptions.bodyId = adBody;
          // Media, price and store receive 0 rather than an id from ViewIds; only icon, headline,
          // body, action and options view are given view ids.
          listOptions.mediaId = 0;
          listOptions.iconId = adIcon;
          listOptions.actionId = adAction;
          listOptions.priceId = 0;
          listOptions.optionsViewId = adOptionsView;
          listOptions.storeId = 0;
          AdState.options = listOptions;
          // Queues one AdRequest per position in AdState.messageIds; three ids give requests for
          // indices 0, 1 and 2, and an empty collection queues none.
          IntIterator indices = CollectionsKt.getIndices((Collection) AdState.messageIds).iterator();
          while(indices.hasNext()) {
            int index = indices.nextInt();
            AdState.add(new AdRequest(index));
          }
        }
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // branch must run while it is attached.
        FragmentActivity activity = this.fragment.requireActivity();
        com.bumptech.glide.BB8Bb8bBbB88_2.B8BB(activity, null);
        // ContextResources keeps its own static flag, so the compose ad setup runs once
        // independently of the list setup above, using the compose layout with the same child view
        // ids.
        if (!ContextResources.initialized) {
          ContextResources.initialized = true;
          int nativeAdInCompose = LayoutIds.native_ad_in_compose;
          int adIcon = ViewIds.ad_icon;
          int adHeadline = ViewIds.ad_headline;
          int adBody = ViewIds.ad_body;
          int adAction = ViewIds.ad_action;
          int adOptionsView = ViewIds.ad_options_view;
          AdOptions composeOptions = new AdOptions();
          composeOptions.layoutId = nativeAdInCompose;
          composeOptions.headlineId = adHeadline;
          composeOptions.bodyId = adBody;
          composeOptions.mediaId = 0;
          composeOptions.iconId = adIcon;
          composeOptions.actionId = adAction;
          composeOptions.priceId = 0;
          composeOptions.optionsViewId = adOptionsView;
          composeOptions.storeId = 0;
          ContextResources.adOptions = composeOptions;
          // Any previously stored loader is dropped before the new builder is configured and asked
          // to load.
          ContextResources.adLoader = null;
          Application application = com.bumptech.glide.bBBbBB8B8_2.B88bbB888BB;
          AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder(application, "AI_Email_NB_Compose");
          adLoaderBuilder.setOptions(ContextResources.adOptions);
          adLoaderBuilder.listener = new ActionClickListener(adLoaderBuilder, 2);
          ContextResources.adLoaded = true;
          adLoaderBuilder.load("AI_Email_NB_Compose");
        }
        // A Function0 must return an object, so this setup-only branch returns Unit.
        return Unit.INSTANCE;
      }
      case 1: {
        // resolves the lazy settings holder before the provider is built
        this.fragment.settingsHolder.getValue();
        // requireContext throws if the fragment is detached, unlike the default branch, which
        // falls back to the application context.
        return new ResourceProvider(this.fragment.requireContext().getResources());
      }
      default: {
        // getContext returns null when the fragment is detached, so the static Application is used
        // instead to still obtain resources and an inflater.
        Context context = this.fragment.getContext();
        if(context == null) {
          context = com.bumptech.glide.bBBbBB8B8_2.B88bbB888BB;
        }
        Resources resources = context.getResources();
        LayoutInflater inflater = LayoutInflater.from(context);
        MessageList messages = ListConfigFactory.create();
        EmailSource emailSource = Defaults.emailType;
        int maxItems = Defaults.maxItems;
        // Search mode turns avatars off whatever the default says; otherwise Defaults.showAvatar
        // decides.
        boolean showAvatar = !this.fragment.isSearchMode() && Defaults.showAvatar;
        // The last argument is the inverse of hideAvatars; the other flags come from Defaults
        // except showPreviews, which comes from the fragment.
        ListConfig listConfig = new ListConfig(emailSource, maxItems, showAvatar, Defaults.showStatus, Defaults.showAttachments, this.fragment.showPreviews, Defaults.showDate, !this.fragment.hideAvatars);
        ActionLambda emailAdapter = new ActionLambda(resources, inflater, messages, this.fragment, listConfig, new ComposeContext(context, ((EmailViewModel)this.fragment.sessionHolder.getValue())));
        emailAdapter.setListener(this.fragment.emailListener);
        Fragment parent = this.fragment.getParentFragment();
        // The title is written only when the parent is a MessageListFragment; any other parent, or
        // none, leaves it untouched.
        MessageListFragment messageListFragment = parent instanceof MessageListFragment ? ((MessageListFragment)parent) : null;
        if(messageListFragment != null) {
          ListTitle listTitle = this.fragment.listTitle;
          // A missing listTitle passes null to setText, which TextView displays as empty text.
          String titleText = listTitle == null ? null : listTitle.text;
          TextView titleView = messageListFragment.titleView;
          if(titleView != null) {
            titleView.setText(titleText);
          }
        }
        return emailAdapter;
      }
    }
  }
}
