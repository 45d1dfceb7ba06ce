/*
 * Binds one Deal to a list row. It fills in the title, platform and description, labels the action
 * button by the deal's CallForActionType, shows the expired badge and the validity date, and loads
 * the cover image. Button clicks go back to the holder's owner through the constructor callback
 * and carry the deal bound most recently.
 */
package app.deals;

import ag.umt.loyal.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppIds;
import app.ui.ViewExtensionsKt;

import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DealViewHolder   extends RecyclerView.ViewHolder {
    /**
     * This callback receives the bound deal when the action button is clicked; whoever creates the
     * holder supplies it.
     */
    public final Function1<Deal, Unit> onOpenDealButtonClicked;

    /**
     * A null deal leaves every view untouched, so the row keeps showing whatever was bound before.
     */
    public final void bind(final Deal deal) {
        if (deal != null) {
            View itemView = this.itemView;
            TextView textView = itemView.findViewById(AppIds.deal_title);
            Intrinsics.checkExpressionValueIsNotNull(textView, "deal_title");
            textView.setText(deal.getTitle());
            textView = itemView.findViewById(AppIds.deal_platform);
            Intrinsics.checkExpressionValueIsNotNull(textView, "deal_platform");
            textView.setText(deal.getPlatform());
            textView = itemView.findViewById(AppIds.deal_description);
            Intrinsics.checkExpressionValueIsNotNull(textView, "deal_description");
            textView.setText(deal.getDealText());

            // the button label depends on where the deal link leads
            CallForActionType actionType = deal.callForActionType();
            // APP maps to open_app and MAP maps to open_map; WEB and a null type both fall back to
            // open_website.
            int buttonText;
            if (actionType != null) {
                switch(actionType) {
                    case APP:
                        buttonText = R.string.open_app;
                        break;
                    case MAP:
                        buttonText = R.string.open_map;
                        break;
                    default:
                        buttonText = R.string.open_website;
                }
            } else {
                buttonText = R.string.open_website;
            }

            ((Button)itemView.findViewById(AppIds.deal_button_app)).setText(buttonText);
            Button button = itemView.findViewById(AppIds.deal_button_app);
            Intrinsics.checkExpressionValueIsNotNull(button, "deal_button_app");
            // The listener is attached on every bind and captures this deal, so a recycled row
            // reports the deal it currently shows.
            ViewExtensionsKt.setDebounceClickListener(button, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    if (it == null) {
                        Intrinsics.throwIllegalArgument("it");
                        throw null;
                    }
                    onOpenDealButtonClicked.invoke(deal);
                    return Unit.INSTANCE;
                }
            });
            TextView expiredView = itemView.findViewById(AppIds.deal_expired);
            Intrinsics.checkExpressionValueIsNotNull(expiredView, "deal_expired");
            // The expired label is visible only when getExpired is true and is gone otherwise.
            ViewExtensionsKt.visibleOrGone(expiredView, deal.getExpired());
            textView = itemView.findViewById(AppIds.valid_until);
            Intrinsics.checkExpressionValueIsNotNull(textView, "valid_until");
            // The short style follows the device locale in its compact form.
            textView.setText(SimpleDateFormat.getDateInstance(DateFormat.SHORT).format(deal.getValidUntil()));
            // Picasso loads the cover asynchronously with no completion callback, so load failures
            // are not seen here.
            ImageView coverView = itemView.findViewById(AppIds.deal_cover);

            Picasso.get().load(deal.getCoverImageUrl()).into(coverView, null);
        }

    }

    public DealViewHolder(View view, Function1<? super Deal, Unit> onOpenDealButtonClicked) {
        // Java requires super to run first, so the null checks come after it.
        super(view);
        if (view == null) {
            Intrinsics.throwIllegalArgument("view");
            throw null;
        }
        if (onOpenDealButtonClicked == null) {
            Intrinsics.throwIllegalArgument("onOpenDealButtonClicked");
            throw null;
        }

        // Any callback that accepts a supertype of Deal also accepts a Deal, which is the only way
        // bind calls it.
        this.onOpenDealButtonClicked = (Function1<Deal, Unit>) onOpenDealButtonClicked;
    }
}
