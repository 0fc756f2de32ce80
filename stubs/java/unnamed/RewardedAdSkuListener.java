package unnamed;

// Stands in for the ads SDK's IRewardedAdSkuListener.
public interface RewardedAdSkuListener {
    void onSkuReceived(RewardedAdCallback callback, String sku, String token);
}
