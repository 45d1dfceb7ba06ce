/*
 * Supplies pages of deals to the generic paging layer. It fetches each page through the view
 * model's repository and wraps the results and the previous and next keys into a Page.
 */
package app.deals

import app.paging.Page
import app.paging.PageProvider

class DealPageProvider(private val viewModel: DealsViewModel) : PageProvider<Deal> {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("providePage")
    override suspend fun providePage(pageId: String?): Result<Page<Deal>> =
        viewModel.dealsRepository.fetchDeals(pageId).fold(
            onSuccess = { deals ->
                Result.success(Page(deals.results.toList(), deals.previous, deals.next))
            },
            onFailure = {
                Result.failure(it)
            })
}
