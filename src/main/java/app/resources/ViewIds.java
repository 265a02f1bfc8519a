/*
 * Holds a flat set of named int identifiers and nothing else: there are no methods, and every
 * field is static and final, so other code can only read them. Most fields carry a constant
 * initializer, which makes them constant variables that the Java compiler copies into each class
 * that reads them. The remaining blank finals get their values in the static block at the end and
 * are read from this class at run time, which first triggers its initialization. Names are
 * declared in code-unit order, values rise strictly along that order, and so no two fields share a
 * value.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed. It has no explicit constructor, so the compiler
 * supplies a public no-argument one, but an instance would carry no state because every field is
 * static.
 */
public final class ViewIds {
    /**
     * As a constant variable this value can go anywhere Java requires a constant expression, such
     * as a switch case label or an annotation element. Another class sees a change here only after
     * that class is recompiled, because its copy of the value was inlined.
     */
    public static final int accessibility_action_clickable_span = 2131361807;
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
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
    /**
     * Names sort by code unit, not by number. accessibility_custom_action_19 holds 2131361819 and
     * this field follows it with 2131361820, because '1' sorts before '2' and so every _1x name
     * comes before _2.
     */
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
     * This is the first blank final. It has no initializer, so it is not a constant variable and
     * cannot be a switch case label. Under Java's definite-assignment rules the static block below
     * must assign it exactly once, or compilation fails. Its value, 2131361841, still fits the
     * ascending sequence, one below action_bar.
     */
    public static final int action_add_new_ticket;
    public static final int action_bar = 2131361842;
    public static final int action_bar_activity_content = 2131361843;
    public static final int action_bar_container = 2131361844;
    public static final int action_bar_root = 2131361845;
    public static final int action_bar_spinner = 2131361846;
    public static final int action_bar_subtitle = 2131361847;
    public static final int action_bar_title = 2131361848;
    public static final int action_container = 2131361849;
    public static final int action_context_bar = 2131361850;
    /**
     * Values ascend but are not contiguous. action_context_bar holds 2131361850 and this field
     * holds 2131361852, so no identifier can be computed from a neighbour by adding one.
     */
    public static final int action_divider = 2131361852;
    public static final int action_image = 2131361859;
    public static final int action_menu_divider = 2131361863;
    public static final int action_menu_presenter = 2131361864;
    public static final int action_mode_bar = 2131361865;
    public static final int action_mode_bar_stub = 2131361866;
    public static final int action_mode_close_button = 2131361867;
    public static final int action_text = 2131361872;
    /**
     * Like the other blank finals, classes outside this one read 2131361873 at run time instead of
     * an inlined copy. A new value assigned in the static block therefore reaches them without
     * recompiling them.
     */
    public static final int action_ticketDetailFragment_to_addNewTicketFragment;
    public static final int action_ticketListFragment_to_addNewTicketFragment;
    public static final int action_ticketListFragment_to_ticketDetailFragment;
    public static final int actions = 2131361878;
    public static final int activity_chooser_view_content = 2131361879;
    public static final int add = 2131361880;
    public static final int addNewTicketFragment = 2131361881;
    /**
     * Name order puts add (2131361880) and addNewTicketFragment (2131361881) before this blank
     * final (2131361882), because 'N' sorts before '_'. The blank final's value slots into the
     * same run as the constants around it.
     */
    public static final int add_new_message_button;
    public static final int add_new_ticket_button;
    public static final int alertTitle = 2131361886;
    public static final int async = 2131361893;
    public static final int auto = 2131361894;
    public static final int base_layout = 2131361901;
    public static final int base_navigation = 2131361902;
    public static final int blocking = 2131361906;
    public static final int bottom = 2131361907;
    public static final int button2 = 2131361921;
    public static final int buttonPanel = 2131361924;
    public static final int center = 2131361934;
    public static final int checkbox = 2131361939;
    public static final int checked = 2131361940;
    public static final int chronometer = 2131361946;
    public static final int container = 2131361957;
    public static final int content = 2131361958;
    public static final int contentPanel = 2131361959;
    public static final int coordinator = 2131361960;
    public static final int custom = 2131361965;
    public static final int customPanel = 2131361966;
    public static final int dataBinding = 2131361969;
    public static final int date_incoming;
    public static final int date_send;
    public static final int decor_content_parent = 2131361975;
    public static final int default_activity_button = 2131361976;
    public static final int design_bottom_sheet = 2131361978;
    public static final int design_menu_item_action_area = 2131361979;
    public static final int design_menu_item_action_area_stub = 2131361980;
    public static final int design_menu_item_text = 2131361981;
    public static final int design_navigation_view = 2131361982;
    public static final int dialog_button = 2131361983;
    /**
     * dropdown is a blank final set to 2131361995, and it sits between dialog_button (2131361983)
     * and edit_query (2131362001). Blank finals therefore share the one ascending sequence with
     * the constant fields rather than using a separate range.
     */
    public static final int dropdown;
    public static final int edit_query = 2131362001;
    public static final int email_edit_text = 2131362004;
    public static final int empty_list_layout;
    public static final int emptys_add_new_ticket_button;
    public static final int end = 2131362007;
    public static final int expand_activities_button = 2131362012;
    public static final int expanded_menu = 2131362013;
    public static final int fill = 2131362015;
    public static final int filled = 2131362018;
    public static final int fixed = 2131362020;
    public static final int footer_area;
    public static final int forever = 2131362025;
    public static final int ghost_view = 2131362035;
    public static final int gone = 2131362038;
    public static final int group_divider = 2131362041;
    public static final int home = 2131362045;
    public static final int icon = 2131362055;
    public static final int icon_group = 2131362057;
    public static final int image = 2131362062;
    public static final int info = 2131362073;
    public static final int invisible = 2131362075;
    public static final int italic = 2131362076;
    public static final int item_touch_helper_previous_elevation = 2131362077;
    public static final int labeled = 2131362087;
    public static final int largeLabel = 2131362088;
    public static final int layoutSendNewMessageNormal;
    public static final int left = 2131362091;
    public static final int line1 = 2131362094;
    public static final int line3 = 2131362095;
    /**
     * listMode (2131362145) comes before list_item (2131362146) because uppercase 'M' sorts before
     * the underscore. In the same way, textInputLayout comes before textSpacerNoButtons, and
     * textWatcher comes before textinput_counter.
     */
    public static final int listMode = 2131362145;
    public static final int list_item = 2131362146;
    public static final int loading_progress;
    public static final int masked = 2131362152;
    public static final int message = 2131362174;
    /**
     * messageEditText and message_edit_text are separate fields with different values: 2131362175
     * here and 2131362177 for the other. The two names are not interchangeable.
     */
    public static final int messageEditText;
    public static final int message_detail_recycler_view;
    public static final int message_edit_text = 2131362177;
    public static final int message_incoming;
    public static final int message_send;
    public static final int message_status;
    public static final int mini = 2131362182;
    public static final int mtrl_child_content_container = 2131362199;
    public static final int mtrl_internal_children_alpha_tag = 2131362200;
    public static final int multiply = 2131362211;
    public static final int my_nav_host_fragment;
    public static final int name_edit_text = 2131362213;
    public static final int nav_controller_view_tag = 2131362214;
    public static final int navigation_header_container = 2131362216;
    public static final int none = 2131362219;
    public static final int normal = 2131362220;
    public static final int notification_background = 2131362221;
    public static final int notification_main_column = 2131362222;
    public static final int notification_main_column_container = 2131362223;
    public static final int off = 2131362224;
    public static final int on = 2131362225;
    public static final int onAttachStateChangeListener = 2131362226;
    public static final int onDateChanged = 2131362227;
    public static final int outline = 2131362234;
    public static final int packed = 2131362235;
    public static final int parallax = 2131362236;
    public static final int parent = 2131362237;
    public static final int parentPanel = 2131362238;
    public static final int parent_matrix = 2131362240;
    public static final int percent = 2131362245;
    public static final int pin = 2131362246;
    public static final int progress_circular = 2131362252;
    public static final int progress_horizontal = 2131362253;
    public static final int radio = 2131362254;
    public static final int right = 2131362273;
    public static final int right_icon = 2131362275;
    public static final int right_side = 2131362276;
    public static final int save_non_transition_alpha = 2131362281;
    public static final int screen = 2131362285;
    public static final int scrollIndicatorDown = 2131362287;
    public static final int scrollIndicatorUp = 2131362288;
    public static final int scrollView = 2131362289;
    public static final int scrollable = 2131362291;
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
    public static final int selected = 2131362306;
    public static final int send_button;
    public static final int shortcut = 2131362309;
    public static final int smallLabel = 2131362316;
    public static final int snackbar_action = 2131362318;
    public static final int snackbar_text = 2131362319;
    public static final int spacer = 2131362323;
    public static final int split_action_bar = 2131362326;
    public static final int spread = 2131362327;
    public static final int spread_inside = 2131362328;
    public static final int src_atop = 2131362330;
    public static final int src_in = 2131362331;
    public static final int src_over = 2131362332;
    public static final int start = 2131362334;
    public static final int stretch = 2131362344;
    public static final int subject_layout;
    public static final int subject_type;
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
    /**
     * textInputLayout, textInputLayout2 and textInputLayout4 are all blank finals, and the static
     * block gives them the consecutive values 2131362367 to 2131362369.
     */
    public static final int textInputLayout;
    public static final int textInputLayout2;
    public static final int textInputLayout4;
    public static final int textSpacerNoButtons = 2131362370;
    public static final int textSpacerNoTitle = 2131362371;
    /**
     * textView is a blank final (2131362373), while textView2 has a constant initializer
     * (2131362374). Only textView2 can serve as a case label, even though the two values are
     * adjacent.
     */
    public static final int textView;
    public static final int textView2 = 2131362374;
    public static final int textWatcher = 2131362396;
    public static final int textinput_counter = 2131362399;
    public static final int textinput_error = 2131362400;
    public static final int textinput_helper_text = 2131362401;
    public static final int ticketDetailFragment = 2131362405;
    public static final int ticketListFragment = 2131362406;
    public static final int ticket_date;
    public static final int ticket_list;
    public static final int ticket_subject;
    public static final int time = 2131362410;
    public static final int title = 2131362411;
    public static final int titleDividerNoCustom = 2131362412;
    public static final int title_template = 2131362414;
    public static final int toolbar;
    public static final int top = 2131362417;
    public static final int topPanel = 2131362418;
    public static final int touch_outside = 2131362419;
    public static final int transition_current_scene = 2131362422;
    public static final int transition_layout_save = 2131362423;
    public static final int transition_position = 2131362424;
    public static final int transition_scene_layoutid_cache = 2131362425;
    public static final int transition_transform = 2131362426;
    /**
     * type_text is assigned 2131362458, which leaves a gap of 32 after transition_transform
     * (2131362426) and a gap of one before unchecked (2131362459).
     */
    public static final int type_text;
    public static final int unchecked = 2131362459;
    public static final int uniform = 2131362460;
    public static final int unlabeled = 2131362461;
    public static final int up = 2131362462;
    public static final int view_offset_helper = 2131362478;
    public static final int visible = 2131362479;
    public static final int wrap = 2131362486;
    /**
     * This is the last and largest value in the class. Every other field holds a smaller one,
     * including those assigned in the static block.
     */
    public static final int wrap_content = 2131362487;

