/*
 * Both static accessors create their value on the first call and keep it in a static field for the
 * rest of the process. The instance holds no state of its own, and the Context is used only on the
 * first getTypeface call, to reach the assets.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app font, loaded once from the assets (fonts/dq_font.ttf) and shared by every screen.
 * Callers reach it both as TypefaceManager.getInstance().getTypeface(ctx) and as
 * TypefaceManager.getTypeface(ctx).
 */
public final class TypefaceManager {
    public static TypefaceManager instance;
    public static Typeface typeface;

    public static TypefaceManager getInstance() {
        if (instance == null) {
            instance = new TypefaceManager();
        }
        return instance;
    }

    public static Typeface getTypeface(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/dq_font.ttf");
        }
        return typeface;
    }
}
