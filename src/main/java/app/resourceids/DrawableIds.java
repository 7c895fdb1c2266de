/*
 * Holds int identifiers for drawables as public static final fields that other code reads by name.
 * The class has no methods. Some fields get a literal in their declaration, which makes them
 * compile-time constants that javac copies into each class that reads them. The rest are blank
 * finals filled in by the static blocks, which run in source order when the class is first
 * initialized. Every value shown lies between 2131165191 and 2131165683.
 */
package app.resourceids;

/**
 * Final with no declared constructor, so it cannot be subclassed, though the default public
 * constructor still allows instances; an instance carries nothing because every field is static.
 */
public final class DrawableIds {

    /**
     * Initialized with a literal in its declaration, so it is a constant variable: a class that
     * reads it gets 2131165276 compiled into its own bytecode, and a change here reaches that
     * class only after it is recompiled.
     */
    public static final int abc_vector_test = 2131165276;

    /**
     * Blank final with no initializer; it gets 2131165199 from the static block below, so it is
     * not a constant expression, cannot be a switch case label, and callers read it from this
     * class at run time.
     */
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165202;
    public static final int abc_ic_star_black_48dp = 2131165226;
    public static final int abc_seekbar_thumb_material;
    static {

        // Each blank final must be assigned exactly once before class initialization finishes;
        // leaving out one of these lines, or repeating one, is a compile error.
        abc_btn_default_mtrl_shape = 2131165199;
        abc_seekbar_thumb_material = 2131165255;
    }

    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ic_go_search_api_material = 2131165216;
    public static final int abc_ic_star_half_black_48dp = 2131165229;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165263;
    /**
     * Literal-initialized like its neighbours, so it is inlined into readers even though it sits
     * among blank finals; where a field is declared does not decide how readers see it, only
     * whether it has an initializer.
     */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165304;
    public static final int notification_template_icon_low_bg = 2131165589;
    static {

        // Runs after the earlier block, because static field initializers and static blocks
        // execute in the order they appear; each line stores a literal and reads no other field,
        // so that order never changes a value.
        abc_popup_background_mtrl_mult = 2131165246;
    }


    public static final int btn_radio_off_to_on_mtrl_animation = 2131165306;
    public static final int abc_ic_star_half_black_16dp = 2131165227;
    public static final int notification_bg = 2131165581;
    public static final int tooltip_frame_dark = 2131165682;

    public static final int abc_spinner_textfield_background_material;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165204;
    public static final int notification_bg_low_pressed = 2131165584;
    public static final int notify_panel_notification_icon_bg = 2131165591;
    static {

        // Has one assignment, matching the single blank final declared just above; a new blank
        // final needs its own assignment in some static block or the class does not compile.
        abc_spinner_textfield_background_material = 2131165259;
    }

    public static final int abc_ratingbar_material;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165205;
    public static final int btn_checkbox_unchecked_mtrl = 2131165303;
    public static final int notification_icon_background = 2131165587;
    public static final int tooltip_frame_light = 2131165683;
    static {

        abc_ratingbar_material = 2131165248;
    }

    public static final int abc_cab_background_top_material;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165251;
    public static final int abc_text_cursor_material;
    public static final int btn_radio_off_mtrl = 2131165305;
    public static final int notification_tile_bg = 2131165590;
    static {

        // Two blank finals separated by literal-initialized fields share this block; mixing the
        // two styles in one group changes no value, only whether readers inline it.
        abc_cab_background_top_material = 2131165207;
        abc_text_cursor_material = 2131165264;
    }

    public static final int abc_ratingbar_indicator_material;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165252;
    public static final int abc_text_select_handle_left_mtrl_dark;
    static {

        abc_ratingbar_indicator_material = 2131165247;
        abc_text_select_handle_left_mtrl_dark = 2131165265;
    }

    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165253;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int btn_checkbox_checked_mtrl = 2131165301;
    static {

        // Code in this class that reads one of these fields by simple name before its assignment
        // is rejected, since the field is not yet definitely assigned.
        abc_ic_menu_selectall_mtrl_alpha = 2131165221;
        abc_text_select_handle_left_mtrl_light = 2131165266;
    }

    public static final int abc_scrubber_track_mtrl_alpha = 2131165254;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165302;
    static {

        abc_text_select_handle_middle_mtrl_dark = 2131165267;
    }

    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_action_bar_item_background_material = 2131165192;
    public static final int abc_text_select_handle_middle_mtrl_light;
    static {

        abc_seekbar_tick_mark_material = 2131165256;
        abc_text_select_handle_middle_mtrl_light = 2131165268;
    }

    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_dialog_material_background;
    public static final int abc_list_divider_material = 2131165233;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int notification_action_background = 2131165580;
    static {

        // One block may assign several blank finals; the order of the lines inside it does not
        // matter because none depends on another.
        abc_ic_menu_copy_mtrl_am_alpha = 2131165217;
        abc_dialog_material_background = 2131165210;
        abc_text_select_handle_right_mtrl_light = 2131165270;
    }

