package unnamed;

import android.graphics.drawable.Drawable;

// Stands in for material's MaterialShapeDrawable internals: the shadow state of a shape background.
public abstract class ShadowDrawable extends Drawable {
    public final ShadowState state = new ShadowState();

    public static class ShadowState {
        public float shadowAlpha;
        public OffsetConfig offsetConfig;
        public float parentAngle;
    }

    public static class OffsetConfig {
        public boolean enabled;
    }

    public void invalidateShadow() {
        invalidateSelf();
    }
}
