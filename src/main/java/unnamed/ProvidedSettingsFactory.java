package unnamed;

public final class ProvidedSettingsFactory implements Factory {
    @Override
    public final Object get() {
        RequestSettings settings = new RequestSettings();
        // The check keeps the non-null provider contract; each call builds a new instance.
        CommonUtils.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        return settings;
    }
}
