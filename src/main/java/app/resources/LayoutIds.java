/*
 * Defines a fixed table of int constants, one per layout name, that other code reads as static
 * fields without creating the class.
 */
package app.resources;

/**
 * Holds the ids of the layout resources.
 */
public final class LayoutIds {

  /**
   * These are compile-time constants, so Java copies their values into any class that uses them; a
   * change here takes effect only after those classes are recompiled. The values rise in
   * declaration order but are not contiguous: they jump from 2131427355 to 2131427359 and then to
   * 2131427454. Code should therefore name each field rather than compute an id by adding an
   * offset to another.
   */
  public static final int
    abc_action_bar_title_item = 2131427328,
    abc_action_bar_up_container = 2131427329,
    abc_action_menu_item_layout = 2131427330,
    abc_action_menu_layout = 2131427331,
    abc_action_mode_bar = 2131427332,
    abc_action_mode_close_item_material = 2131427333,
    abc_activity_chooser_view = 2131427334,
    abc_activity_chooser_view_list_item = 2131427335,
    abc_alert_dialog_button_bar_material = 2131427336,
    abc_alert_dialog_material = 2131427337,
    abc_alert_dialog_title_material = 2131427338,
    abc_cascading_menu_item_layout = 2131427339,
    abc_dialog_title_material = 2131427340,
    abc_expanded_menu_layout = 2131427341,
    abc_list_menu_item_checkbox = 2131427342,
    abc_list_menu_item_icon = 2131427343,
    abc_list_menu_item_layout = 2131427344,
    abc_list_menu_item_radio = 2131427345,
    abc_popup_menu_header_item_layout = 2131427346,
    abc_popup_menu_item_layout = 2131427347,
    abc_screen_content_include = 2131427348,
    abc_screen_simple = 2131427349,
    abc_screen_simple_overlay_action_mode = 2131427350,
    abc_screen_toolbar = 2131427351,
    abc_search_dropdown_item_icons_2line = 2131427352,
    abc_search_view = 2131427353,
    abc_select_dialog_material = 2131427354,
    abc_tooltip = 2131427355,
    custom_dialog = 2131427359,
    notification_action = 2131427454,
    notification_action_tombstone = 2131427455,
    notification_template_custom_big = 2131427456,
    notification_template_icon_group = 2131427457,
    notification_template_part_chronometer = 2131427458,
    notification_template_part_time = 2131427459,
    select_dialog_item_material = 2131427460,
    select_dialog_multichoice_material = 2131427461,
    select_dialog_singlechoice_material = 2131427462,
    support_simple_spinner_dropdown_item = 2131427463;
  

}
