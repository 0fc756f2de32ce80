package unnamed;

// Stands in for the ads SDK's signal decryption failure.
public class DecryptionException extends Exception {
}
