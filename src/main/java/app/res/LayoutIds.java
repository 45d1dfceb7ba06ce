/*
 * Maps layout names to fixed int identifiers using the same two binding styles as the drawable
 * table. Inline-initialized fields are compile-time constants copied into callers, and the rest
 * are blank finals filled by the static initializer when the class first initializes. All values
 * share the upper half 0x7f0c, and none repeats.
 */
package app.res;

public final class LayoutIds {
	public static final int abc_action_bar_title_item;
	public static final int abc_action_bar_up_container = 0x7f0c0001;
	public static final int abc_action_menu_item_layout;
	public static final int abc_action_menu_layout;
	public static final int abc_action_mode_bar = 0x7f0c0004;
	public static final int abc_action_mode_close_item_material;
	public static final int abc_activity_chooser_view = 0x7f0c0006;
	public static final int abc_activity_chooser_view_list_item = 0x7f0c0007;
	public static final int abc_alert_dialog_button_bar_material = 0x7f0c0008;
	public static final int abc_alert_dialog_material = 0x7f0c0009;
	public static final int abc_alert_dialog_title_material = 0x7f0c000a;
	public static final int abc_cascading_menu_item_layout;
	public static final int abc_dialog_title_material;
	public static final int abc_expanded_menu_layout;
	public static final int abc_list_menu_item_checkbox;
	public static final int abc_list_menu_item_icon;
	public static final int abc_list_menu_item_layout;
	public static final int abc_list_menu_item_radio;
	public static final int abc_popup_menu_header_item_layout;
	public static final int abc_popup_menu_item_layout;
	/**
	 * Values 0x7f0c0000 through 0x7f0c001b form an unbroken run across inline and static-block
	 * fields. This one, 0x7f0c0014, sits between 0x7f0c0013 and 0x7f0c0015, both assigned in the
	 * static block.
	 */
	public static final int abc_screen_content_include = 0x7f0c0014;
	public static final int abc_screen_simple;
	public static final int abc_screen_simple_overlay_action_mode;
	public static final int abc_screen_toolbar;
	public static final int abc_search_dropdown_item_icons_2line;
	public static final int abc_search_view;
	public static final int abc_select_dialog_material = 0x7f0c001a;
	public static final int abc_tooltip;
	/**
	 * Past abc_tooltip the run breaks: this field takes 0x7f0c001f, and the notification entries
	 * below start at 0x7f0c0052.
	 */
	public static final int custom_dialog = 0x7f0c001f;
	public static final int notification_action = 0x7f0c0052;
	public static final int notification_action_tombstone = 0x7f0c0053;
	public static final int notification_template_custom_big = 0x7f0c005a;
	public static final int notification_template_icon_group = 0x7f0c005b;
	public static final int notification_template_part_chronometer = 0x7f0c005f;
	public static final int notification_template_part_time = 0x7f0c0060;
	public static final int select_dialog_item_material = 0x7f0c0064;
	public static final int select_dialog_multichoice_material = 0x7f0c0065;
	public static final int select_dialog_singlechoice_material = 0x7f0c0066;
	/**
	 * The only blank final after the unbroken run. Its static-block value 0x7f0c006b is the
	 * highest in the class, above 0x7f0c0066 on the line before.
	 */
	public static final int support_simple_spinner_dropdown_item;

	static {
		// Assigns the 20 blank finals, each once, when the class initializes. Reading any of them
		// from another class first forces that initialization.
		abc_action_bar_title_item = 0x7f0c0000;
		abc_action_menu_item_layout = 0x7f0c0002;
		abc_action_menu_layout = 0x7f0c0003;
		abc_action_mode_close_item_material = 0x7f0c0005;
		abc_cascading_menu_item_layout = 0x7f0c000b;
		abc_dialog_title_material = 0x7f0c000c;
		abc_expanded_menu_layout = 0x7f0c000d;
		abc_list_menu_item_checkbox = 0x7f0c000e;
		abc_list_menu_item_icon = 0x7f0c000f;
		abc_list_menu_item_layout = 0x7f0c0010;
		abc_list_menu_item_radio = 0x7f0c0011;
		abc_popup_menu_header_item_layout = 0x7f0c0012;
		abc_popup_menu_item_layout = 0x7f0c0013;
		abc_screen_simple = 0x7f0c0015;
		abc_screen_simple_overlay_action_mode = 0x7f0c0016;
		abc_screen_toolbar = 0x7f0c0017;
		abc_search_dropdown_item_icons_2line = 0x7f0c0018;
		abc_search_view = 0x7f0c0019;
		abc_tooltip = 0x7f0c001b;
		support_simple_spinner_dropdown_item = 0x7f0c006b;
	}
}
