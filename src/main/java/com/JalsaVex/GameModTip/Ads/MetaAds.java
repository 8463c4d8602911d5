/*
 * Each load method creates a new SDK object with a unit id from Utils.data and attaches an
 * anonymous listener. The listener's callbacks either update the public readiness flags or forward
 * to the OnAdListener given through setOnAdListener. Callers show the interstitial and rewarded
 * ads through the public fields. The dismissed, closed and completed callbacks call mOnAdListener
 * directly, so setOnAdListener must run before an ad is shown. Banner and native loading put their
 * views into the calling activity's layout.
 */
package com.JalsaVex.GameModTip.Ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.configs.Utils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps Meta Audience Network interstitial, rewarded video, banner and native loading. The public
 * flags are false until a load succeeds and turn false again once the ad is shown.
 */
public class MetaAds {
    /**
     * Replaced on each loadInterstitial; the caller shows it through this field after checking
     * isInterLoaded.
     */
    public InterstitialAd interstitialAd;
    public RewardedVideoAd rewardedVideoAd;
    /**
     * Both flags are written only by the load methods and the SDK callbacks. A new load resets
     * them, so readiness from a replaced ad is never carried over.
     */
    public boolean isInterLoaded, isRewardedLoaded;
    private NativeAd nativeAd;
    private OnAdListener mOnAdListener;

    //<-- Interstitial -->
    public void loadInterstitial(Context context) {
        // Cleared before the new object replaces the old one, so the flag never reports the old ad
        // while the new one loads.
        isInterLoaded = false;
        interstitialAd = new InterstitialAd(context, Utils.data.facebook_interstitial);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Clearing on display makes each loaded interstitial serve one show; another
                // loadInterstitial is needed for the next.
                isInterLoaded = false;
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal is the only interstitial event forwarded to the caller's listener.
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Load failures stay silent. The caller checks isInterLoaded before showing.
                isInterLoaded = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                isInterLoaded = true;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener travels in the load config, and its callbacks arrive after loadAd has
        // returned.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    //<-- Rewarded -->
    public void loadRewarded(Context context) {
        // Reset before the new object is created, for the same reason as in loadInterstitial.
        isRewardedLoaded = false;
        rewardedVideoAd = new RewardedVideoAd(context, Utils.data.facebook_rewarded);
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                isRewardedLoaded = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                isRewardedLoaded = true;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // The impression marks the ad as shown, so it serves one show.
                isRewardedLoaded = false;
            }

            @Override
            public void onRewardedVideoCompleted() {
                // The reward signal is kept apart from onAdClosed, so the caller can handle the
                // reward and the close separately.
                mOnAdListener.onAdComplete();
            }

            @Override
            public void onRewardedVideoClosed() {
                mOnAdListener.onAdClosed();
            }
        };
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(rewardedVideoAdListener).build());
    }

    //<-- Listener -->
    public interface OnAdListener {
        void onAdClosed();
        void onAdComplete();
        void onInterDone();
    }

    public void setOnAdListener(OnAdListener onAdListener) {
        mOnAdListener = onAdListener;
    }

    //<-- Banner -->
    public void loadFacebookBanner(Activity activity, Context context) {
        // The activity layout must contain bannerAd and bannerContainer. The container is made
        // visible before the request, as in AdmobAds.
        RelativeLayout adContainer = activity.findViewById(R.id.bannerAd);
        // A fixed 50-high banner. It is added to the container before loadAd, so it fills in place
        // when the load finishes.
        AdView adView = new AdView(context, Utils.data.facebook_banner, AdSize.BANNER_HEIGHT_50);
        activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
        adContainer.addView(adView);
        adView.loadAd();
    }

    //<-- Native -->
    public void loadFacebookNative(Activity activity, Context context) {
        // Only success is handled: the ad fills facebookNativeLayout and native_ad_temp is hidden.
        // On a failure the placeholder stays shown.
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.facebookNativeLayout);
        // The field is overwritten on every call, and the identity check in onAdLoaded compares
        // against it.
        nativeAd = new NativeAd(context, Utils.data.facebook_native);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // An answer for an earlier request is ignored.
                if (ad != nativeAd) {
                    return;
                }
                // Passes the field, which at this point is the same object as ad.
                inflateNative(activity, context, nativeAd, nativeAdLayout);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    private void inflateNative(Activity activity, Context context, NativeAd ad, NativeAdLayout nativeAdLayout) {
        // Clears any earlier interaction registration on this ad before its views are rebuilt.
        ad.unregisterView();
        // Not attached on inflate, so the layout params come from nativeAdLayout. The view is
        // added explicitly after the previous ad's views are removed.
        View adView = LayoutInflater.from(context).inflate(R.layout.ntv_ad_meta, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices control goes first in its container once any earlier one is cleared.
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView adIcon = adView.findViewById(R.id.native_ad_icon);
        MediaView adMedia = adView.findViewById(R.id.native_ad_media);
        TextView adTitle = adView.findViewById(R.id.native_ad_title);
        TextView adBody = adView.findViewById(R.id.native_ad_body);
        TextView adSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView adSponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button adCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        adTitle.setText(ad.getAdvertiserName());
        adBody.setText(ad.getAdBodyText());
        adSocialContext.setText(ad.getAdSocialContext());
        adSponsoredLabel.setText(ad.getSponsoredTranslation());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        adCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adCallToAction.setText(ad.getAdCallToAction());

        // Only the title and the call to action take clicks; the media and icon views are passed
        // to registerViewForInteraction as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(adCallToAction);
        ad.registerViewForInteraction(adView, adMedia, adIcon, clickableViews);

        // The layout is revealed only after the ad is bound to its views.
        nativeAdLayout.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.native_ad_temp).setVisibility(View.GONE);
    }
}
