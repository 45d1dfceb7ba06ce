/*
 * Shows the deal filter categories in a swipe-refreshable list, driven by the state of a
 * DealsFilterViewModel. onViewCreated builds the progress and error renderer, the list adapter and
 * the refresh listener, then observes the view model. Each state it emits reaches render through
 * DealsFilterStateObserver. render runs in a fixed order: auth check, progress, error screen,
 * list, network row, refresh control. progressErrorRenderer is lateinit, so render must not run
 * before onViewCreated has assigned it; starting observation last in onViewCreated keeps that
 * order.
 */
package ag.umt.loyal.deals

import app.ui.base.AuthAwareFragment
import app.click.ProgressErrorRenderer
import app.deals.CategoryToggleHandler
import app.deals.DealFilterAdapter
import app.deals.DealsFilterRefreshListener
import app.deals.DealsFilterReloadHandler
import app.deals.DealsFilterRetryHandler
import app.deals.DealsFilterStateObserver
import app.deals.DealsFilterViewModel
import app.ui.RecyclerDecorationsKt

import ag.umt.loyal.R

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class DealsFilterFragment : AuthAwareFragment() {

    override fun layoutResId() = R.layout.deals_fragment

    /**
     * Assigned in onViewCreated before the state is observed, so render can use it.
     */
    lateinit var progressErrorRenderer: ProgressErrorRenderer

    /**
     * Resolved through Koin's viewModel delegate, which ties it to this fragment's lifecycle.
     */
    val viewModel: DealsFilterViewModel by viewModel()
    fun render(state: DealsFilterViewModel.ViewState) {
        Timber.d("render=$state")
        // Render any auth error we may have
        if (handleAuthError(state.error())) return

        // While a blocking load is shown, the renderer also hides the error screen and dismisses
        // any snackbar.
        progressErrorRenderer.renderProgress(state.blockingLoading())

        if (state.blockingError()) {
            // A non-null error shows the generic loading message, and the retry button calls
            // DealsFilterReloadHandler.
            progressErrorRenderer.renderError(state.error(), DealsFilterReloadHandler(this))
        } else {
            // Passing null only hides the error screen.
            progressErrorRenderer.renderError(null)
        }

        // The list is submitted even when categories is null or empty, so stale items are cleared.
        view!!.findViewById<RecyclerView>(R.id.deals_list).dealFilters().submitList(state.categories)

        // The network-state row is updated only when there are categories to show it under.
        if (!state.categories.isNullOrEmpty()) {
            view!!.findViewById<RecyclerView>(R.id.deals_list).dealFilters().updateNetworkState(state.dataState)
        }

        // Turning the spinner off on every render stops the animation a swipe started, whatever
        // the new state is.
        view!!.findViewById<SwipeRefreshLayout>(R.id.deals_refresh).apply {
            isRefreshing = false
            isEnabled = state.refreshEnabled()
        }
    }

    /**
     * Casts without checking, so this only works on the list whose adapter onViewCreated set to a
     * DealFilterAdapter.
     */
    private fun RecyclerView.dealFilters() = (adapter as DealFilterAdapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressErrorRenderer = ProgressErrorRenderer(
            this.view!!.findViewById<FrameLayout>(R.id.progress_screen),
            this.view!!.findViewById<ConstraintLayout>(R.id.error_screen))

        // Setup RecyclerView with adapter
        this.view!!.findViewById<RecyclerView>(R.id.deals_list).apply {
            // Tells the RecyclerView that item changes do not alter its own size, so it can skip
            // some layout passes.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Retry and category toggle callbacks both hold this fragment, so the adapter's rows
            // can reach the view model through it.
            adapter = DealFilterAdapter(
                DealsFilterRetryHandler(this@DealsFilterFragment),
                CategoryToggleHandler(this@DealsFilterFragment)
            )
            RecyclerDecorationsKt.setupItemDecoration(this)
        }

        // Setup swipe to refresh
        this.view!!.findViewById<SwipeRefreshLayout>(R.id.deals_refresh).setOnRefreshListener(DealsFilterRefreshListener(this))

        // Watch for VM state updates
        viewModel.state().observe(viewLifecycleOwner, DealsFilterStateObserver(this))
    }

}