    public static final int abc_btn_colored_material;
    public static final int abc_list_pressed_holo_light = 2131165238;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_text_select_handle_right_mtrl_dark;
    static {


        // A block may start with blank lines; they change nothing about when or how the
        // assignments run.
        abc_btn_colored_material = 2131165198;
        abc_textfield_default_mtrl_alpha = 2131165272;
        abc_text_select_handle_right_mtrl_dark = 2131165269;
    }

    public static final int abc_list_longpressed_holo = 2131165236;

    /**
     * From here to the next block the declarations are mostly blank finals, and all of them are
     * filled in by that one block; adding a blank final to this run needs a matching line there.
     */
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131165223;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_textfield_search_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    /**
     * A literal-initialized field inside the long blank-final run; it needs no line in the block
     * below.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165250;
    public static final int notification_bg_normal = 2131165585;
    public static final int abc_ic_menu_cut_mtrl_alpha;



    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165196;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_control_background_material = 2131165209;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165213;
    public static final int abc_list_selector_background_transition_holo_light = 2131165240;
    public static final int abc_edit_text_material;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_list_selector_holo_light = 2131165244;
    public static final int abc_switch_thumb_material;
    public static final int abc_item_background_holo_light = 2131165232;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_btn_radio_material;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165197;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165239;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_ic_menu_overflow_material = 2131165219;
    public static final int abc_btn_check_material;
    public static final int abc_list_pressed_holo_dark = 2131165237;
    public static final int abc_list_selector_disabled_holo_dark = 2131165241;
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_list_selector_disabled_holo_light = 2131165242;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131165235;
    public static final int abc_btn_borderless_material;
    public static final int abc_ic_clear_material = 2131165214;
    public static final int abc_list_selector_holo_dark = 2131165243;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_btn_check_material_anim;
    public static final int abc_item_background_holo_dark = 2131165231;
    public static final int abc_seekbar_track_material;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165203;
    public static final int abc_ic_star_black_16dp = 2131165224;
    public static final int abc_ic_star_black_36dp = 2131165225;
    public static final int abc_ic_star_half_black_36dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165230;
    public static final int btn_radio_on_mtrl = 2131165307;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165308;
    public static final int notification_bg_low = 2131165582;
    public static final int notification_bg_low_normal = 2131165583;
    public static final int notification_bg_normal_pressed = 2131165586;
    public static final int notification_template_icon_bg = 2131165588;
    public static final int abc_ratingbar_small_material;
    static {

        // Assigns every blank final declared in the long run above, in a different order from
        // their declarations; because each line stores a literal, reordering these lines changes
        // no value.
        abc_textfield_search_default_mtrl_alpha = 2131165274;
        abc_ic_menu_share_mtrl_alpha = 2131165222;
        abc_textfield_search_material = 2131165275;
        abc_ic_ab_back_material = 2131165212;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165220;
        abc_ic_menu_cut_mtrl_alpha = 2131165218;
        abc_list_divider_mtrl_alpha = 2131165234;
        abc_switch_track_mtrl_alpha = 2131165261;
        abc_tab_indicator_material = 2131165262;
        abc_edit_text_material = 2131165211;
        abc_textfield_activated_mtrl_alpha = 2131165271;
        abc_switch_thumb_material = 2131165260;
        abc_textfield_search_activated_mtrl_alpha = 2131165273;
        abc_cab_background_top_mtrl_alpha = 2131165208;
        abc_btn_radio_material = 2131165200;
        abc_menu_hardkey_panel_mtrl_mult = 2131165245;
        abc_spinner_mtrl_am_alpha = 2131165258;
        abc_btn_check_material = 2131165194;
        abc_ab_share_pack_mtrl_alpha = 2131165191;
        abc_ic_commit_search_api_mtrl_alpha = 2131165215;
        abc_btn_borderless_material = 2131165193;
        abc_btn_radio_material_anim = 2131165201;
        abc_cab_background_internal_bg = 2131165206;
        abc_btn_check_material_anim = 2131165195;
        abc_seekbar_track_material = 2131165257;
        // Last assignment in the class; after this block finishes, every field holds its final
        // value and class initialization is complete.
        abc_ratingbar_small_material = 2131165249;
    }
}
