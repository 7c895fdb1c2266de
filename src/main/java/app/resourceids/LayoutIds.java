/*
 * Holds int identifiers for layouts as public static final fields. Three kinds are mixed:
 * literal-initialized constants, blank finals assigned in static blocks, and three fields copied
 * from another class's same-named fields. Every literal shown lies between 2131427328 and
 * 2131427660.
 */
package app.resourceids;

/**
 * Final and static-only like its sibling classes; the default public constructor exists but gives
 * an object with no state.
 */
public final class LayoutIds {

    public static final int abc_cascading_menu_item_layout;
    public static final int abc_list_menu_item_checkbox;
    static {

        // Fills the two blank finals declared above; each must be assigned exactly once before
        // class initialization ends, or the class does not compile.
        abc_cascading_menu_item_layout = 2131427339;
        abc_list_menu_item_checkbox = 2131427342;
    }

    /**
     * Literal-initialized, so javac inlines 2131427643 into each reader, and readers keep the old
     * number until they are recompiled.
     */
    public static final int notification_template_part_chronometer = 2131427643;
    public static final int notification_action_tombstone = 2131427631;
    public static final int abc_expanded_menu_layout;
    public static final int custom_dialog = 2131427414;
    public static final int abc_dialog_title_material;
    public static final int abc_list_menu_item_layout;
    static {

        abc_expanded_menu_layout = 2131427341;
        abc_dialog_title_material = 2131427340;
        abc_list_menu_item_layout = 2131427344;
    }

    public static final int abc_action_menu_item_layout;
    public static final int abc_action_bar_title_item;
    public static final int abc_popup_menu_item_layout;
    static {

        abc_action_menu_item_layout = 2131427330;
        abc_action_bar_title_item = 2131427328;
        abc_popup_menu_item_layout = 2131427347;
    }

    public static final int notification_template_part_time = 2131427644;
    public static final int notification_template_icon_group = 2131427639;
    public static final int abc_list_menu_item_icon;
    public static final int abc_screen_simple;
    static {

        abc_list_menu_item_icon = 2131427343;
        abc_screen_simple = 2131427349;
    }

    public static final int notification_action = 2131427630;
    public static final int abc_screen_content_include = 2131427348;
    public static final int abc_tooltip;
    public static final int select_dialog_multichoice_material = 2131427658;
    public static final int abc_select_dialog_material = 2131427354;
    public static final int support_simple_spinner_dropdown_item;
    public static final int abc_list_menu_item_radio;
    static {

        abc_tooltip = 2131427355;
        support_simple_spinner_dropdown_item = 2131427660;
        abc_list_menu_item_radio = 2131427345;
    }

    public static final int abc_activity_chooser_view;
    public static final int abc_screen_simple_overlay_action_mode;
    static {

        abc_activity_chooser_view = 2131427334;
        abc_screen_simple_overlay_action_mode = 2131427350;
    }

    public static final int abc_action_mode_close_item_material;
    public static final int notification_template_custom_big = 2131427638;
    public static final int select_dialog_item_material = 2131427657;
    public static final int abc_search_view;
    public static final int abc_popup_menu_header_item_layout;
    static {

        abc_action_mode_close_item_material = 2131427333;
        abc_search_view = 2131427353;
        abc_popup_menu_header_item_layout = 2131427346;
    }

    public static final int abc_alert_dialog_title_material = 2131427338;
    public static final int select_dialog_singlechoice_material = 2131427659;
    public static final int abc_action_menu_layout;
    static {

        abc_action_menu_layout = 2131427331;
    }

    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_alert_dialog_button_bar_material = 2131427336;
    public static final int abc_activity_chooser_view_list_item;
    static {

        abc_search_dropdown_item_icons_2line = 2131427352;
        abc_activity_chooser_view_list_item = 2131427335;
    }

    public static final int abc_alert_dialog_material = 2131427337;
    public static final int abc_action_bar_up_container = 2131427329;
    public static final int abc_action_mode_bar = 2131427332;
    public static final int abc_screen_toolbar;
    static {

        // Only blank final in its group; like the others, it is read from this class at run time,
        // not inlined.
        abc_screen_toolbar = 2131427351;
    }

    /**
     * Layouts of the list pages, read from the app's resources.
     */
    public static final int include_common_loading = com.belbenor.app.R.layout.include_common_loading;
    /**
     * Takes the value of the referenced field. If that field is a constant variable, this one is
     * too and gets inlined. Otherwise it is read from the referenced class when LayoutIds is
     * initialized.
     */
    public static final int include_hf_recycler = com.belbenor.app.R.layout.include_hf_recycler;
    /**
     * Same rule as the field above: unlike the literal fields, its value follows the referenced
     * class rather than a number written here.
     */
    public static final int include_recycler = com.belbenor.app.R.layout.include_recycler;
}
