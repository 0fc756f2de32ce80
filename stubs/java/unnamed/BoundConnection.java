package unnamed;

// Stands in for Play services' bound service connection.
public class BoundConnection {
    public void disconnect() {
    }
}
