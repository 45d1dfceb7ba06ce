package app.loyal.api

import app.deals.Category
import app.deals.Deal
import app.map.Location
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Provides type-safe communication with the remote REST API via Retrofit. User session
 * state monitoring or API error catching happen at the OkHttp layer. Each function maps to the
 * respective REST API function.
 */
interface ApiService {

    /**
     * First page of categories. Later pages go through fetchCategoriesByPage with a link from the
     * response.
     */
    @GET("categories")
    suspend fun fetchCategories(): PagingResponse<Category>

    /**
     * The full page URL is passed as-is, which allows the next-page links from a paged response to
     * be followed.
     */
    @GET
    suspend fun fetchCategoriesByPage(
            @Url url: String
    ): PagingResponse<Category>

    /**
     * When categories is null, Retrofit leaves the query parameter out, so all deals are asked
     * for.
     */
    @GET("deals")
    suspend fun fetchDeals(
            @Query("categories") categories: String?): PagingResponse<Deal>

    /**
     * The categories filter has to be passed again on every page, because it is not assumed to be
     * part of the page URL.
     */
    @GET
    suspend fun fetchDealsByPage(
            @Url url: String,
            @Query("categories") categories: String?): PagingResponse<Deal>

    /**
     * The trailing slash in these paths is part of the endpoint path the server expects.
     */
    @POST("customers/")
    suspend fun postCustomer(@Body postCustomerDto: PostCustomerDTO): PostCustomerDTO

    /**
     * The response is discarded; on success the call completes with Unit.
     */
    @PUT("customers/{id}/")
    suspend fun putSettings(@Path("id") id: String, @Body putSettingsRequest: PutSettingsRequest)

    /**
     * Locations come back as a plain list, not as a paged response.
     */
    @GET("deals/{id}/locations")
    suspend fun fetchLocationsOfDeal(@Path("id") id: String): List<Location>

    /**
     * The request and response types of authentication are separate from the customer calls above.
     */
    @POST("auth/")
    suspend fun postAuth(@Body postAuthRequest: PostAuthRequest): PostAuthResponse
}
