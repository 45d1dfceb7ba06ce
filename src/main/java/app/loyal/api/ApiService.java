package app.loyal.api;

import app.deals.Category;
import app.deals.Deal;
import app.map.Location;

import java.util.List;

import k.b.a_2;
import k.b.e_2;
import k.b.l_2;
import k.b.m;
import k.b.p;
import k.b.q;
import k.b.u;

/**
 * Provides type-safe communication with the remote REST API via Retrofit. User session
 * state monitoring or API error catching happen at the OkHttp layer. Each function maps to the
 * respective REST API function.
 */
public interface ApiService {

    @e_2("categories")
    Object fetchCategories(e.b.d_2<? super PagedResponse<Category>> continuation);

    /**
     * The full page URL is passed as-is, which allows the next-page links from a paged response to
     * be followed.
     */
    @e_2
    Object fetchCategoriesByPage(
            @u String url,
            e.b.d_2<? super PagedResponse<Category>> continuation
    );

    @e_2("deals")
    Object fetchDeals(
            @q("categories") String categories,
            e.b.d_2<? super PagedResponse<Deal>> continuation);

    /**
     * The categories filter has to be passed again on every page, because it is not assumed to be
     * part of the page URL.
     */
    @e_2
    Object fetchDealsByPage(
            @u String url,
            @q("categories") String categories,
            e.b.d_2<? super PagedResponse<Deal>> continuation);

    /**
     * The trailing slash in these paths is part of the endpoint path the server expects.
     */
    @l_2("customers/")
    Object postCustomer(@a_2 PostCustomerDto customer, e.b.d_2<? super PostCustomerDto> continuation);

    /**
     * The response is discarded; on success the call completes with Unit.
     */
    @m("customers/{id}/")
    Object putSettings(@p("id") String id, @a_2 PutSettingsRequest settings, e.b.d_2<? super e.k_2> continuation);

    @e_2("deals/{id}/locations")
    Object fetchLocationsOfDeal(@p("id") String id, e.b.d_2<? super List<Location>> continuation);

    @l_2("auth/")
    Object postAuth(@a_2 PostAuthRequest request, e.b.d_2<? super PostAuthResponse> continuation);
}
