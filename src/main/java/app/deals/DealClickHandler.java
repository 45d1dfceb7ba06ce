package app.deals;

import ag.umt.loyal.deals.DealsFragment;

public final class DealClickHandler extends e.d.b.h_2 implements e.d.a.b_2 {
    public final DealsFragment fragment;

    /**
     * Map deals navigate to the map screen; every other type, including none, is opened through
     * the view model.
     */
    public final void invoke(final Deal deal) {
        if (deal == null) {
            e.d.b.g_2.a("deal");
            throw null;
        }

        c.n.a.k_2 activity = this.fragment.getActivity();
        // A fragment no longer attached to an activity drops the click.
        if (activity == null) {
            return;
        }
        CallForActionType actionType = deal.callForActionType();
        if (actionType != null) {
            actionSwitch:
            switch (actionType) {
                case MAP:
                    // Navigation passes the deal id and title as arguments to the map destination.
                    b.a.a.a.c_2.a(this.fragment).a(DealsFragmentDirections.Companion.actionDealsFragmentToMapFragment(deal.getId(), deal.getTitle()));
                    return;
                default:
                    break actionSwitch;
            }
        }

        DealsViewModel viewModel = this.fragment.getViewModel();
        e.d.b.g_2.a(activity, "a");
        DealsViewModel.Event.OpenDealButtonClicked event = new DealsViewModel.Event.OpenDealButtonClicked(activity, deal);
        viewModel.handle(event);
    }

    public DealClickHandler(DealsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object deal) {
        invoke((Deal) deal);
        return e.k_2.a;
    }
}
