package unnamed;

// Stands in for OkHttp's request URL (encoded path and query).
public interface RequestKey {
    String getPath();

    String getQuery();
}
