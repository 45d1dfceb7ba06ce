package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs work on the IO dispatcher, then hands the result, possibly null, to callback on this
 * scope's dispatcher.
 */
fun <T> CoroutineScope.ioThenMain(work: suspend () -> T, callback: (T) -> Unit) =
    launch {
        val result = withContext(Dispatchers.IO) { work() } // run in background thread
        callback(result) // runs in Main Thread
    }
