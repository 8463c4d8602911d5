/*
 * Displays the shared list Utils.data.guides in a RecyclerView as a mix of open guide cards,
 * locked guide cards and native ad slots. getItemViewType derives a row type from each Item's
 * isNative/isLocked flags and the provider string Utils.data.Native, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts the holder back using the same tests, so those
 * three methods must stay in agreement. Ad rows start a fresh ad load on every bind through AdMob,
 * AppLovin or Meta, and the load callbacks reveal the ad background and hide the placeholder view.
 * Taps on guide rows go to the one ItemClickListener set through setClickListener.
 */
package com.JalsaVex.GameModTip.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.JalsaVex.GameModTip.Ads.nativeTemplate.NativeTemplateStyle;
import com.JalsaVex.GameModTip.Ads.nativeTemplate.TemplateView;
import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.configs.Utils;
import com.JalsaVex.GameModTip.items.Item;
import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class TipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    private final Activity activity;
    private ItemClickListener clickListener;
    /**
     * Holds the most recently loaded AppLovin ad, shared by every AppLovin row; each new
     * successful load hands the previous ad to destroy before replacing it, so only one is kept at
     * a time.
     */
    private MaxAd nativeAdApplovin;

    public TipsAdapter(Context context, Activity activity) {

        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.activity = activity;
    }


    @Override
    public int getItemViewType(int position) {
        // Native wins over locked: an item flagged both native and locked becomes an ad row. For
        // example, isNative true with Native "facebook" gives 4, isNative true with "admob" gives
        // 3, and isNative false with isLocked true gives 2.
        if (Utils.data.guides.get(position).isNative() && Utils.data.Native.equals("facebook")) {
            return 4;
        } else if (Utils.data.guides.get(position).isNative()) {
            return 3;
        } else if (Utils.data.guides.get(position).isLocked()) {
            return 2;
        } else {
            return 1;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // The item_native_meta root must be a NativeAdLayout, or this cast throws
        // ClassCastException.
        if (viewType == 4) {
            NativeAdLayout view = (NativeAdLayout) inflater.inflate(R.layout.item_native_meta, parent, false);
            return new FacebookNativeAdViewHolder(view);

        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.item_native, parent, false);
            return new NativeAdViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_guide_locked, parent, false);
            return new LockedItemViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_guide, parent, false);
            return new ItemViewHolder(view);
        }


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Positions index Utils.data.guides directly, ad rows included. The branch tests repeat
        // getItemViewType, so each cast receives the holder type created for that position; if
        // Utils.data.Native changed while holders existed, the ad casts would no longer match.
        final Item item = Utils.data.guides.get(position);


        if (!item.isNative() && !item.isLocked()) {

            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            holder.itemTitle.setText(item.getTitle());


            // The 0.25 thumbnail shows a quarter-size image first. The listener hides the Lottie
            // loading animation once the image is ready, and returning false lets Glide still
            // place the image into itemImage. On failure the animation stays visible.
            Glide.with(context).load(item.getImage())
                    .thumbnail(0.25f)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.animationView.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.itemImage);


        } else if (item.isLocked()) {

            // Locked rows have no loading animation to hide, so Glide is used without a listener
            // here.
            LockedItemViewHolder holder = (LockedItemViewHolder) viewHolder;
            holder.itemTitle.setText(item.getTitle());
            Glide.with(context).load(item.getImage())
                    .thumbnail(0.25f)
                    .into(holder.itemImage);

        } else {

            // Only "facebook" produces a type-4 holder; every other provider string uses the
            // shared type-3 holder. An unrecognised string hides the placeholder and requests no
            // ad.
            if (Utils.data.Native.equals("facebook")) {

                loadFacebookNative((FacebookNativeAdViewHolder) viewHolder);
            } else {

                NativeAdViewHolder nativeHolder = (NativeAdViewHolder) viewHolder;
                if (Utils.data.Native.equals("admob")) {
                    loadAdmobNative(nativeHolder);
                } else if (Utils.data.Native.equals("applovin")) {
                    loadApplovinNative(nativeHolder);
                } else {
                    nativeHolder.nativeTempView.setVisibility(View.GONE);
                }
            }


        }
    }

    @Override
    public int getItemCount() {
        // The count includes ad rows, because they are entries in the same list.
        return Utils.data.guides.size();
    }


    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }


    /**
     * Serves both AdMob and AppLovin: the item_native layout contains both ad containers, and each
     * loader reveals only its own.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout nativeTempView;
        TemplateView nativeTemplate;
        RelativeLayout adBackground;
        FrameLayout nativeAdLayout;

        NativeAdViewHolder(View itemView) {
            super(itemView);

            nativeTempView = itemView.findViewById(R.id.native_ad_temp);
            nativeTemplate = itemView.findViewById(R.id.admobNativeLayout);
            adBackground = itemView.findViewById(R.id.adBackground);
            nativeAdLayout = itemView.findViewById(R.id.applovin_native_layout);


        }
    }

    /**
     * Holds the views of the Meta native layout that inflateAd fills and registers for
     * interaction.
     */
    public class FacebookNativeAdViewHolder extends RecyclerView.ViewHolder {

        NativeAdLayout nativeAdLayout;
        MediaView mvAdMedia;
        TextView tvAdTitle;
        TextView tvAdBody;
        TextView tvAdSocialContext;
        TextView tvAdSponsoredLabel;
        Button btnAdCallToAction;
        MediaView ivAdIcon;
        LinearLayout adChoicesContainer;

        CardView adBackground;
        RelativeLayout nativeTempView;
        FacebookNativeAdViewHolder(NativeAdLayout adView) {
            super(adView);
            this.nativeAdLayout = adView;
            mvAdMedia = adView.findViewById(R.id.native_ad_media);
            tvAdTitle = adView.findViewById(R.id.native_ad_title);
            tvAdBody = adView.findViewById(R.id.native_ad_body);
            tvAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            tvAdSponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            btnAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            ivAdIcon = adView.findViewById(R.id.native_ad_icon);
            adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            adBackground = adView.findViewById(R.id.adBackground);
            nativeTempView = adView.findViewById(R.id.native_ad_temp);
        }
    }

    /**
     * Locked rows report taps through the same listener as open rows, so the receiver
     * distinguishes them by position.
     */
    public class LockedItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView itemImage;
        TextView itemTitle;

        LockedItemViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.mainImage);
            itemTitle = itemView.findViewById(R.id.mainText);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Taps are dropped when no listener has been set.
            if (clickListener != null) {
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView itemImage;
        TextView itemTitle;
        LottieAnimationView animationView;


        ItemViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.mainImage);
            itemTitle = itemView.findViewById(R.id.mainText);
            animationView = itemView.findViewById(R.id.animationView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // The reported position indexes Utils.data.guides, so it can be used to look up
                // the tapped Item.
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }

    }


    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * A new AdLoader is built on every bind using the unit id from Utils.data.admob_native. On
     * success the ad is shown in the TemplateView with default styling, the background is shown
     * and the placeholder hidden. No failure handler is attached, so a failed load leaves the
     * placeholder in place.
     */
    public void loadAdmobNative(final NativeAdViewHolder holder) {
        AdLoader adLoader = new AdLoader.Builder(context, Utils.data.admob_native)
                .forNativeAd(ad -> {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    TemplateView template = holder.nativeTemplate;
                    template.setStyles(styles);
                    template.setNativeAd(ad);
                    holder.nativeTemplate.setVisibility(View.VISIBLE);
                    holder.adBackground.setVisibility(View.VISIBLE);
                    holder.nativeTempView.setVisibility(View.GONE);


                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * The binder maps the ntv_ad_max layout ids to the ad's title, body, advertiser, icon, media
     * and call-to-action fields. A new view and loader are created per bind; the view is filled by
     * the loader and only attached to the row's FrameLayout once the load callback fires.
     */
    private void loadApplovinNative(NativeAdViewHolder nativeAdViewHolder) {
        final FrameLayout nativeAdLayout = nativeAdViewHolder.nativeAdLayout;

        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ntv_ad_max)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setCallToActionButtonId(R.id.cta_button)
                .build();

        final MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, activity);
        final MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(Utils.data.applovin_native_id, activity);

        nativeAdLoader.loadAd(nativeAdView);

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

            @Override
            public void onNativeAdLoaded(final MaxNativeAdView view, final MaxAd ad) {

                super.onNativeAdLoaded(view, ad);

                // Frees the previously kept ad before this one replaces it in the shared field.
                if (nativeAdApplovin != null) {
                    nativeAdLoader.destroy(nativeAdApplovin);
                }

                // Save ad to remove it later
                nativeAdApplovin = ad;

                // Add ad view to view.
                nativeAdLayout.removeAllViews();
                // Clearing the container first means a recycled holder shows only the newly loaded
                // ad view rather than stacking views from earlier binds.
                nativeAdLayout.addView(nativeAdView);
                nativeAdLayout.setVisibility(View.VISIBLE);
                nativeAdViewHolder.adBackground.setVisibility(View.VISIBLE);
                nativeAdViewHolder.nativeTempView.setVisibility(View.GONE);

            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
            }
        });

    }


    public void loadFacebookNative(final FacebookNativeAdViewHolder nativeViewHolder) {
        // A new Meta ad object is created for each bind, using the placement id in
        // Utils.data.facebook_native.
        final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, Utils.data.facebook_native);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {

                // Ignores callbacks for any ad object other than the one this call created, so the
                // holder is filled only with its own ad.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                inflateAd(nativeAd, nativeViewHolder);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }
        };

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }


    public void inflateAd(com.facebook.ads.NativeAd nativeAd, FacebookNativeAdViewHolder nativeViewHolder) {
        // Clears any earlier view registration for this ad before the views are registered again
        // below.
        nativeAd.unregisterView();

        nativeViewHolder.adBackground.setVisibility(View.VISIBLE);
        nativeViewHolder.nativeTempView.setVisibility(View.GONE);

        // Add the AdOptionsView
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeViewHolder.nativeAdLayout);
        nativeViewHolder.adChoicesContainer.removeAllViews();
        nativeViewHolder.adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        nativeViewHolder.tvAdTitle.setText(nativeAd.getAdvertiserName());
        nativeViewHolder.tvAdBody.setText(nativeAd.getAdBodyText());
        nativeViewHolder.tvAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeViewHolder.btnAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeViewHolder.btnAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeViewHolder.tvAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeViewHolder.tvAdTitle);
        clickableViews.add(nativeViewHolder.btnAdCallToAction);
        // Only the title and the call-to-action button are passed as clickable; the media and icon
        // views are passed as the ad's media and icon slots.
        nativeAd.registerViewForInteraction(
                nativeViewHolder.nativeAdLayout,
                nativeViewHolder.mvAdMedia,
                nativeViewHolder.ivAdIcon,
                clickableViews);
    }


}
