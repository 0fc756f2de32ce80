package unnamed;

// Stands in for a library's response error.
public class ResponseError {
}
