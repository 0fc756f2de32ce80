package unnamed;

// Stands in for the ads SDK's named Runnable base (its run calls runTask()).
public abstract class RunnableBase implements Runnable {
    @Override
    public void run() {
        runTask();
    }

    public abstract void runTask();
}
