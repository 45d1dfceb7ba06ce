/*
 * Switches a screen between a progress view, a full-screen error view and a snackbar. Callers pass
 * in both views, and either may be null; each call then uses a null-safe call on it, so a missing
 * view is skipped. Showing progress hides the error view and the snackbar. The snackbar reference
 * is kept only so that hide and renderProgress can dismiss it later.
 */
package app.click

import app.ui.setDebounceClickListener
import app.ui.snack
import app.ui.visibleOrGone

import ag.umt.loyal.R

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.google.android.material.snackbar.Snackbar

class ProgressErrorRenderer
constructor(
    var progressView: View?,
    var errorView: View? = null
) {
    private var snackbar: Snackbar? = null

    // Default retry action when a caller supplies none.
    private val emptyLambda: () -> Unit = {}

    fun hide() {
        progressView?.visibility = View.GONE
        snackbar?.dismiss()
        errorView?.visibility = View.GONE
    }

    fun renderError(@StringRes msgRes: Int, retryAction: (() -> Unit) = emptyLambda) {
        errorView?.apply {
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.error_message).setText(msgRes)
            // The click listener is replaced on every call, so retry runs the action from the
            // latest render.
            findViewById<Button>(R.id.error_retry).setDebounceClickListener(RetryClickListener(msgRes, retryAction))
        }
    }

    fun renderProgress(shouldShow: Boolean) {
        progressView?.visibleOrGone(shouldShow)
        if (shouldShow) {
            errorView?.visibility = View.GONE
            snackbar?.dismiss()
        }
    }

    @JvmOverloads
    fun renderSnack(
        @StringRes msgRes: Int,
        retryAction: (() -> Unit) = emptyLambda,
        snackDuration: Int = Snackbar.LENGTH_SHORT,
        @DrawableRes actionDrawableRes: Int = -1
    ) {
        progressView?.run {
            // The snackbar is created from the progress view, and then that view is hidden.
            snackbar = snack(msgRes, duration = snackDuration, onAction = retryAction, actionDrawableRes = actionDrawableRes)
        }
        progressView?.visibility = View.GONE
    }

    fun renderError(error: Throwable?, retryAction: (() -> Unit) = emptyLambda) {
        if (error == null) {
            errorView?.visibility = View.GONE
            return
        }
        // Every non-null throwable maps to the same generic loading message.
        renderError(R.string.error_loading, retryAction)
    }

}
