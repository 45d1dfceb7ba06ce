package app.paging

/**
 * Supplies one page for the given key; the result wraps the page in kotlin.Result.
 */
interface PageProvider<T> {
    /**
     * Returning kotlin.Result would give a mangled JVM name, so the name is pinned to providePage.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("providePage")
    suspend fun providePage(key: String?): Result<Page<T>>
}
