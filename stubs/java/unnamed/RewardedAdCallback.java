package unnamed;

// Stands in for the ads SDK's IRewardedAdCallback.
public interface RewardedAdCallback extends android.os.IInterface {
}
