/*
 * Wraps the loyalty API for deal, category and location fetches and keeps the user's category
 * selection in LiveData. Each fetch uses runCatching, so a failure comes back as a failed Result
 * instead of being thrown. The stored selection is used twice: fetched categories are marked
 * selected from it, and deal fetches send it as a comma-joined filter. updateCategorySelection is
 * the only writer, and because it sets value directly it must run on the main thread.
 */
package app.deals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.loyal.api.ApiService
import app.loyal.api.PagingResponse
import app.map.Location
import timber.log.Timber

class DealsRepository(private val loyalApi: ApiService) {

  private val selectedCategories: MutableLiveData<Set<String>> = MutableLiveData()

  /**
   * Observers get a fresh HashSet copy of each selection, not the stored set itself.
   */
  fun categorySelectionChanged(): LiveData<Set<String>> = Transformations
    .map<Set<String>, Set<String>>(selectedCategories) { it.toHashSet() }
    .also { Timber.d("category selection changed=${it.value}") }

  @JvmName("fetchCategories")
  suspend fun fetchCategories(page: String? = null): Result<PagingResponse<Category>> = runCatching {

    // A non-null page fetches that page, and null fetches the first page. Either result then has
    // its selected flags set.
    loyalApi
      .run { page?.let { fetchCategoriesByPage(it) } ?: fetchCategories() }
      .withCheckedCategories()

  }

  @JvmName("fetchDeals")
  suspend fun fetchDeals(page: String? = null): Result<PagingResponse<Deal>> = runCatching {

    loyalApi.run {

      // The filter is read once before branching, so both calls send the same value.
      val categories = queryParameterCategories()

      page?.let { fetchDealsByPage(it, categories) } ?: fetchDeals(categories)

    }

  }

    @JvmName("fetchLocations")
    suspend fun fetchLocations(dealId: String): Result<List<Location>> = runCatching { loyalApi
        .fetchLocationsOfDeal(dealId) }

  fun updateCategorySelection(category: Category, isSelected: Boolean) {

    // Before the first update the value is null, which is treated as an empty selection.
    val currentListOfSelections = selectedCategories.value ?: emptySet()

    // With {"a"}, selecting "b" gives {"a","b"}. Deselecting an id that is not in the set leaves
    // it unchanged.
    val updatedSet = currentListOfSelections.toMutableSet().apply { if (isSelected) add(category.id) else remove(category.id) }

    selectedCategories.value = updatedSet

  }

  // Marks each category as selected when its id is among the current selections.
  private fun PagingResponse<Category>.withCheckedCategories() = copy(

    results = results.map { category ->

      val doesSetContainId = selectedCategories.value?.contains(category.id) ?: false

        category.copy(selected = doesSetContainId)

      }

    )

  /**
   * For {"3","7"} this gives "3,7" in set iteration order. A null or empty selection gives null,
   * so deals are fetched without a category filter.
   */
  private fun queryParameterCategories(): String? = selectedCategories
    .value
    ?.run { if (isEmpty()) null else joinToString(",") { it } }

}
