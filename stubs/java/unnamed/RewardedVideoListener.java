package unnamed;

// Stands in for the ads SDK's IRewardedVideoAdListener.
public interface RewardedVideoListener extends android.os.IInterface {
    void onAdLeftApplication();

    void onAdOpened();

    void onRewarded(RewardPayload reward);

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();

    void onVideoStarted();

    void onVideoCompleted();
}
