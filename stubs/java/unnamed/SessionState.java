package unnamed;

// Stands in for a session state the ads SDK's Dagger graph provides.
public class SessionState {
}
