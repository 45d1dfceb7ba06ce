/*
 * Opens a URI in a Custom Tab with white toolbars, falling back to a plain ACTION_VIEW intent if
 * building or launching the tab throws. A null argument throws IllegalArgumentException before
 * anything opens.
 */
package app.deals;

import ag.umt.loyal.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class CustomTabsOpener {
    public final void execute(Activity activity, Uri uri) {
        if(activity == null) {
            Intrinsics.throwIllegalArgument("activity");
            throw null;
        }
        if(uri == null) {
            Intrinsics.throwIllegalArgument("uri");
            throw null;
        }

        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(activity, R.color.color_white));
            builder.setSecondaryToolbarColor(ContextCompat.getColor(activity, R.color.color_white));
            builder.setInstantAppsEnabled(true);
            CustomTabsIntent customTabsIntent = builder.build();
            Intrinsics.checkExpressionValueIsNotNull(customTabsIntent.intent, "customTabsIntent.intent");
            // setFlags replaces every flag already on the intent with NEW_TASK alone.
            customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            customTabsIntent.launchUrl(activity, uri);
        } catch (Exception exception) {
            // The fallback startActivity sits outside the try, so any exception it throws reaches
            // the caller.
            Timber.w(exception, "opening=" + uri + " failed");
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        }

    }
}
