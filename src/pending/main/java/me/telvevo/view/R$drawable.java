/*
 * Maps drawable names to fixed int identifiers, one public static final int per name, for code
 * that refers to a drawable by constant instead of by string. Each value is a literal, so the
 * compiler treats every field as a constant expression and copies the number into any class that
 * reads it; editing a value here only reaches those callers once they are recompiled. The fields
 * share no state and need no call order, so the class acts as a read-only table. Values rise
 * strictly with the alphabetical order of the names but leave gaps, so a field's position and its
 * value cannot be converted into each other.
 */
package me.telvevo.view;

/**
 * Final with only static members, so all access goes through the class name and no subclass can
 * add or shadow entries.
 */
public final class R$drawable {
	/**
	 * The smallest value in the table; the entries from here through abc_vector_test form one
	 * unbroken run, each exactly one above the previous, so 2131230824 + 78 = 2131230902 for the
	 * 79th field.
	 */
	public final static int abc_ab_share_pack_mtrl_alpha = 2131230824;
	public final static int abc_action_bar_item_background_material = 2131230825;
	public final static int abc_btn_borderless_material = 2131230826;
	public final static int abc_btn_check_material = 2131230827;
	public final static int abc_btn_check_material_anim = 2131230828;
	public final static int abc_btn_check_to_on_mtrl_000 = 2131230829;
	public final static int abc_btn_check_to_on_mtrl_015 = 2131230830;
	public final static int abc_btn_colored_material = 2131230831;
	public final static int abc_btn_default_mtrl_shape = 2131230832;
	public final static int abc_btn_radio_material = 2131230833;
	public final static int abc_btn_radio_material_anim = 2131230834;
	public final static int abc_btn_radio_to_on_mtrl_000 = 2131230835;
	public final static int abc_btn_radio_to_on_mtrl_015 = 2131230836;
	public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230837;
	public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230838;
	public final static int abc_cab_background_internal_bg = 2131230839;
	public final static int abc_cab_background_top_material = 2131230840;
	public final static int abc_cab_background_top_mtrl_alpha = 2131230841;
	public final static int abc_control_background_material = 2131230842;
	public final static int abc_dialog_material_background = 2131230843;
	public final static int abc_edit_text_material = 2131230844;
	public final static int abc_ic_ab_back_material = 2131230845;
	public final static int abc_ic_arrow_drop_right_black_24dp = 2131230846;
	public final static int abc_ic_clear_material = 2131230847;
	public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230848;
	public final static int abc_ic_go_search_api_material = 2131230849;
	public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230850;
	public final static int abc_ic_menu_cut_mtrl_alpha = 2131230851;
	public final static int abc_ic_menu_overflow_material = 2131230852;
	public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230853;
	public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230854;
	public final static int abc_ic_menu_share_mtrl_alpha = 2131230855;
	public final static int abc_ic_search_api_material = 2131230856;
	public final static int abc_ic_voice_search_api_material = 2131230857;
	public final static int abc_item_background_holo_dark = 2131230858;
	public final static int abc_item_background_holo_light = 2131230859;
	public final static int abc_list_divider_material = 2131230860;
	public final static int abc_list_divider_mtrl_alpha = 2131230861;
	public final static int abc_list_focused_holo = 2131230862;
	public final static int abc_list_longpressed_holo = 2131230863;
	public final static int abc_list_pressed_holo_dark = 2131230864;
	public final static int abc_list_pressed_holo_light = 2131230865;
	public final static int abc_list_selector_background_transition_holo_dark = 2131230866;
	public final static int abc_list_selector_background_transition_holo_light = 2131230867;
	public final static int abc_list_selector_disabled_holo_dark = 2131230868;
	public final static int abc_list_selector_disabled_holo_light = 2131230869;
	public final static int abc_list_selector_holo_dark = 2131230870;
	public final static int abc_list_selector_holo_light = 2131230871;
	public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230872;
	public final static int abc_popup_background_mtrl_mult = 2131230873;
	public final static int abc_ratingbar_indicator_material = 2131230874;
	public final static int abc_ratingbar_material = 2131230875;
	public final static int abc_ratingbar_small_material = 2131230876;
	public final static int abc_scrubber_control_off_mtrl_alpha = 2131230877;
	public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230878;
	public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230879;
	public final static int abc_scrubber_primary_mtrl_alpha = 2131230880;
	public final static int abc_scrubber_track_mtrl_alpha = 2131230881;
	public final static int abc_seekbar_thumb_material = 2131230882;
	public final static int abc_seekbar_tick_mark_material = 2131230883;
	public final static int abc_seekbar_track_material = 2131230884;
	public final static int abc_spinner_mtrl_am_alpha = 2131230885;
	public final static int abc_spinner_textfield_background_material = 2131230886;
	public final static int abc_star_black_48dp = 2131230887;
	public final static int abc_star_half_black_48dp = 2131230888;
	public final static int abc_switch_thumb_material = 2131230889;
	public final static int abc_switch_track_mtrl_alpha = 2131230890;
	public final static int abc_tab_indicator_material = 2131230891;
	public final static int abc_tab_indicator_mtrl_alpha = 2131230892;
	public final static int abc_text_cursor_material = 2131230893;
	public final static int abc_text_select_handle_left_mtrl = 2131230894;
	public final static int abc_text_select_handle_middle_mtrl = 2131230895;
	public final static int abc_text_select_handle_right_mtrl = 2131230896;
	public final static int abc_textfield_activated_mtrl_alpha = 2131230897;
	public final static int abc_textfield_default_mtrl_alpha = 2131230898;
	public final static int abc_textfield_search_activated_mtrl_alpha = 2131230899;
	public final static int abc_textfield_search_default_mtrl_alpha = 2131230900;
	public final static int abc_textfield_search_material = 2131230901;
	public final static int abc_vector_test = 2131230902;
	/**
	 * Here the run breaks: the value jumps by 8 from 2131230902 to 2131230910, so
	 * avd_hide_password is the 80th field but 2131230910 − 2131230824 = 86, and a lookup from
	 * number to name has to search the table instead of subtracting the first value.
	 */
	public final static int avd_hide_password = 2131230910;
	public final static int avd_show_password = 2131230911;
	/**
	 * A gap of 28 (2131230911 to 2131230939) comes before this group of eight consecutive values,
	 * which ends at 2131230946.
	 */
	public final static int btn_checkbox_checked_mtrl = 2131230939;
	public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230940;
	public final static int btn_checkbox_unchecked_mtrl = 2131230941;
	public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230942;
	public final static int btn_radio_off_mtrl = 2131230943;
	public final static int btn_radio_off_to_on_mtrl_animation = 2131230944;
	public final static int btn_radio_on_mtrl = 2131230945;
	public final static int btn_radio_on_to_off_mtrl_animation = 2131230946;
	/**
	 * Jump of 44 from 2131230946; the five design_ entries that follow are consecutive up to
	 * 2131230994.
	 */
	public final static int design_fab_background = 2131230990;
	public final static int design_ic_visibility = 2131230991;
	public final static int design_ic_visibility_off = 2131230992;
	public final static int design_password_eye = 2131230993;
	public final static int design_snackbar_background = 2131230994;
	/**
	 * The widest gap in the table, 238 from 2131230994; the two ic_ entries here are also 18 apart
	 * (2131231232 to 2131231250) with no name listed between them.
	 */
	public final static int ic_clock_black_24dp = 2131231232;
	public final static int ic_keyboard_black_24dp = 2131231250;
	public final static int ic_launcher_background = 2131231251;
	public final static int ic_launcher_foreground = 2131231252;
	/**
	 * Four consecutive values, 2131231256 to 2131231259, after a gap of 4 from
	 * ic_launcher_foreground.
	 */
	public final static int ic_mtrl_checked_circle = 2131231256;
	public final static int ic_mtrl_chip_checked_black = 2131231257;
	public final static int ic_mtrl_chip_checked_circle = 2131231258;
	public final static int ic_mtrl_chip_close_circle = 2131231259;
	/**
	 * The material_ block holds ten consecutive values, 2131231309 to 2131231318, after a gap of
	 * 50.
	 */
	public final static int material_cursor_drawable = 2131231309;
	public final static int material_ic_calendar_black_24dp = 2131231310;
	public final static int material_ic_clear_black_24dp = 2131231311;
	public final static int material_ic_edit_black_24dp = 2131231312;
	public final static int material_ic_keyboard_arrow_left_black_24dp = 2131231313;
	public final static int material_ic_keyboard_arrow_next_black_24dp = 2131231314;
	public final static int material_ic_keyboard_arrow_previous_black_24dp = 2131231315;
	public final static int material_ic_keyboard_arrow_right_black_24dp = 2131231316;
	public final static int material_ic_menu_arrow_down_black_24dp = 2131231317;
	public final static int material_ic_menu_arrow_up_black_24dp = 2131231318;
	/**
	 * Ten consecutive mtrl_ values follow, 2131231321 to 2131231330.
	 */
	public final static int mtrl_dialog_background = 2131231321;
	public final static int mtrl_dropdown_arrow = 2131231322;
	public final static int mtrl_ic_arrow_drop_down = 2131231323;
	public final static int mtrl_ic_arrow_drop_up = 2131231324;
	public final static int mtrl_ic_cancel = 2131231325;
	public final static int mtrl_ic_error = 2131231326;
	public final static int mtrl_navigation_bar_item_background = 2131231327;
	public final static int mtrl_popupmenu_background = 2131231328;
	public final static int mtrl_popupmenu_background_dark = 2131231329;
	public final static int mtrl_tabs_default_indicator = 2131231330;
	/**
	 * Thirteen consecutive values from 2131231332 to 2131231344 cover navigation_empty_icon and
	 * every notification entry.
	 */
	public final static int navigation_empty_icon = 2131231332;
	public final static int notification_action_background = 2131231333;
	public final static int notification_bg = 2131231334;
	public final static int notification_bg_low = 2131231335;
	public final static int notification_bg_low_normal = 2131231336;
	public final static int notification_bg_low_pressed = 2131231337;
	public final static int notification_bg_normal = 2131231338;
	public final static int notification_bg_normal_pressed = 2131231339;
	public final static int notification_icon_background = 2131231340;
	public final static int notification_template_icon_bg = 2131231341;
	public final static int notification_template_icon_low_bg = 2131231342;
	public final static int notification_tile_bg = 2131231343;
	public final static int notify_panel_notification_icon_bg = 2131231344;
	/**
	 * Gap of 91 before this entry; Java would allow two fields to share a value, but none here do,
	 * so each number names exactly one drawable.
	 */
	public final static int test_custom_background = 2131231435;
	/**
	 * The table holds 138 fields in all and ends at 2131231439, spanning 616 numbers from the
	 * first, so most numbers in that range have no name here.
	 */
	public final static int tooltip_frame_dark = 2131231438;
	public final static int tooltip_frame_light = 2131231439;
}
