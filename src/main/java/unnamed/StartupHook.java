package unnamed;

/** Runs on the start-up stamp's other branch; there is nothing to do there. */
public class StartupHook {
    public static void run() {
    }
}
