/*
 * Holds a single shared ConfigProvider, created when the class is first initialized.
 */
package unnamed;

public final class ProviderHolder {
   public static final ConfigProvider PROVIDER = new ConfigProvider();
}
