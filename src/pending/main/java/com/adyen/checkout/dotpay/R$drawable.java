/*
 * Maps drawable resource names to fixed int identifiers, one public static final constant per
 * name, so that other code can ask the platform's resource system for a drawable by number instead
 * of by string. The class holds no state and no methods; every member is a compile-time constant
 * that the Java compiler copies into each class that reads it. The names run in alphabetical order
 * and their values rise with them. Every value shares the same top sixteen bits, 0x7f08, so they
 * all belong to one resource type within one package.
 */
package com.adyen.checkout.dotpay;

/**
 * Declared final with no members but constants, so it is never subclassed and nothing here changes
 * at run time. The dollar sign is an ordinary identifier character in Java, so this is a top-level
 * class and not a nested one.
 */
public final class R$drawable {
    /**
     * Each value packs three fields: the top byte 0x7f for the package, the next byte 0x08 for the
     * resource type, and the low sixteen bits for the entry index. For 0x7f080068 the entry index
     * is 0x0068, which is 104 in decimal.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080068;
    public static final int abc_action_bar_item_background_material = 0x7f080069;
    public static final int abc_btn_borderless_material = 0x7f08006a;
    public static final int abc_btn_check_material = 0x7f08006b;
    public static final int abc_btn_check_material_anim = 0x7f08006c;
    /**
     * Numeric suffixes such as 000 and 015 are part of the resource name and are kept exactly as
     * written. A lookup depends on the constant's value, not on any meaning read into its suffix.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08006d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08006e;
    public static final int abc_btn_colored_material = 0x7f08006f;
    public static final int abc_btn_default_mtrl_shape = 0x7f080070;
    public static final int abc_btn_radio_material = 0x7f080071;
    public static final int abc_btn_radio_material_anim = 0x7f080072;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080073;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080074;
    /**
     * The constants are inlined when callers compile. Editing a value here therefore has no effect
     * on a class that was compiled earlier until that class is compiled again. The value must also
     * match the resource table packaged with the app, or the lookup returns a different drawable
     * or fails.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080075;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080076;
    public static final int abc_cab_background_internal_bg = 0x7f080077;
    public static final int abc_cab_background_top_material = 0x7f080078;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080079;
    public static final int abc_control_background_material = 0x7f08007a;
    public static final int abc_dialog_material_background = 0x7f08007b;
    public static final int abc_edit_text_material = 0x7f08007c;
    public static final int abc_ic_ab_back_material = 0x7f08007d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08007e;
    public static final int abc_ic_clear_material = 0x7f08007f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080080;
    public static final int abc_ic_go_search_api_material = 0x7f080081;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080082;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080083;
    public static final int abc_ic_menu_overflow_material = 0x7f080084;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080085;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080086;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080087;
    public static final int abc_ic_search_api_material = 0x7f080088;
    public static final int abc_ic_voice_search_api_material = 0x7f080089;
    public static final int abc_item_background_holo_dark = 0x7f08008a;
    public static final int abc_item_background_holo_light = 0x7f08008b;
    public static final int abc_list_divider_material = 0x7f08008c;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08008d;
    public static final int abc_list_focused_holo = 0x7f08008e;
    public static final int abc_list_longpressed_holo = 0x7f08008f;
    public static final int abc_list_pressed_holo_dark = 0x7f080090;
    public static final int abc_list_pressed_holo_light = 0x7f080091;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080092;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080093;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080094;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080095;
    public static final int abc_list_selector_holo_dark = 0x7f080096;
    public static final int abc_list_selector_holo_light = 0x7f080097;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080098;
    public static final int abc_popup_background_mtrl_mult = 0x7f080099;
    public static final int abc_ratingbar_indicator_material = 0x7f08009a;
    public static final int abc_ratingbar_material = 0x7f08009b;
    public static final int abc_ratingbar_small_material = 0x7f08009c;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08009d;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08009e;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08009f;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800a0;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800a1;
    public static final int abc_seekbar_thumb_material = 0x7f0800a2;
    public static final int abc_seekbar_tick_mark_material = 0x7f0800a3;
    public static final int abc_seekbar_track_material = 0x7f0800a4;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0800a5;
    public static final int abc_spinner_textfield_background_material = 0x7f0800a6;
    public static final int abc_star_black_48dp = 0x7f0800a7;
    public static final int abc_star_half_black_48dp = 0x7f0800a8;
    public static final int abc_switch_thumb_material = 0x7f0800a9;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0800aa;
    public static final int abc_tab_indicator_material = 0x7f0800ab;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800ac;
    public static final int abc_text_cursor_material = 0x7f0800ad;
    public static final int abc_text_select_handle_left_mtrl = 0x7f0800ae;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f0800af;
    public static final int abc_text_select_handle_right_mtrl = 0x7f0800b0;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800b1;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800b2;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800b3;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800b4;
    public static final int abc_textfield_search_material = 0x7f0800b5;
    /**
     * The values rise in step with the names but are not contiguous. From 0x7f0800b6 here to
     * 0x7f0800be on the next line the gap is 8. No identifier can safely be found by adding an
     * offset to another one.
     */
    public static final int abc_vector_test = 0x7f0800b6;
    /**
     * This constant and the next differ by exactly one. Adjacent values still do not mean the two
     * resources are related. The only thing these numbers promise is that each one is unique
     * within the type.
     */
    public static final int avd_hide_password = 0x7f0800be;
    public static final int avd_show_password = 0x7f0800bf;
    /**
     * A block of consecutive identifiers starts here, running from 0x7f0800db to 0x7f0800e2. That
     * is eight values, each one higher than the last.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800db;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800dc;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800dd;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800de;
    public static final int btn_radio_off_mtrl = 0x7f0800df;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800e0;
    public static final int btn_radio_on_mtrl = 0x7f0800e1;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800e2;
    /**
     * The jump from 0x7f0800e2 to 0x7f08010a is 0x28, or 40 entry slots. It again shows that
     * ordering holds while spacing does not.
     */
    public static final int cursor_shape = 0x7f08010a;
    public static final int design_fab_background = 0x7f08010e;
    public static final int design_ic_visibility = 0x7f08010f;
    public static final int design_ic_visibility_off = 0x7f080110;
    public static final int design_password_eye = 0x7f080111;
    public static final int design_snackbar_background = 0x7f080112;
    /**
     * The largest gap in the class comes here. From 0x7f080112 to 0x7f080200 the entry index rises
     * by 0xee, or 238.
     */
    public static final int ic_clock_black_24dp = 0x7f080200;
    public static final int ic_keyboard_black_24dp = 0x7f080212;
    public static final int ic_mtrl_checked_circle = 0x7f080218;
    public static final int ic_mtrl_chip_checked_black = 0x7f080219;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08021a;
    public static final int ic_mtrl_chip_close_circle = 0x7f08021b;
    public static final int ic_placeholder_image = 0x7f08022b;
    /**
     * Names with different prefixes are still sorted as plain strings, so this material_ group
     * falls between ic_ and mtrl_ purely by spelling.
     */
    public static final int material_cursor_drawable = 0x7f08024d;
    public static final int material_ic_calendar_black_24dp = 0x7f08024e;
    public static final int material_ic_clear_black_24dp = 0x7f08024f;
    public static final int material_ic_edit_black_24dp = 0x7f080250;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080251;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080252;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080253;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080254;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080255;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080256;
    /**
     * Each identifier is a distinct int. Because the field is static final, code can use these
     * constants as case labels in a switch statement.
     */
    public static final int mtrl_dialog_background = 0x7f080259;
    public static final int mtrl_dropdown_arrow = 0x7f08025a;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08025b;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08025c;
    public static final int mtrl_ic_cancel = 0x7f08025d;
    public static final int mtrl_ic_error = 0x7f08025e;
    public static final int mtrl_navigation_bar_item_background = 0x7f08025f;
    public static final int mtrl_popupmenu_background = 0x7f080260;
    public static final int mtrl_popupmenu_background_dark = 0x7f080261;
    public static final int mtrl_tabs_default_indicator = 0x7f080262;
    /**
     * From here, 0x7f080264 through 0x7f080270 forms another run of values that rises by one each
     * time.
     */
    public static final int navigation_empty_icon = 0x7f080264;
    public static final int notification_action_background = 0x7f080265;
    public static final int notification_bg = 0x7f080266;
    public static final int notification_bg_low = 0x7f080267;
    public static final int notification_bg_low_normal = 0x7f080268;
    public static final int notification_bg_low_pressed = 0x7f080269;
    public static final int notification_bg_normal = 0x7f08026a;
    public static final int notification_bg_normal_pressed = 0x7f08026b;
    public static final int notification_icon_background = 0x7f08026c;
    public static final int notification_template_icon_bg = 0x7f08026d;
    public static final int notification_template_icon_low_bg = 0x7f08026e;
    public static final int notification_tile_bg = 0x7f08026f;
    public static final int notify_panel_notification_icon_bg = 0x7f080270;
    /**
     * The entry index jumps by 0x5b, or 91, from 0x7f080270 to 0x7f0802cb.
     */
    public static final int test_custom_background = 0x7f0802cb;
    public static final int tooltip_frame_dark = 0x7f0802ce;
    /**
     * This is the highest value in the class, 0x7f0802cf, with an entry index of 0x02cf, or 719.
     * It sits four above test_custom_background, and its light and dark pair sits between them at
     * 0x7f0802ce.
     */
    public static final int tooltip_frame_light = 0x7f0802cf;
}
