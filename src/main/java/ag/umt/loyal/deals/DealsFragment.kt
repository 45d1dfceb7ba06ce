/*
 * Shows the deals list with swipe to refresh and blocking progress and error screens, all driven
 * by DealsViewModel state. It follows the same sequence as the filter screen: onViewCreated wires
 * the renderer, adapter and refresh listener, then observes state, and DealsStateObserver passes
 * each state to render. The fragment also adds an options menu. Selecting a menu item navigates to
 * the destination whose id equals the item id, which ties menu ids to navigation graph ids.
 */
package ag.umt.loyal.deals

import app.ui.base.AuthAwareFragment
import app.click.ProgressErrorRenderer
import app.deals.DealClickHandler
import app.deals.DealListAdapter
import app.deals.DealsRefreshListener
import app.deals.DealsRetryHandler
import app.deals.DealsStateObserver
import app.deals.DealsViewModel
import app.deals.RetryDealsAction

import ag.umt.loyal.R

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.R as NavigationR
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class DealsFragment : AuthAwareFragment() {

    override fun layoutResId() = R.layout.deals_fragment

    /**
     * Assigned in onViewCreated and used by render, which only runs once observation has started.
     */
    lateinit var progressErrorRenderer: ProgressErrorRenderer

    val viewModel: DealsViewModel by viewModel()
    fun render(state: DealsViewModel.ViewState) {
        Timber.d("render=$state")
        // Render any auth error we may have
        if (handleAuthError(state.error())) return

        progressErrorRenderer.renderProgress(state.blockingLoading())

        if (state.blockingError()) {
            // RetryDealsAction is what runs when the full-screen retry button is pressed.
            progressErrorRenderer.renderError(state.error(), RetryDealsAction(this))
        } else {
            progressErrorRenderer.renderError(null)
        }

        // A null or empty deals list is still submitted, so old rows are cleared.
        view!!.findViewById<RecyclerView>(R.id.deals_list).dealsAdapter().submitList(state.deals)

        if (!state.deals.isNullOrEmpty()) {
            // The network-state row is only updated when there are deals for it to appear under.
            view!!.findViewById<RecyclerView>(R.id.deals_list).dealsAdapter().updateNetworkState(state.dataState)
        }

        view!!.findViewById<SwipeRefreshLayout>(R.id.deals_refresh).apply {
            // Reset on each render so the spinner a swipe started stops once new state arrives.
            isRefreshing = false
            isEnabled = state.refreshEnabled()
        }
    }

    /**
     * Unchecked cast that relies on onViewCreated having installed a DealListAdapter.
     */
    private fun RecyclerView.dealsAdapter() = (adapter as DealListAdapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressErrorRenderer = ProgressErrorRenderer(
            this.view!!.findViewById<FrameLayout>(R.id.progress_screen),
            this.view!!.findViewById<ConstraintLayout>(R.id.error_screen))

        // Setup RecyclerView with adapter
        this.view!!.findViewById<RecyclerView>(R.id.deals_list).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Click handler comes first and retry handler second, the reverse of the filter
            // adapter's argument order.
            adapter = DealListAdapter(
                DealClickHandler(this@DealsFragment),
                DealsRetryHandler(this@DealsFragment)
            )
        }

        // Setup swipe to refresh
        this.view!!.findViewById<SwipeRefreshLayout>(R.id.deals_refresh).setOnRefreshListener(DealsRefreshListener(this))

        // Watch for VM state updates
        viewModel.state().observe(viewLifecycleOwner, DealsStateObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.deals_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navController = findNavController()

        val options = NavOptions.Builder().apply {
            setLaunchSingleTop(true)
            setEnterAnim(NavigationR.anim.nav_default_enter_anim)
            setExitAnim(NavigationR.anim.nav_default_exit_anim)
            setPopEnterAnim(NavigationR.anim.nav_default_pop_enter_anim)
            setPopExitAnim(NavigationR.anim.nav_default_pop_exit_anim)
            // Items whose order lacks the CATEGORY_SECONDARY bits clear the back stack down to the
            // graph's start, as top-level destinations do; secondary items stack on top.
            if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
                // Pop back to the start destination of the navigation graph
                var startDestination: NavDestination? = navController.graph
                // A graph's start destination can itself be a nested graph, so the walk continues
                // until it reaches a non-graph node; for example root starts at graph G and G
                // starts at fragment A, so the loop ends at A.
                while (startDestination is NavGraph) {
                    startDestination = startDestination.findNode(startDestination.startDestination)
                }
                // Passing false keeps the start destination on the stack and pops only what lies
                // above it.
                setPopUpTo(startDestination!!.id, false)
            }
        }.build()

        val destinationId = item.itemId
        return try {
            // Navigation throws IllegalArgumentException when the id cannot be reached from the
            // current destination; returning false then tells the menu system the item was not
            // handled.
            navController.navigate(destinationId, null, options)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

}
