package unnamed;

// Stands in for request settings the ads SDK's Dagger graph provides.
public class RequestSettings {
}
