/*
 * Handles a tap on a deal. A deal whose call-for-action type is MAP opens the map screen with the
 * deal's id and title. Any other deal, including one with no type, goes to DealsViewModel as an
 * OpenDealButtonClicked event that carries the activity.
 */
package app.deals;

import ag.umt.loyal.deals.DealsFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DealClickHandler extends Lambda<Unit> implements Function1<Deal, Unit> {
    public final DealsFragment fragment;

    public final Unit invoke(final Deal deal) {
        if (deal == null) {
            Intrinsics.throwIllegalArgument("deal");
            throw null;
        }

        FragmentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity, so the click is dropped without effect.
        if (activity == null) {
            return Unit.INSTANCE;
        }
        CallForActionType actionType = deal.callForActionType();
        // A null type skips the switch, since switching on a null enum would throw
        // NullPointerException.
        if (actionType != null) {
            switch (actionType) {
                case MAP:
                    NavHostFragment.findNavController(this.fragment).navigate(DealsFragmentDirections.Companion.actionDealsFragmentToMapFragment(deal.getId(), deal.getTitle()));
                    return Unit.INSTANCE;
                default:
                    break;
            }
        }

        // The view model is read from the fragment at click time.
        DealsViewModel viewModel = this.fragment.getViewModel();
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
        DealsViewModel.Event.OpenDealButtonClicked event = new DealsViewModel.Event.OpenDealButtonClicked(activity, deal);
        viewModel.handle(event);
        return Unit.INSTANCE;
    }

    public DealClickHandler(DealsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
