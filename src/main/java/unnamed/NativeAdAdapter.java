/*
 * Exposes a native ad through the NativeAdStub methods by forwarding each call to one of two
 * collaborators. The three Bundle-taking methods and destroy go to the NativeAdEngine, and the
 * template id is returned as stored. The remaining getters read from the NativeAdAssets. Logo,
 * store, price and star rating are read while holding the assets object's lock.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class NativeAdAdapter extends NativeAdStub {
    public final String templateId;
    public final NativeAdEngine nativeAd;
    public final NativeAdAssets mediaSource;

    public NativeAdAdapter(String templateId, NativeAdEngine nativeAd, NativeAdAssets mediaSource) {
        this.templateId = templateId;
        this.nativeAd = nativeAd;
        this.mediaSource = mediaSource;
    }

    @Override
    public final boolean D(Bundle bundle) {
        return nativeAd.l(bundle);
    }

    @Override
    public final void G(Bundle bundle) {
        nativeAd.i(bundle);
    }

    @Override
    public final void P(Bundle bundle) {
        nativeAd.j(bundle);
    }

    @Override
    public final String d() {
        return templateId;
    }

    @Override
    public final void destroy() {
        nativeAd.a();
    }

    @Override
    public final Bundle e() {
        return mediaSource.d();
    }

    @Override
    public final NativeAdImage f() {
        return mediaSource.v();
    }

    @Override
    public final String g() {
        return mediaSource.e();
    }

    @Override
    public final String h() {
        return mediaSource.a();
    }

    @Override
    public final String i() {
        return mediaSource.b();
    }

    @Override
    public final WrappedObject j() {
        return mediaSource.w();
    }

    @Override
    public final List<?> k() {
        return mediaSource.f();
    }

    @Override
    public final NativeAdLogo getLogo() {
        NativeAdAssets source = mediaSource;
        NativeAdLogo logo;
        // Holds the assets object's monitor while reading, so the read sees writes made by code
        // that synchronizes on the same object.
        synchronized (source) {
            logo = source.o;
        }
        return logo;
    }

    @Override
    public final VideoController getVideoController() {
        return mediaSource.h();
    }

    @Override
    public final WrappedObject v() {
        // Wraps the engine rather than the assets, so callers unwrapping it get the engine object
        // itself.
        return new ObjectWrapper<>(this.nativeAd);
    }

    @Override
    public final String x() {
        NativeAdAssets source = mediaSource;
        String store;
        synchronized (source) {
            // Looks up the "store" entry through t under the assets lock; the price getter below
            // does the same with the "price" key.
            store = source.t("store");
        }
        return store;
    }

    @Override
    public final String t() {
        NativeAdAssets source = mediaSource;
        String price;
        synchronized (source) {
            price = source.t("price");
        }
        return price;
    }

    @Override
    public final double o() {
        NativeAdAssets source = mediaSource;
        double starRating;
        synchronized (source) {
            // Star rating is read from the field directly under the same lock, with no lookup by
            // key.
            starRating = source.n;
        }
        return starRating;
    }
}
