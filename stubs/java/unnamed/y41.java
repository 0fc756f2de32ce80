package unnamed;

// Stands in for the ads SDK's named Runnable base (its run calls a()).
public abstract class y41 implements Runnable {
    @Override
    public void run() {
        a();
    }

    public abstract void a();
}
