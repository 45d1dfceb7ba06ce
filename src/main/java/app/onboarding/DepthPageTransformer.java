/*
 * Page transformer that fades pages as they move away from the centre and shifts them against the
 * swipe. The single shared INSTANCE holds no state.
 */
package app.onboarding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import kotlin.jvm.internal.Intrinsics;

public final class DepthPageTransformer implements ViewPager.PageTransformer {
    public static final DepthPageTransformer INSTANCE = new DepthPageTransformer();

    @Override // androidx.viewpager.widget.ViewPager.PageTransformer
    public final void transformPage(View view, float position) {
        if (view != null) {
            // Pages fully off screen, at position -1 or less or 1 or more, are made invisible.
            if (position <= -1.0f || position >= 1.0f) {
                view.setTranslationX(((float) view.getWidth()) * position);
                view.setAlpha(0.0f);
            } else if (position == 0.0f) {
                view.setTranslationX(((float) view.getWidth()) * position);
                view.setAlpha(1.0f);
            } else {
                // Translating by minus position times the width cancels the pager's own scroll, so
                // a page that is partly swiped stays in place while it fades. For example,
                // position 0.25 on a 400px page gives translationX -100 and alpha 0.75.
                view.setTranslationX(((float) view.getWidth()) * (-position));
                view.setAlpha(1.0f - Math.abs(position));
            }
        } else {
            Intrinsics.throwIllegalArgument("view");
            throw null;
        }
    }
}
