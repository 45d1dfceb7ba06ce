/*
 * Adapts the repository's category fetch to the paging layer, turning each successful response
 * into a page of categories with its previous and next page keys.
 */
package app.deals

import app.paging.Page
import app.paging.PageProvider

class CategoryPageProvider(
    private val viewModel: DealsFilterViewModel
) : PageProvider<Category> {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("providePage")
    override suspend fun providePage(key: String?): Result<Page<Category>> {
        // The key goes to the repository unchanged, and a failed fetch is passed on as a failure
        // carrying the same exception.
        return viewModel.dealsRepository.fetchCategories(key).fold(
            onSuccess = { response ->
                Result.success(
                    Page(
                        response.results.toList(),
                        response.previous,
                        response.next
                    )
                )
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }
}
