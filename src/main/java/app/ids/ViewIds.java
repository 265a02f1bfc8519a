/*
 * Declares a flat set of named int constants and one static block, with no methods. Most fields
 * get their value at the declaration, but three are blank finals that the static initializer
 * assigns, and that changes how other classes see them. Counting those three in their value order,
 * the values rise strictly in declaration order with gaps, so no two names share a number.
 */
package app.ids;

/**
 * final stops subclassing, but the class keeps Java's default public constructor, so instances can
 * still be created even though every member is static.
 */
public final class ViewIds {
    /**
     * This is the lowest value in the class. Every later declaration holds a larger number, which
     * is why each name's value is distinct.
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
    /**
     * The values are not contiguous. 2131361850 is followed by 2131361852, and no field here takes
     * 2131361851.
     */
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
    public static final int auto = 2131361894;
    public static final int blocking = 2131361906;
    public static final int bottom = 2131361907;
    public static final int buttonPanel = 2131361924;
    public static final int center = 2131361934;
    public static final int checkbox = 2131361939;
    public static final int chronometer = 2131361946;
    public static final int container = 2131361957;
    public static final int content = 2131361958;
    public static final int contentPanel = 2131361959;
    public static final int coordinator = 2131361960;
    public static final int custom = 2131361965;
    public static final int customPanel = 2131361966;
    public static final int decor_content_parent = 2131361975;
    public static final int default_activity_button = 2131361976;
    public static final int design_bottom_sheet = 2131361978;
    public static final int design_menu_item_action_area = 2131361979;
    public static final int design_menu_item_action_area_stub = 2131361980;
    public static final int design_menu_item_text = 2131361981;
    public static final int design_navigation_view = 2131361982;
    public static final int edit_query = 2131362001;
    public static final int end = 2131362007;
    public static final int expand_activities_button = 2131362012;
    public static final int expanded_menu = 2131362013;
    public static final int fill = 2131362015;
    public static final int filled = 2131362018;
    public static final int fixed = 2131362020;
    public static final int forever = 2131362025;
    public static final int ghost_view = 2131362035;
    public static final int group_divider = 2131362041;
    public static final int home = 2131362045;
    public static final int icon = 2131362055;
    public static final int icon_group = 2131362057;
    public static final int image = 2131362062;
    public static final int info = 2131362073;
    public static final int italic = 2131362076;
    public static final int item_touch_helper_previous_elevation = 2131362077;
    public static final int labeled = 2131362087;
    public static final int largeLabel = 2131362088;
    public static final int left = 2131362091;
    public static final int line1 = 2131362094;
    public static final int line3 = 2131362095;
    /**
     * A wider jump: 2131362095 to 2131362145 leaves 49 numbers between line3 and listMode that no
     * field uses.
     */
    public static final int listMode = 2131362145;
    public static final int list_item = 2131362146;
    public static final int literal = 2131362147;
    public static final int masked = 2131362152;
    /**
     * A blank final. Without an initializer it is not a constant variable, so other classes read
     * the field at run time instead of having the number copied into them when they compile, and
     * it cannot be used as a switch case label.
     */
    public static final int md_button_layout;
    public static final int md_button_negative = 2131362155;
    public static final int md_button_neutral = 2131362156;
    public static final int md_button_positive = 2131362157;
    public static final int md_checkbox_prompt = 2131362158;
    public static final int md_content_layout = 2131362159;
    public static final int md_control = 2131362160;
    public static final int md_grid_icon = 2131362161;
    public static final int md_grid_title = 2131362162;
    public static final int md_icon_title = 2131362163;
    public static final int md_recyclerview_content = 2131362164;
    /**
     * Also assigned in the static block. Reading it from another class forces ViewIds to
     * initialize first, which reading a constant variable such as action_bar does not.
     */
    public static final int md_root;
    /**
     * Like the other two blank finals, it must be assigned exactly once before the static
     * initializer ends, or the class does not compile.
     */
    public static final int md_root_bottom_sheet;
    public static final int md_scrollview_content = 2131362167;
    public static final int md_scrollview_frame_content = 2131362168;
    public static final int md_text_message = 2131362169;
    public static final int md_text_title = 2131362170;
    public static final int md_title = 2131362171;
    public static final int md_title_layout = 2131362172;
    public static final int message = 2131362174;
    public static final int mini = 2131362182;
    public static final int mtrl_child_content_container = 2131362199;
    public static final int mtrl_internal_children_alpha_tag = 2131362200;
    public static final int multiply = 2131362211;
    public static final int navigation_header_container = 2131362216;
    public static final int none = 2131362219;
    public static final int normal = 2131362220;
    public static final int notification_background = 2131362221;
    public static final int notification_main_column = 2131362222;
    public static final int notification_main_column_container = 2131362223;
    public static final int outline = 2131362234;
    public static final int parallax = 2131362236;
    public static final int parentPanel = 2131362238;
    public static final int parent_matrix = 2131362240;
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
    public static final int shortcut = 2131362309;
    public static final int smallLabel = 2131362316;
    public static final int snackbar_action = 2131362318;
    public static final int snackbar_text = 2131362319;
    public static final int spacer = 2131362323;
    public static final int split_action_bar = 2131362326;
    public static final int src_atop = 2131362330;
    public static final int src_in = 2131362331;
    public static final int src_over = 2131362332;
    public static final int start = 2131362334;
    public static final int stretch = 2131362344;
    public static final int submenuarrow = 2131362347;
    public static final int submit_area = 2131362348;
    public static final int tabMode = 2131362351;
    public static final int tag_transition_group = 2131362357;
    public static final int tag_unhandled_key_event_manager = 2131362358;
    public static final int tag_unhandled_key_listeners = 2131362359;
    public static final int text = 2131362364;
    public static final int text2 = 2131362365;
    public static final int textSpacerNoButtons = 2131362370;
    public static final int textSpacerNoTitle = 2131362371;
    public static final int textinput_counter = 2131362399;
    public static final int textinput_error = 2131362400;
    public static final int textinput_helper_text = 2131362401;
    public static final int time = 2131362410;
    public static final int title = 2131362411;
    public static final int titleDividerNoCustom = 2131362412;
    public static final int title_template = 2131362414;
    public static final int top = 2131362417;
    public static final int topPanel = 2131362418;
    public static final int touch_outside = 2131362419;
    public static final int transition_current_scene = 2131362422;
    public static final int transition_layout_save = 2131362423;
    public static final int transition_position = 2131362424;
    public static final int transition_scene_layoutid_cache = 2131362425;
    public static final int transition_transform = 2131362426;
    public static final int uniform = 2131362460;
    public static final int unlabeled = 2131362461;
    public static final int up = 2131362462;
    public static final int upper = 2131362463;
    public static final int view_offset_helper = 2131362478;
    public static final int visible = 2131362479;
    /**
     * The highest value. Initialized constants like this one are copied into each class that reads
     * them when that class compiles, so a changed number reaches that class only after it is
     * rebuilt.
     */
    public static final int wrap_content = 2131362487;

    static {
        // Runs at class initialization, in textual order after the field initializers above. The
        // three values fit the ascending order: md_button_layout falls between masked and
        // md_button_negative, and the two md_root fields follow md_recyclerview_content.
        md_button_layout = 2131362154;
        md_root = 2131362165;
        md_root_bottom_sheet = 2131362166;
    }

}
