package unnamed;

import android.os.Bundle;

import java.util.List;

// Stands in for the ads SDK's INativeAd binder stub.
public abstract class NativeAdStub {
    public abstract boolean D(Bundle bundle);
    public abstract void G(Bundle bundle);
    public abstract void P(Bundle bundle);
    public abstract String d();
    public abstract void destroy();
    public abstract Bundle e();
    public abstract NativeAdImage f();
    public abstract String g();
    public abstract String h();
    public abstract String i();
    public abstract WrappedObject j();
    public abstract List<?> k();
    public abstract NativeAdLogo getLogo();
    public abstract VideoController getVideoController();
    public abstract WrappedObject v();
    public abstract String x();
    public abstract String t();
    public abstract double o();
}
