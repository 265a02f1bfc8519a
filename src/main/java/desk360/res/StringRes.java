/*
 * Holds integer string resource ids keyed by name, as static finals with no logic. Every field
 * except suffix_second gets its value where declared, so each of those is a compile-time constant.
 * suffix_second is a blank final set in the static block, so it is read from this class at run
 * time and cannot be a switch case label.
 */
package desk360.res;

public final class StringRes {

    /**
     * Values strictly rise in declaration order, with gaps between groups, so no two fields share
     * a value. Unlike IdRes, this order is not always the sorted order of the names.
     */
    public static final int abc_action_bar_home_description = 2131951642;
    public static final int abc_action_bar_up_description = 2131951643;
    public static final int abc_action_menu_overflow_description = 2131951644;
    public static final int abc_action_mode_done = 2131951645;
    public static final int abc_activity_chooser_view_see_all = 2131951646;
    public static final int abc_activitychooserview_choose_application = 2131951647;
    public static final int abc_capital_off = 2131951648;
    public static final int abc_capital_on = 2131951649;
    public static final int abc_menu_alt_shortcut_label = 2131951650;
    public static final int abc_menu_ctrl_shortcut_label = 2131951651;
    public static final int abc_menu_delete_shortcut_label = 2131951652;
    public static final int abc_menu_enter_shortcut_label = 2131951653;
    public static final int abc_menu_function_shortcut_label = 2131951654;
    public static final int abc_menu_meta_shortcut_label = 2131951655;
    public static final int abc_menu_shift_shortcut_label = 2131951656;
    public static final int abc_menu_space_shortcut_label = 2131951657;
    public static final int abc_menu_sym_shortcut_label = 2131951658;
    public static final int abc_prepend_shortcut_label = 2131951659;
    public static final int abc_search_hint = 2131951660;
    public static final int abc_searchview_description_clear = 2131951661;
    public static final int abc_searchview_description_query = 2131951662;
    public static final int abc_searchview_description_search = 2131951663;
    public static final int abc_searchview_description_submit = 2131951664;
    public static final int abc_searchview_description_voice = 2131951665;
    public static final int abc_shareactionprovider_share_with = 2131951666;
    public static final int abc_shareactionprovider_share_with_application = 2131951667;
    public static final int abc_toolbar_collapse_description = 2131951668;
    /**
     * otp_signin_title_two_evtetra, at 2131951848, comes before otp_signin_title_evtetra at
     * 2131951849 even though its name sorts after it.
     */
    public static final int otp_continue_with_number_evtetra = 2131951845;
    public static final int otp_select_country_evtetra = 2131951846;
    public static final int otp_signin_logo_evtetra = 2131951847;
    public static final int otp_signin_title_two_evtetra = 2131951848;
    public static final int otp_signin_title_evtetra = 2131951849;
    public static final int provider_image = 2131951868;
    public static final int search_menu_title = 2131951890;
    public static final int status_bar_notification_info_overflow = 2131951899;
    /**
     * A blank final declared between status_bar_notification_info_overflow (2131951899) and
     * verify_kit_description_first (2131951930). The static block gives it 2131951916, which keeps
     * the ascending order.
     */
    public static final int suffix_second;
    public static final int verify_kit_description_first = 2131951930;
    public static final int verify_kit_description_second = 2131951931;
    public static final int verify_kit_dont_use_app = 2131951932;
    public static final int verify_kit_telegram_btn = 2131951933;
    public static final int verify_kit_title = 2131951934;
    public static final int verify_kit_use_sms_code = 2131951935;
    public static final int verify_kit_viber_btn = 2131951936;
    public static final int verify_kit_whatsapp_btn = 2131951937;
    /**
     * evtetra, at 2131951938, follows verify_kit_whatsapp_btn at 2131951937 even though its name
     * sorts before it.
     */
    public static final int evtetra = 2131951938;
    public static final int evtetra_otp_code_desc_first = 2131951940;
    public static final int evtetra_otp_code_desc_second = 2131951941;
    public static final int evtetra_otp_code_title = 2131951942;
    public static final int vk_font_black = 2131951944;
    public static final int vk_font_condensed = 2131951945;
    public static final int vk_font_light = 2131951946;
    public static final int vk_font_medium = 2131951947;
    public static final int vk_font_regular = 2131951948;
    public static final int vk_font_thin = 2131951949;

    static {
        // The only assignment. Accessing suffix_second runs this block, while reading any
        // initialized field does not.
        suffix_second = 2131951916;
    }
}
