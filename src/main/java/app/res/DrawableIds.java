/*
 * Holds fixed int identifiers for drawable entries, one public static final field per name, for
 * other code to pass wherever a drawable is looked up by number. Fields with an inline hexadecimal
 * initializer are compile-time constants, and javac copies their values into each class that reads
 * them. The rest are blank finals that the static initializer assigns once, so reading one of them
 * from another class first triggers initialization of this class, and the value is read at run
 * time. Both kinds hold the same sort of value and differ only in how they are bound.
 */
package app.res;

/**
 * Has only static members and no instance state. Every value shares the upper half 0x7f07, and no
 * two fields share a value, so a number read back maps to exactly one name here.
 */
public final class DrawableIds {
	/**
	 * Blank final with no initializer here; it gets 0x7f070007 in the static block. That makes it
	 * not a constant expression, so it cannot serve as a switch case label or an annotation value,
	 * unlike the field on the next line.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha;
	/**
	 * Its initializer is a literal, so it is a constant variable and javac inlines 0x7f070008 into
	 * every caller. A changed value reaches only the classes that are recompiled against this one.
	 */
	public static final int abc_action_bar_item_background_material = 0x7f070008;
	public static final int abc_btn_borderless_material;
	public static final int abc_btn_check_material;
	public static final int abc_btn_check_material_anim;
	/**
	 * The low halves rise in declaration order with no gaps from 0x0007 up to 0x005c, mixing
	 * inline and static-block assignments. For example, 0x7f07000b is set in the static block and
	 * 0x7f07000c is set inline here.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000c;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000d;
	public static final int abc_btn_colored_material;
	public static final int abc_btn_default_mtrl_shape;
	public static final int abc_btn_radio_material;
	public static final int abc_btn_radio_material_anim;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070012;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070013;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070014;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070015;
	/**
	 * These three are set in the static block to 0x7f070016 through 0x7f070018. They fill the gap
	 * between the inline 0x7f070015 above and 0x7f070019 below.
	 */
	public static final int abc_cab_background_internal_bg;
	public static final int abc_cab_background_top_material;
	public static final int abc_cab_background_top_mtrl_alpha;
	public static final int abc_control_background_material = 0x7f070019;
	public static final int abc_dialog_material_background;
	public static final int abc_edit_text_material;
	public static final int abc_ic_ab_back_material;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001d;
	public static final int abc_ic_clear_material = 0x7f07001e;
	public static final int abc_ic_commit_search_api_mtrl_alpha;
	public static final int abc_ic_go_search_api_material = 0x7f070020;
	public static final int abc_ic_menu_copy_mtrl_am_alpha;
	public static final int abc_ic_menu_cut_mtrl_alpha;
	public static final int abc_ic_menu_overflow_material = 0x7f070023;
	public static final int abc_ic_menu_paste_mtrl_am_alpha;
	public static final int abc_ic_menu_selectall_mtrl_alpha;
	public static final int abc_ic_menu_share_mtrl_alpha;
	public static final int abc_ic_search_api_material = 0x7f070027;
	public static final int abc_ic_star_black_16dp = 0x7f070028;
	public static final int abc_ic_star_black_36dp = 0x7f070029;
	public static final int abc_ic_star_black_48dp = 0x7f07002a;
	public static final int abc_ic_star_half_black_16dp = 0x7f07002b;
	public static final int abc_ic_star_half_black_36dp = 0x7f07002c;
	public static final int abc_ic_star_half_black_48dp = 0x7f07002d;
	public static final int abc_ic_voice_search_api_material = 0x7f07002e;
	public static final int abc_item_background_holo_dark = 0x7f07002f;
	public static final int abc_item_background_holo_light = 0x7f070030;
	public static final int abc_list_divider_material = 0x7f070031;
	/**
	 * Blank final whose value 0x7f070032 sits between its neighbours' inline values 0x7f070031 and
	 * 0x7f070033. Giving it an inline initializer would leave callers the same number but turn it
	 * into a compile-time constant.
	 */
	public static final int abc_list_divider_mtrl_alpha;
	public static final int abc_list_focused_holo = 0x7f070033;
	public static final int abc_list_longpressed_holo = 0x7f070034;
	public static final int abc_list_pressed_holo_dark = 0x7f070035;
	public static final int abc_list_pressed_holo_light = 0x7f070036;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f070037;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f070038;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f070039;
	public static final int abc_list_selector_disabled_holo_light = 0x7f07003a;
	public static final int abc_list_selector_holo_dark = 0x7f07003b;
	public static final int abc_list_selector_holo_light = 0x7f07003c;
	public static final int abc_menu_hardkey_panel_mtrl_mult;
	public static final int abc_popup_background_mtrl_mult;
	public static final int abc_ratingbar_indicator_material;
	public static final int abc_ratingbar_material;
	public static final int abc_ratingbar_small_material;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070042;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070043;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070044;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070045;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f070046;
	public static final int abc_seekbar_thumb_material;
	public static final int abc_seekbar_tick_mark_material;
	public static final int abc_seekbar_track_material;
	public static final int abc_spinner_mtrl_am_alpha;
	public static final int abc_spinner_textfield_background_material;
	public static final int abc_switch_thumb_material;
	public static final int abc_switch_track_mtrl_alpha;
	public static final int abc_tab_indicator_material;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004f;
	/**
	 * The twelve fields from here down to abc_textfield_search_material take static-block values
	 * 0x7f070050 through 0x7f07005b, in this order.
	 */
	public static final int abc_text_cursor_material;
	public static final int abc_text_select_handle_left_mtrl_dark;
	public static final int abc_text_select_handle_left_mtrl_light;
	public static final int abc_text_select_handle_middle_mtrl_dark;
	public static final int abc_text_select_handle_middle_mtrl_light;
	public static final int abc_text_select_handle_right_mtrl_dark;
	public static final int abc_text_select_handle_right_mtrl_light;
	public static final int abc_textfield_activated_mtrl_alpha;
	public static final int abc_textfield_default_mtrl_alpha;
	public static final int abc_textfield_search_activated_mtrl_alpha;
	public static final int abc_textfield_search_default_mtrl_alpha;
	public static final int abc_textfield_search_material;
	/**
	 * Last value of the unbroken run, 0x7f07005c. The next field jumps to 0x7f07005f, so no field
	 * in this class holds 0x7f07005d or 0x7f07005e.
	 */
	public static final int abc_vector_test = 0x7f07005c;
	/**
	 * From here on every field is initialized inline, so every remaining value in the class is a
	 * compile-time constant.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f07005f;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070060;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f070061;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070062;
	public static final int btn_radio_off_mtrl = 0x7f070063;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070064;
	public static final int btn_radio_on_mtrl = 0x7f070065;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070066;
	/**
	 * Values jump from 0x7f070066 to 0x7f07009f here, then run without gaps to 0x7f0700aa on
	 * notify_panel_notification_icon_bg.
	 */
	public static final int notification_action_background = 0x7f07009f;
	public static final int notification_bg = 0x7f0700a0;
	public static final int notification_bg_low = 0x7f0700a1;
	public static final int notification_bg_low_normal = 0x7f0700a2;
	public static final int notification_bg_low_pressed = 0x7f0700a3;
	public static final int notification_bg_normal = 0x7f0700a4;
	public static final int notification_bg_normal_pressed = 0x7f0700a5;
	public static final int notification_icon_background = 0x7f0700a6;
	public static final int notification_template_icon_bg = 0x7f0700a7;
	public static final int notification_template_icon_low_bg = 0x7f0700a8;
	public static final int notification_tile_bg = 0x7f0700a9;
	public static final int notify_panel_notification_icon_bg = 0x7f0700aa;
	/**
	 * The final pair takes 0x7f0700b2 and 0x7f0700b3, the highest values in the class.
	 */
	public static final int tooltip_frame_dark = 0x7f0700b2;
	public static final int tooltip_frame_light = 0x7f0700b3;

