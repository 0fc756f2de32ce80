package unnamed;

// Stands in for Play services' service connector holding its client.
public class ServiceConnector {
    public GmsClientBase client;
}
