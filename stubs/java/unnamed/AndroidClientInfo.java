package unnamed;

// Stands in for the data transport's AndroidClientInfo.
public abstract class AndroidClientInfo {
}
