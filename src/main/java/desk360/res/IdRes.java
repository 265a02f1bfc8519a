/*
 * Holds integer view id constants keyed by view name, as static finals with no methods or logic.
 * Most fields get their value where declared; the rest are blank finals that the static block
 * assigns once each when the class is first initialized. The two forms behave differently for
 * callers. An initialized field is a compile-time constant that the compiler copies into the code
 * using it, and it may serve as a switch case label. A field assigned in the static block is read
 * from this class at run time, and it may not be a case label.
 */
package desk360.res;

/**
 * Final and made up only of static fields, so it is never subclassed and needs no instance.
 */
public final class IdRes {

    /**
     * Values strictly increase in declaration order, with gaps, so no two fields share a value.
     * The declaration order is the character order of the names, so a new id belongs where its
     * name sorts, with a value between its neighbours' values.
     */
    public static final int accessibility_action_clickable_span = 2131361807;
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    /**
     * _10 follows _1 and precedes _2 because names are ordered as strings, not by their number: _1
     * is 2131361809, _10 is 2131361810 and _2 is 2131361820.
     */
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    public static final int accessibility_custom_action_9 = 2131361839;
    /**
     * Neighbouring names need not have consecutive values: action_bar is 2131361842, three above
     * accessibility_custom_action_9 at 2131361839.
     */
    public static final int action_bar = 2131361842;
    public static final int action_bar_activity_content = 2131361843;
    public static final int action_bar_container = 2131361844;
    public static final int action_bar_root = 2131361845;
    public static final int action_bar_spinner = 2131361846;
    public static final int action_bar_subtitle = 2131361847;
    public static final int action_bar_title = 2131361848;
    public static final int action_container = 2131361849;
    public static final int action_context_bar = 2131361850;
    public static final int action_divider = 2131361852;
    public static final int action_image = 2131361859;
    public static final int action_menu_divider = 2131361863;
    public static final int action_menu_presenter = 2131361864;
    public static final int action_mode_bar = 2131361865;
    public static final int action_mode_bar_stub = 2131361866;
    public static final int action_mode_close_button = 2131361867;
    public static final int action_text = 2131361872;
    public static final int actions = 2131361878;
    public static final int activity_chooser_view_content = 2131361879;
    public static final int add = 2131361880;
    public static final int alertTitle = 2131361886;
    public static final int async = 2131361893;
    public static final int blocking = 2131361906;
    public static final int bottom = 2131361907;
    /**
     * First blank final. With no value here, the static block below must assign it exactly once or
     * the class will not compile. Reading it causes IdRes to be initialized, and the compiler
     * cannot copy its value into other code.
     */
    public static final int btnChooseCountry;
    public static final int btnClose;
    public static final int btnContinue;
    public static final int btnPositive;
    public static final int btnRestart;
    public static final int btnRetry;
    public static final int btnSend;
    /**
     * buttonPanel has an initializer again, so unlike the btn fields just above it is a constant
     * expression usable as a case label.
     */
    public static final int buttonPanel = 2131361924;
    public static final int checkbox = 2131361939;
    public static final int checked = 2131361940;
    public static final int chronometer = 2131361946;
    /**
     * A blank final between initialized neighbours: which form a field takes is decided per field,
     * not per group of names.
     */
    public static final int cl_button_container;
    public static final int coil_bitmap = 2131361953;
    public static final int coil_request_manager = 2131361954;
    public static final int content = 2131361958;
    public static final int contentPanel = 2131361959;
    public static final int custom = 2131361965;
    public static final int customPanel = 2131361966;
    public static final int decor_content_parent = 2131361975;
    public static final int default_activity_button = 2131361976;
    public static final int dialog_button = 2131361983;
    public static final int edit_query = 2131362001;
    public static final int edtOtpCode;
    public static final int edtPhoneNumber;
    public static final int end = 2131362007;
    public static final int expand_activities_button = 2131362012;
    public static final int expanded_menu = 2131362013;
    public static final int fl_toolbar_container = 2131362021;
    public static final int forever = 2131362025;
    public static final int gone = 2131362038;
    public static final int group_divider = 2131362041;
    public static final int home = 2131362045;
    /**
     * ic_back_button sorts before icon because the underscore comes before lowercase letters, so
     * its value, 2131362054, is one below icon's 2131362055.
     */
    public static final int ic_back_button;
    public static final int icon = 2131362055;
    public static final int icon_group = 2131362057;
    public static final int image = 2131362062;
    public static final int info = 2131362073;
    public static final int invisible = 2131362075;
    public static final int italic = 2131362076;
    public static final int item_touch_helper_previous_elevation = 2131362077;
    /**
     * ivFlag through iv_provider_icon are blank finals. Their static-block values, 2131362078 to
     * 2131362084, continue directly from item_touch_helper_previous_elevation at 2131362077.
     */
    public static final int ivFlag;
    public static final int ivIcon;
    public static final int ivNoProvider;
    public static final int ivProviderIcon;
    /**
     * Names with an underscore come after camel-case names sharing the prefix, because uppercase
     * letters sort before the underscore: ivProviderIcon is 2131362081 and iv_arrow is 2131362082.
     */
    public static final int iv_arrow;
    public static final int iv_back_btn;
    public static final int iv_provider_icon;
    public static final int left = 2131362091;
    public static final int line1 = 2131362094;
    public static final int line3 = 2131362095;
    /**
     * listMode (2131362145) before list_item (2131362146) follows the same
     * uppercase-before-underscore order, as do lytTerms and lyt_provider_otp below.
     */
    public static final int listMode = 2131362145;
    public static final int list_item = 2131362146;
    public static final int lytTerms;
    public static final int lyt_provider_otp;
    public static final int message = 2131362174;
    public static final int multiply = 2131362211;
    public static final int none = 2131362219;
    public static final int normal = 2131362220;
    public static final int notification_background = 2131362221;
    public static final int notification_main_column = 2131362222;
    public static final int notification_main_column_container = 2131362223;
    public static final int off = 2131362224;
    public static final int on = 2131362225;
    public static final int packed = 2131362235;
    public static final int parent = 2131362237;
    public static final int parentPanel = 2131362238;
    public static final int percent = 2131362245;
    public static final int progress_circular = 2131362252;
    public static final int progress_horizontal = 2131362253;
    public static final int radio = 2131362254;
    public static final int right = 2131362273;
    public static final int right_icon = 2131362275;
    public static final int right_side = 2131362276;
    /**
     * rvCountry and rvProvider get 2131362279 and 2131362280 in the static block, between
     * right_side at 2131362276 and screen at 2131362285.
     */
    public static final int rvCountry;
    public static final int rvProvider;
    public static final int screen = 2131362285;
    public static final int scrollIndicatorDown = 2131362287;
    public static final int scrollIndicatorUp = 2131362288;
    public static final int scrollView = 2131362289;
    public static final int search_badge = 2131362293;
    public static final int search_bar = 2131362294;
    public static final int search_button = 2131362295;
    public static final int search_close_btn = 2131362296;
    public static final int search_edit_frame = 2131362297;
    public static final int search_go_btn = 2131362298;
    public static final int search_mag_icon = 2131362299;
    public static final int search_plate = 2131362300;
    public static final int search_src_text = 2131362301;
    public static final int search_voice_btn = 2131362302;
    public static final int select_dialog_listview = 2131362305;
    public static final int shortcut = 2131362309;
    public static final int smsCodeViewRoot = 2131362317;
    public static final int spacer = 2131362323;
    public static final int split_action_bar = 2131362326;
    public static final int spread = 2131362327;
    public static final int spread_inside = 2131362328;
    public static final int src_atop = 2131362330;
    public static final int src_in = 2131362331;
    public static final int src_over = 2131362332;
    public static final int start = 2131362334;
    public static final int submenuarrow = 2131362347;
    public static final int submit_area = 2131362348;
    public static final int tabMode = 2131362351;
    public static final int tag_accessibility_actions = 2131362352;
    public static final int tag_accessibility_clickable_spans = 2131362353;
    public static final int tag_accessibility_heading = 2131362354;
    public static final int tag_accessibility_pane_title = 2131362355;
    public static final int tag_screen_reader_focusable = 2131362356;
    public static final int tag_transition_group = 2131362357;
    public static final int tag_unhandled_key_event_manager = 2131362358;
    public static final int tag_unhandled_key_listeners = 2131362359;
    public static final int text = 2131362364;
    public static final int text2 = 2131362365;
    public static final int textSpacerNoButtons = 2131362370;
    public static final int textSpacerNoTitle = 2131362371;
    public static final int time = 2131362410;
    public static final int title = 2131362411;
    public static final int titleDividerNoCustom = 2131362412;
    public static final int title_template = 2131362414;
    /**
     * A blank final whose static-block value, 2131362416, falls between title_template at
     * 2131362414 and top at 2131362417, which keeps the ascending order.
     */
    public static final int toolbar;
    public static final int top = 2131362417;
    public static final int topPanel = 2131362418;
    /**
     * tvChargeDescription has an initializer while tvCheckSms after it does not. So code that
     * needs a compile-time constant can use this field but not that one.
     */
    public static final int tvChargeDescription = 2131362428;
    public static final int tvCheckSms;
    public static final int tvCountryCode;
    public static final int tvCountryCodeHeader;
    public static final int tvCountryName;
    public static final int tvDescription;
    public static final int tvDialogDescription;
    public static final int tvDialogTitle;
    public static final int tvInboundCharge;
    public static final int tvInboundPressSend;
    public static final int tvInboundRedirectMessage;
    public static final int tvMessage;
    /**
     * The only initialized field in the run from tvCheckSms to tv_validation_title. Its 2131362440
     * fits between tvMessage at 2131362439 and tvProvider at 2131362441, both set in the static
     * block.
     */
    public static final int tvPressSend = 2131362440;
    public static final int tvProvider;
    public static final int tvRedirectMessage;
    public static final int tvRemainingTime;
    public static final int tvSmsNotReceived;
    public static final int tvTerms;
    public static final int tvTermsLink;
    public static final int tvTitle;
    public static final int tv_continue_with_provider;
    public static final int tv_continue_with_sms;
    public static final int tv_description;
    public static final int tv_provider_remaining_time;
    public static final int tv_sms_remaining_time;
    public static final int tv_title;
    public static final int tv_validation_desc_second;
    public static final int tv_validation_dont_use;
    public static final int tv_validation_sms;
    public static final int tv_validation_title;
    /**
     * Initialized fields resume here and run to the end, except for verification_container,
     * view_bottom_line and webView.
     */
    public static final int unchecked = 2131362459;
    public static final int uniform = 2131362460;
    public static final int up = 2131362462;
    public static final int verification_container;
    public static final int view_bottom_line;
    public static final int webView;
    public static final int wrap = 2131362486;
    public static final int wrap_content = 2131362487;

