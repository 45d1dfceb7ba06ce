package app.deals;

import ag.umt.loyal.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

public final class CustomTabsOpener {
    /**
     * Opens the uri in a custom tab with a white toolbar, falling back to a plain VIEW intent if
     * that launch throws.
     */
    public final void execute(Activity activity, Uri uri) {
        if(activity == null) {
            e.d.b.g_2.a("activity");
            throw null;
        }
        if(uri == null) {
            e.d.b.g_2.a("uri");
            throw null;
        }

        try {
            Intent customUrlIntent = new Intent("android.intent.action.VIEW");
            Bundle extras = new Bundle();
            int sdkInt = Build.VERSION.SDK_INT;
            // A null session binder still marks the intent as a custom tabs request.
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            customUrlIntent.putExtras(extras);
            customUrlIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", c.i.b.a_2.a(activity, R.color.color_white));
            customUrlIntent.putExtra("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", c.i.b.a_2.a(activity, R.color.color_white));
            customUrlIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            c.d.a.a_2 customTabsIntent = new c.d.a.a_2(customUrlIntent, null);
            e.d.b.g_2.a(customTabsIntent.a, "customTabsIntent.intent");
            // FLAG_ACTIVITY_NEW_TASK
            customTabsIntent.a.setFlags(268435456);
            customTabsIntent.a.setData(uri);
            c.i.b.a_2.a(activity, customTabsIntent.a, customTabsIntent.b);
        } catch (Exception exception) {
            // The fallback launch is not guarded, so a failure here propagates to the caller.
            l.a.b_2.c.c(exception, "opening=" + uri + " failed", new Object[0]);
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        }

    }
}
