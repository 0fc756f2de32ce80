package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

// Stands in for the ads SDK's signal collector environment (its reflection runtime: class loader,
// key, cipher and executor).
public class TaskEnvironment {
    public Context context;
    public ClassLoader classLoader;
    public byte[] key;
    public Cipher cipher;
    public ExecutorService executor;

    public interface Cipher {
        byte[] decrypt(byte[] key, String data) throws DecryptionException;
    }
}
