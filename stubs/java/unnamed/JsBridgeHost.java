package unnamed;

// Stands in for the ads SDK's JavaScript bridge host.
public class JsBridgeHost {
    public final MessageDispatcher messageDispatcher = new MessageDispatcher();

    public JsBridgeHost(SchedulerConfig schedulerConfig, HostConfig hostConfig) {
    }

    public static class MessageDispatcher {
        public void dispatch(String name, java.util.Map<String, ?> params) {
        }
    }
}
