/*
 * Copies a set of view ids from R.id into static final ints of the same names, so code can reach
 * them through app.core.
 */
package app.core;

import ag.umt.loyal.R;

/**
 * The view ids that the Java code looks up, each equal to its R.id.
 */
public final class AppIds {
    /**
     * Each value is read from the R.id field of the same name, so removing that id from the
     * layouts stops this class from compiling.
     */
    public static final int deal_button_app = R.id.deal_button_app;
    public static final int deal_cover = R.id.deal_cover;
    public static final int deal_description = R.id.deal_description;
    public static final int deal_expired = R.id.deal_expired;
    public static final int deal_filter_item_checkbox = R.id.deal_filter_item_checkbox;
    public static final int deal_filter_item_description = R.id.deal_filter_item_description;
    public static final int deal_filter_item_title = R.id.deal_filter_item_title;
    public static final int deal_platform = R.id.deal_platform;
    public static final int deal_title = R.id.deal_title;
    public static final int licenses_web_view = R.id.licenses_web_view;
    public static final int map_map = R.id.map_map;
    public static final int map_progress = R.id.map_progress;
    public static final int network_state_button = R.id.network_state_button;
    public static final int network_state_loading = R.id.network_state_loading;
    public static final int network_state_message = R.id.network_state_message;
    public static final int onboarding_description = R.id.onboarding_description;
    public static final int onboarding_image = R.id.onboarding_image;
    public static final int onboarding_title = R.id.onboarding_title;
    /**
     * toolbar and valid_until carry no screen prefix, unlike the other ids.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int valid_until = R.id.valid_until;
}
