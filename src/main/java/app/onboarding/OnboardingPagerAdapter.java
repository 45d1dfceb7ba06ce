/*
 * Supplies the onboarding ViewPager with five pages, each inflated from the same layout and filled
 * with a drawable and two strings found by name from the page position. instantiateItem adds each
 * page to the container and destroyItem removes it. Because instantiateItem returns the page View
 * itself, isViewFromObject only needs an equality check.
 */
package app.onboarding;

import ag.umt.loyal.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.core.AppIds;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
        // The count is fixed, so resources for positions 0 to 4 must exist. getIdentifier returns
        // 0 for a missing name, and setText with 0 throws.
        return 5;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (view == null) {
            Intrinsics.throwIllegalArgument("view");
            throw null;
        } else if (object != null) {
            return Intrinsics.areEqual(view, object);
        } else {
            Intrinsics.throwIllegalArgument("object");
            throw null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container != null) {
            // The page is inflated with no parent and then added by hand, because the pager
            // expects instantiateItem to attach the page itself.
            View view = View.inflate(container.getContext(), R.layout.onbording_page, null);
            container.addView(view);
            Context context = container.getContext();
            // Resources are looked up by name at run time. For example, position 2 uses drawable
            // onboarding_2, string onboarding_title_2 and string onboarding_2.
            int imageId = context.getResources().getIdentifier("onboarding_" + position, "drawable", context.getPackageName());
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            ((ImageView) view.findViewById(AppIds.onboarding_image)).setImageResource(imageId);
            int titleId = context.getResources().getIdentifier("onboarding_title_" + position, "string", context.getPackageName());
            ((TextView) view.findViewById(AppIds.onboarding_title)).setText(titleId);
            // The description string has the same name as the image and differs only in resource
            // type.
            int descriptionId = context.getResources().getIdentifier("onboarding_" + position, "string", context.getPackageName());
            ((TextView) view.findViewById(AppIds.onboarding_description)).setText(descriptionId);
            return view;
        }
        Intrinsics.throwIllegalArgument("container");
        throw null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container == null) {
            Intrinsics.throwIllegalArgument("container");
            throw null;
        } else if (object != null) {
            // The object is the View returned by instantiateItem, so the cast holds.
            container.removeView((View) object);
        } else {
            Intrinsics.throwIllegalArgument("object");
            throw null;
        }
    }
}
