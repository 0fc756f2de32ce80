package unnamed;

public interface ResultCallback3 {

    void onResult(EventCallback result);
}
