package app.paging

/**
 * Supplies one page for the given key; the result wraps the page in e.f_2.
 */
interface PageProvider<T> {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("providePage")
    suspend fun providePage(key: String?): Result<Page<T>>
}
