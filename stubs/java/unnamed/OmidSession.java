package unnamed;

// Stands in for the ads SDK's Open Measurement session.
public class OmidSession {
}
