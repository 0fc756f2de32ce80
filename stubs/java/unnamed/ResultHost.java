package unnamed;

// Stands in for the ads SDK's result presenter.
public class ResultHost {
    public Presenter presenter;

    public static class Presenter {
        public Dispatcher dispatcher;
    }

    public interface Dispatcher {
        void complete(ActionHolder listener);

        void fail(ActionHolder listener, Throwable e);
    }
}
