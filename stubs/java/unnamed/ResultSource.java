package unnamed;

// Stands in for a library's result source.
public class ResultSource {
}
