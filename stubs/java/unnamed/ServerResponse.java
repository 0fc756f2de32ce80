package unnamed;

// Stands in for a library's server response.
public class ServerResponse {
}
