package services;

/**
 * Ads shown by the platform (the launcher implements it).
 */
public interface AdService {

    /**
     * A false result means no reward is due.
     */
    interface ResultCallback {
        /** True when the ad was watched to its reward. */
        void onResult(boolean watched);
    }

    /**
     * Carries no result; only the end of the ad matters.
     */
    interface CloseCallback {
        void onClosed();
    }

    /** Shows the ad that carries a reward; the callback tells whether it was earned. */
    void showInterstitialAd(ResultCallback callback);

    /** Shows an ad between levels; the callback runs once it is closed or could not show. */
    void showRewardedAd(CloseCallback callback);
}
