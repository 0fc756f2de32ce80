package unnamed;

// Stands in for Play services measurement's component base (host, thread check, logger).
public abstract class ServiceComponent {
    public final ServiceHost host;

    public ServiceComponent(ServiceHost host) {
        this.host = host;
    }

    public void checkThread() {
    }

    public Logger logger() {
        return new Logger();
    }

    public abstract boolean onInitialize();

    public static class Logger {
        public final Channel errorLog = new Channel();
    }

    public static class Channel {
        public void log(String message, Object value) {
        }
    }
}
