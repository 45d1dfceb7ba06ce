/*
 * Opens a deal's call-to-action link on the given activity, picking the route from the deal's
 * CallForActionType. Any throwable raised while parsing or launching is caught, logged together
 * with the link, and shown to the user as a long toast instead of propagating to the caller.
 */
package app.deals;

import ag.umt.loyal.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class DealActionHandler {
    public final CustomTabsOpener openUrlUseCase;

    public final void execute(final Activity activity, final Deal deal) {
        if (activity == null) {
            // throwIllegalArgument always throws, so the throw null after it is never reached; the
            // same pattern guards deal.
            Intrinsics.throwIllegalArgument("activity");
            throw null;
        }
        if (deal == null) {
            Intrinsics.throwIllegalArgument("deal");
            throw null;
        }

        try {
            Uri uri = Uri.parse(deal.getCallForActionLinkUrl());
            CallForActionType actionType = deal.callForActionType();
            // A null type skips the switch and falls through to the view intent, exactly as APP
            // and MAP do.
            if (actionType != null) {

                switch(actionType) {
                    case WEB:
                        // web links go through the in-app opener, everything else through the system
                        Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
                        openUrlUseCase.execute(activity, uri);
                        return;
                    default:
                        break;
                }
            }
                // If no installed app can handle the intent, startActivity throws, and the catch
                // below reports it.
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (Throwable error) {
            String message = "unknown link=" + deal.getCallForActionLinkUrl();
            Timber.e(error, message);
            Toast.makeText(activity, R.string.error_missing_third_party_app, Toast.LENGTH_LONG).show();
        }

    }

    public DealActionHandler( CustomTabsOpener openUrlUseCase) {
        if (openUrlUseCase == null) {
            Intrinsics.throwIllegalArgument("openUrlUseCase");
            throw null;
        }
        this.openUrlUseCase = openUrlUseCase;
    }
}