    // Assigned at class initialization, so these are not inlined as compile-time constants.
    static {
        // Each assignment runs once, during class initialization, which the JVM performs on first
        // active use, such as the first read of any blank final here. The constant-initialized
        // fields above are already set by then. No assignment reads another field, so reordering
        // them would not change any value.
        action_add_new_ticket = 2131361841;
        action_ticketDetailFragment_to_addNewTicketFragment = 2131361873;
        action_ticketListFragment_to_addNewTicketFragment = 2131361874;
        action_ticketListFragment_to_ticketDetailFragment = 2131361875;
        add_new_message_button = 2131361882;
        add_new_ticket_button = 2131361883;
        date_incoming = 2131361970;
        date_send = 2131361972;
        dropdown = 2131361995;
        empty_list_layout = 2131362005;
        emptys_add_new_ticket_button = 2131362006;
        footer_area = 2131362024;
        layoutSendNewMessageNormal = 2131362090;
        loading_progress = 2131362148;
        messageEditText = 2131362175;
        message_detail_recycler_view = 2131362176;
        message_incoming = 2131362178;
        message_send = 2131362179;
        message_status = 2131362180;
        my_nav_host_fragment = 2131362212;
        send_button = 2131362307;
        subject_layout = 2131362345;
        subject_type = 2131362346;
        textInputLayout = 2131362367;
        textInputLayout2 = 2131362368;
        textInputLayout4 = 2131362369;
        textView = 2131362373;
        ticket_date = 2131362407;
        ticket_list = 2131362408;
        ticket_subject = 2131362409;
        toolbar = 2131362416;
        // This is the last of 32 assignments, one for each of the 32 blank finals declared above.
        // Every value lands between its alphabetical neighbours, which keeps the whole class
        // strictly ascending.
        type_text = 2131362458;
    }
}
