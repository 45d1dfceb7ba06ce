package app.paging;

import kotlin.coroutines.Continuation;

/**
 * Supplies one page for the given key; the result wraps the page in e.f_2.
 */
public interface PageProvider<T> {
    Object providePage(String key, Continuation<? super e.f_2<Page<T>>> continuation);
}
