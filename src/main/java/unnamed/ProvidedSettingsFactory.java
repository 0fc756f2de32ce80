/*
 * Factory that creates a new RequestSettings on each get and passes it through the non-null check
 * used for @Provides methods.
 */
package unnamed;

public final class ProvidedSettingsFactory implements Factory {
    @Override
    public final Object get() {
        RequestSettings settings = new RequestSettings();
        AppUtils2.checkNotNullMessage(settings, "Cannot return null from a non-@Nullable @Provides method");
        return settings;
    }
}
