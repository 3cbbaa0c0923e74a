/*
 * Wraps Google Mobile Ads in one shared instance. The first getInstance call initializes the SDK
 * with the app id resource, and later calls reuse that instance. Banners are loaded or hidden
 * through showBannerAd. Interstitials go into the single mInterstitialAd field, either to load now
 * and show later through showFullScreenAd, or to show as soon as loading finishes. The two disable
 * methods turn off banners or interstitials for the rest of the process.
 */
package become.army.officer.developer.alisoomro.Models;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import become.army.officer.developer.alisoomro.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdUtils {

    /**
     * Each load call replaces this field, so only the most recently built interstitial is tracked.
     */
    private InterstitialAd mInterstitialAd;
    String testId = "";
    private static AdUtils adUtils;

    /**
     * Both flags are private, and only the disable methods below change them, always to true, so
     * suppression lasts as long as this singleton.
     */
    private boolean disableBannerAd = false;
    private boolean disableInterstitialAd = false;

    private AdUtils(Context mCtx) {
        MobileAds.initialize(mCtx, mCtx.getResources().getString(R.string.app_id));
    }

    /**
     * Only the first caller's context initializes the SDK; later context arguments are ignored.
     */
    public static AdUtils getInstance(Context context) {
        if (adUtils == null)
            adUtils = new AdUtils(context);

        return adUtils;
    }

    public void showBannerAd(AdView banerAdd) {
        if (disableBannerAd){
            // GONE hides the view and also removes it from layout, and nothing here sets it
            // visible again.
            banerAdd.setVisibility(View.GONE);
        }
        else{
            final AdRequest adRequest = new AdRequest.Builder()
                    .build();

            // loadingAd Banner ads
            banerAdd.loadAd(adRequest);
        }

    }

    public void loadFullScreenAd(Activity activity, String testId) {
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(activity.getResources().getString(R.string.interstitial_add));
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        // This listener has no overrides, so loading does not show the ad and showFullScreenAd
        // must be called once it has loaded; this path ignores disableInterstitialAd, which is
        // checked only when showing.
        AdListener adListener = new AdListener();
        mInterstitialAd.setAdListener(adListener);
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * This request registers the testId field as a test device. The ad shows once it has loaded,
     * unless interstitials are disabled.
     */
    public void LoadAndShowFullScreenAd(Activity activity) {
        if (disableInterstitialAd) {
            return;
        }
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(activity.getResources().getString(R.string.interstitial_add));
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(testId)
                .build();
        AdListener adListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                // The field is read when the callback runs, so if another load has replaced
                // mInterstitialAd by then, the newer ad is the one asked to show.
                mInterstitialAd.show();
            }
        };
        mInterstitialAd.setAdListener(adListener);
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Requires an earlier load call; mInterstitialAd is null until one runs. Returns true only
     * when the ad was loaded and shown, never while interstitials are disabled.
     */
    public boolean showFullScreenAd() {
        if (!disableInterstitialAd && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            return true;
        } else {
            return false;
        }
    }

    public boolean isAdLoaded() {
        // Unlike showFullScreenAd, this ignores the disable flag and reports only whether the
        // latest ad has loaded.
        if (mInterstitialAd.isLoaded())
            return true;
        else
            return false;
    }

    public InterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    public void disableBannerAd(){
        disableBannerAd = true;
    }

    public void disableInterstitialAd(){
        disableInterstitialAd = true;
    }
}