    static {
        // Assigns each blank final once, in declaration order. First access to any blank final
        // initializes IdRes and runs this block. Reading an initialized constant is copied in at
        // compile time and does not initialize the class.
        btnChooseCountry = 2131361914;
        btnClose = 2131361915;
        btnContinue = 2131361916;
        btnPositive = 2131361917;
        btnRestart = 2131361918;
        btnRetry = 2131361919;
        btnSend = 2131361920;
        cl_button_container = 2131361949;
        edtOtpCode = 2131362002;
        edtPhoneNumber = 2131362003;
        ic_back_button = 2131362054;
        ivFlag = 2131362078;
        ivIcon = 2131362079;
        ivNoProvider = 2131362080;
        ivProviderIcon = 2131362081;
        iv_arrow = 2131362082;
        iv_back_btn = 2131362083;
        iv_provider_icon = 2131362084;
        lytTerms = 2131362150;
        lyt_provider_otp = 2131362151;
        rvCountry = 2131362279;
        rvProvider = 2131362280;
        // Placed between rvProvider and the tv assignments, matching where toolbar is declared.
        toolbar = 2131362416;
        tvCheckSms = 2131362429;
        tvCountryCode = 2131362430;
        tvCountryCodeHeader = 2131362431;
        tvCountryName = 2131362432;
        tvDescription = 2131362433;
        tvDialogDescription = 2131362434;
        tvDialogTitle = 2131362435;
        tvInboundCharge = 2131362436;
        tvInboundPressSend = 2131362437;
        tvInboundRedirectMessage = 2131362438;
        tvMessage = 2131362439;
        // tvPressSend is not assigned here because it already has an initializer, and assigning a
        // final twice would not compile.
        tvProvider = 2131362441;
        tvRedirectMessage = 2131362442;
        tvRemainingTime = 2131362443;
        tvSmsNotReceived = 2131362444;
        tvTerms = 2131362445;
        tvTermsLink = 2131362446;
        tvTitle = 2131362447;
        tv_continue_with_provider = 2131362448;
        tv_continue_with_sms = 2131362449;
        tv_description = 2131362450;
        tv_provider_remaining_time = 2131362451;
        tv_sms_remaining_time = 2131362452;
        tv_title = 2131362453;
        tv_validation_desc_second = 2131362454;
        tv_validation_dont_use = 2131362455;
        tv_validation_sms = 2131362456;
        tv_validation_title = 2131362457;
        verification_container = 2131362467;
        view_bottom_line = 2131362477;
        // Last assignment; wrap and wrap_content need none, as they are initialized where
        // declared.
        webView = 2131362481;
    }
}
