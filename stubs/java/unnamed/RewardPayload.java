package unnamed;

// Stands in for the ads SDK's IRewardItem.
public interface RewardPayload extends android.os.IInterface {
}
