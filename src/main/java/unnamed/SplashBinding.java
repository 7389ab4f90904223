/*
 * Holds the splash layout's views so they are looked up once. The constructor takes the concrete
 * widget types but stores each as a plain View, so readers must cast back before using widget
 * methods.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the splash layout (dg_splash) looked up by DQSplash. The fields are plain views; the
 * splash casts each one to its widget type where it uses it.
 */
public final class SplashBinding {
    public final View rootView;
    public final View copyrightNotice;
    public final View errorCode;
    public final View errorNotice1;
    public final View errorNotice2;
    public final View errorNoticeContainer;
    public final View splashImage;
    public final View versionText;

    /**
     * The parameter types fix which widget each view must be, so passing the wrong kind of view
     * fails at the call and not later.
     */
    public SplashBinding(FrameLayout rootView, TextView copyrightNotice, TextView errorCode,
                         TextView errorNotice1, TextView errorNotice2,
                         LinearLayout errorNoticeContainer, ImageView splashImage,
                         TextView versionText) {
        this.rootView = rootView;
        this.copyrightNotice = copyrightNotice;
        this.errorCode = errorCode;
        this.errorNotice1 = errorNotice1;
        this.errorNotice2 = errorNotice2;
        this.errorNoticeContainer = errorNoticeContainer;
        this.splashImage = splashImage;
        this.versionText = versionText;
    }
}