	static {
		// Runs once when the class is initialized and assigns each of the 46 blank final fields
		// exactly once. Compilation fails if any of them is left unassigned here or is assigned
		// twice.
		abc_ab_share_pack_mtrl_alpha = 0x7f070007;
		abc_btn_borderless_material = 0x7f070009;
		abc_btn_check_material = 0x7f07000a;
		abc_btn_check_material_anim = 0x7f07000b;
		abc_btn_colored_material = 0x7f07000e;
		abc_btn_default_mtrl_shape = 0x7f07000f;
		abc_btn_radio_material = 0x7f070010;
		abc_btn_radio_material_anim = 0x7f070011;
		abc_cab_background_internal_bg = 0x7f070016;
		abc_cab_background_top_material = 0x7f070017;
		abc_cab_background_top_mtrl_alpha = 0x7f070018;
		abc_dialog_material_background = 0x7f07001a;
		abc_edit_text_material = 0x7f07001b;
		abc_ic_ab_back_material = 0x7f07001c;
		abc_ic_commit_search_api_mtrl_alpha = 0x7f07001f;
		abc_ic_menu_copy_mtrl_am_alpha = 0x7f070021;
		abc_ic_menu_cut_mtrl_alpha = 0x7f070022;
		abc_ic_menu_paste_mtrl_am_alpha = 0x7f070024;
		abc_ic_menu_selectall_mtrl_alpha = 0x7f070025;
		abc_ic_menu_share_mtrl_alpha = 0x7f070026;
		abc_list_divider_mtrl_alpha = 0x7f070032;
		// Assignments follow the fields' declaration order. Each value lies strictly between the
		// inline values declared around its field; for example, this run of 0x7f07003d to
		// 0x7f070041 sits between 0x7f07003c and 0x7f070042.
		abc_menu_hardkey_panel_mtrl_mult = 0x7f07003d;
		abc_popup_background_mtrl_mult = 0x7f07003e;
		abc_ratingbar_indicator_material = 0x7f07003f;
		abc_ratingbar_material = 0x7f070040;
		abc_ratingbar_small_material = 0x7f070041;
		abc_seekbar_thumb_material = 0x7f070047;
		abc_seekbar_tick_mark_material = 0x7f070048;
		abc_seekbar_track_material = 0x7f070049;
		abc_spinner_mtrl_am_alpha = 0x7f07004a;
		abc_spinner_textfield_background_material = 0x7f07004b;
		abc_switch_thumb_material = 0x7f07004c;
		abc_switch_track_mtrl_alpha = 0x7f07004d;
		abc_tab_indicator_material = 0x7f07004e;
		abc_text_cursor_material = 0x7f070050;
		abc_text_select_handle_left_mtrl_dark = 0x7f070051;
		abc_text_select_handle_left_mtrl_light = 0x7f070052;
		abc_text_select_handle_middle_mtrl_dark = 0x7f070053;
		abc_text_select_handle_middle_mtrl_light = 0x7f070054;
		abc_text_select_handle_right_mtrl_dark = 0x7f070055;
		abc_text_select_handle_right_mtrl_light = 0x7f070056;
		abc_textfield_activated_mtrl_alpha = 0x7f070057;
		abc_textfield_default_mtrl_alpha = 0x7f070058;
		abc_textfield_search_activated_mtrl_alpha = 0x7f070059;
		abc_textfield_search_default_mtrl_alpha = 0x7f07005a;
		// Last assignment of the block, 0x7f07005b, one below the inline value 0x7f07005c of
		// abc_vector_test.
		abc_textfield_search_material = 0x7f07005b;
	}
}
