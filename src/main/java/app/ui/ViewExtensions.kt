/*
 * Adds View helpers for resource strings, debounced clicks, short toasts, visibility and
 * snackbars. Both snack overloads end in the text version. It shows either a tappable end drawable
 * or a text action button, never both, then returns the Snackbar it already showed.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui

import ag.umt.loyal.R
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.click.DebouncedClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

/**
 * Convenience for getting resources.<br/>
 */
fun View.getString(@StringRes resId: Int): String {
    return context.getString(resId)
}
/** Set click listener with Debounce. */
fun View.setDebounceClickListener(onClickListener: (view: View) -> Unit) {
    setOnClickListener(
        DebouncedClickListener(
            500L, { view ->
                onClickListener(view)
            }
        )
    )
}

/** Show Toast message. */
fun View.toast(message: Int) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun View.visibleOrGone(
    visible: Boolean
) {
    // GONE, unlike INVISIBLE, also frees the space the view took in its layout.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.snack(
    text: String,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    actionRes: Int = R.string.ok,
    onAction: () -> Unit = {},
    @DrawableRes drawableResId: Int = -1
): Snackbar {
    val snack = Snackbar.make(this, text, duration)
    val snackView = snack.view.findViewById<TextView>(R.id.snackbar_text)
    // -1 means no drawable. Any other id puts that icon after the message and makes the message
    // text the tap target, with actionRes ignored.
    if (drawableResId != -1) {
        snackView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResId, 0)
        // The whole message text becomes clickable here, so taps go through the debounced listener
        // before onAction runs.
        snackView.setDebounceClickListener { onAction.invoke() }
    } else {
        val clickListener = View.OnClickListener { onAction.invoke() }
        val actionText = snack.context.getText(actionRes)
        snack.setAction(actionText, clickListener)
    }

    snack.show()
    return snack
}

fun View.snack(
    @StringRes messageRes: Int,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    @StringRes actionRes: Int = R.string.ok,
    onAction: () -> Unit = {},
    @DrawableRes
    actionDrawableRes: Int = -1
): Snackbar {
    // Resolves the message from resources, then delegates; actionDrawableRes is passed on as
    // drawableResId.
    return snack(
        text = this.getString(messageRes),
        duration = duration,
        actionRes = actionRes,
        onAction = onAction,
        drawableResId = actionDrawableRes
    )
}
