/*
 * Holds fixed int identifiers for string entries, using the same two binding styles as the
 * drawable and layout tables. Literal initializers give compile-time constants, and the remaining
 * twelve fields are blank finals set by the static initializer. Values share the upper half
 * 0x7f11, and none repeats.
 */
package app.res;

public final class StringIds {
	public static final int abc_action_bar_home_description = 0x7f110000;
	public static final int abc_action_bar_up_description;
	public static final int abc_action_menu_overflow_description = 0x7f110002;
	public static final int abc_action_mode_done = 0x7f110003;
	public static final int abc_activity_chooser_view_see_all = 0x7f110004;
	public static final int abc_activitychooserview_choose_application = 0x7f110005;
	public static final int abc_capital_off = 0x7f110006;
	public static final int abc_capital_on = 0x7f110007;
	/**
	 * The ten fields from here through abc_prepend_shortcut_label take consecutive static-block
	 * values 0x7f110008 to 0x7f110011. The run starts directly after abc_capital_on at 0x7f110007.
	 */
	public static final int abc_menu_alt_shortcut_label;
	public static final int abc_menu_ctrl_shortcut_label;
	public static final int abc_menu_delete_shortcut_label;
	public static final int abc_menu_enter_shortcut_label;
	public static final int abc_menu_function_shortcut_label;
	public static final int abc_menu_meta_shortcut_label;
	public static final int abc_menu_shift_shortcut_label;
	public static final int abc_menu_space_shortcut_label;
	public static final int abc_menu_sym_shortcut_label;
	public static final int abc_prepend_shortcut_label;
	public static final int abc_search_hint = 0x7f110012;
	public static final int abc_searchview_description_clear = 0x7f110013;
	public static final int abc_searchview_description_query = 0x7f110014;
	public static final int abc_searchview_description_search;
	public static final int abc_searchview_description_submit = 0x7f110016;
	public static final int abc_searchview_description_voice = 0x7f110017;
	public static final int abc_shareactionprovider_share_with = 0x7f110018;
	public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
	public static final int abc_toolbar_collapse_description = 0x7f11001a;
	/**
	 * Values jump from 0x7f11001a to 0x7f110075 here and to 0x7f110078 on the next line; both are
	 * inline constants.
	 */
	public static final int search_menu_title = 0x7f110075;
	public static final int status_bar_notification_info_overflow = 0x7f110078;

	static {
		// Fields assigned in this block are not constant expressions. They cannot appear where
		// Java requires one, such as a case label, so code that branches on them has to compare
		// values with if/else.
		abc_action_bar_up_description = 0x7f110001;
		abc_menu_alt_shortcut_label = 0x7f110008;
		abc_menu_ctrl_shortcut_label = 0x7f110009;
		abc_menu_delete_shortcut_label = 0x7f11000a;
		abc_menu_enter_shortcut_label = 0x7f11000b;
		abc_menu_function_shortcut_label = 0x7f11000c;
		abc_menu_meta_shortcut_label = 0x7f11000d;
		abc_menu_shift_shortcut_label = 0x7f11000e;
		abc_menu_space_shortcut_label = 0x7f11000f;
		abc_menu_sym_shortcut_label = 0x7f110010;
		abc_prepend_shortcut_label = 0x7f110011;
		abc_searchview_description_search = 0x7f110015;
	}
}
