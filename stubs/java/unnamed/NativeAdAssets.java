package unnamed;

import android.os.Bundle;

import java.util.List;

// Stands in for the ads SDK's native ad asset holder.
public class NativeAdAssets {
    public double n;
    public NativeAdLogo o;

    public Bundle d() {
        return null;
    }

    public NativeAdImage v() {
        return null;
    }

    public String e() {
        return null;
    }

    public String a() {
        return null;
    }

    public String b() {
        return null;
    }

    public WrappedObject w() {
        return null;
    }

    public List<?> f() {
        return null;
    }

    public VideoController h() {
        return null;
    }

    public String t(String key) {
        return null;
    }
}
