package co.jp.melnevel.likamanstoreapp;

public final class R {

    private R() {}

    public static final class attr {
        private attr() {}

        public static final int nav_colorDefault = 2130903847;
        public static final int nav_colorSelect = 2130903848;
        public static final int nav_icon = 2130903849;
        public static final int nav_red = 2130903850;
        public static final int nav_title = 2130903851;
        public static final int nav_title_size = 2130903852;
    }

    public static final class color {
        private color() {}

        public static final int achieved_orange = 2131034139;
        public static final int back_color = 2131034142;
        public static final int bg_color_login = 2131034147;
        public static final int bg_comming = 2131034148;
        public static final int bg_gray = 2131034149;
        public static final int black = 2131034150;
        public static final int blue = 2131034151;
        public static final int blue2 = 2131034152;
        public static final int border = 2131034153;
        public static final int brown = 2131034160;
        public static final int colorAccent = 2131034174;
        public static final int colorBlack = 2131034175;
        public static final int colorDark = 2131034176;
        public static final int colorGray = 2131034177;
        public static final int colorPrimary = 2131034178;
        public static final int colorPrimaryDark = 2131034179;
        public static final int colorTrans55Black = 2131034180;
        public static final int colorTransBlack = 2131034181;
        public static final int colorWhite = 2131034182;
        public static final int color_yellow = 2131034183;
        public static final int coupon_area = 2131034195;
        public static final int coupon_moji1 = 2131034196;
        public static final int dialog_line = 2131034235;
        public static final int explanation = 2131034242;
        public static final int fitter = 2131034243;
        public static final int gray = 2131034246;
        public static final int gray_bg_home = 2131034247;
        public static final int gray_color = 2131034248;
        public static final int gray_icon = 2131034249;
        public static final int gray_text = 2131034250;
        public static final int line_gray = 2131034253;
        public static final int logo_back = 2131034254;
        public static final int main_back = 2131034573;
        public static final int member_card_Gray = 2131034678;
        public static final int member_card_White = 2131034679;
        public static final int point_blue = 2131034734;
        public static final int point_color = 2131034735;
        public static final int point_num = 2131034736;
        public static final int profile_btn1 = 2131034745;
        public static final int purple_200 = 2131034746;
        public static final int purple_500 = 2131034747;
        public static final int purple_700 = 2131034748;
        public static final int red = 2131034750;
        public static final int tag_many_times = 2131034763;
        public static final int teal_200 = 2131034764;
        public static final int teal_700 = 2131034765;
        public static final int text_color = 2131034769;
        public static final int text_color_61 = 2131034770;
        public static final int transparent = 2131034773;
        public static final int white = 2131034774;
        public static final int white2 = 2131034775;
        public static final int white_a40 = 2131034776;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 2131100390;
        public static final int activity_vertical_margin = 2131100391;
        public static final int common_margin = 2131100399;
        public static final int dimen_text_large = 2131100457;
        public static final int dimen_text_medium = 2131100458;
        public static final int dimen_text_small = 2131100459;
        public static final int small_margin = 2131100884;
    }

    public static final class drawable {
        private drawable() {}

        public static final int arrow_left_off = 2131165270;
        public static final int arrow_left_on = 2131165271;
        public static final int arrow_right_off = 2131165272;
        public static final int arrow_right_on = 2131165273;
        public static final int back1 = 2131165276;
        public static final int bar_code = 2131165277;
        public static final int bg_achieved_item = 2131165278;
        public static final int bg_blue_noti = 2131165279;
        public static final int bg_button_use_perk = 2131165280;
        public static final int bg_coming_soon = 2131165281;
        public static final int bg_confetti = 2131165282;
        public static final int bg_gift = 2131165283;
        public static final int bg_green_noti = 2131165284;
        public static final int bg_red_noti = 2131165285;
        public static final int bg_stamp_count = 2131165286;
        public static final int bg_stamp_count_use = 2131165287;
        public static final int bg_title_achieve = 2131165288;
        public static final int bg_title_stamp = 2131165289;
        public static final int bg_white_radius_style = 2131165290;
        public static final int bg_yellow_noti = 2131165291;
        public static final int btn_coupon = 2131165296;
        public static final int btn_flyer = 2131165297;
        public static final int btn_news = 2131165298;
        public static final int btn_sharp = 2131165303;
        public static final int button_radius_15_style = 2131165304;
        public static final int button_radius_style = 2131165305;
        public static final int card_off = 2131165306;
        public static final int card_on = 2131165307;
        public static final int circle_red = 2131165308;
        public static final int cross = 2131165328;
        public static final int h_menu = 2131165336;
        public static final int h_notify = 2131165337;
        public static final int home_off = 2131165338;
        public static final int ic_campaign = 2131165345;
        public static final int ic_congratulations = 2131165347;
        public static final int ic_coupon = 2131165348;
        public static final int ic_gift = 2131165349;
        public static final int ic_launcher_background = 2131165351;
        public static final int ic_launcher_foreground = 2131165352;
        public static final int ic_menu_info_details2 = 2131165356;
        public static final int ic_note = 2131165361;
        public static final int ic_stamp = 2131165363;
        public static final int ic_stamp_unused = 2131165364;
        public static final int ic_stamp_used = 2131165365;
        public static final int ic_stamp_used_2 = 2131165366;
        public static final int ic_wait = 2131165367;
        public static final int icon_app_1 = 2131165368;
        public static final int icon_map = 2131165369;
        public static final int icon_phone = 2131165370;
        public static final int icon_pin = 2131165371;
        public static final int icon_r = 2131165372;
        public static final int img_login_2 = 2131165373;
        public static final int img_loginq_banner = 2131165374;
        public static final int indicator_circle = 2131165375;
        public static final int likamanlogo = 2131165376;
        public static final int logo = 2131165377;
        public static final int map_off = 2131165386;
        public static final int next1 = 2131165408;
        public static final int noimage = 2131165409;
        public static final int radio_sharp = 2131165423;
        public static final int radio_sharp_check = 2131165424;
        public static final int radio_sharp_text = 2131165425;
        public static final int reload = 2131165426;
        public static final int reload2 = 2131165427;
        public static final int selector_radio = 2131165428;
        public static final int settings_off = 2131165429;
        public static final int spiner_sharp_text = 2131165430;
        public static final int splash_default = 2131165431;
        public static final int spot_button_radius_style = 2131165432;
        public static final int status_icon = 2131165433;
        public static final int user_off = 2131165438;
    }

    public static final class font {
        private font() {}

        public static final int inter = 2131230720;
        public static final int inter_m = 2131230721;
    }

    public static final class id {
        private id() {}

        public static final int achieved_list = 2131296311;
        public static final int achieved_title = 2131296312;
        public static final int action_title = 2131296334;
        public static final int area_search_button = 2131296351;
        public static final int bannerContainer = 2131296358;
        public static final int btnBack = 2131296375;
        public static final int btnForward = 2131296376;
        public static final int btnReload = 2131296377;
        public static final int call_icon = 2131296381;
        public static final int campaign_title = 2131296382;
        public static final int card1 = 2131296385;
        public static final int card10 = 2131296386;
        public static final int card2 = 2131296387;
        public static final int card3 = 2131296388;
        public static final int card4 = 2131296389;
        public static final int card4_line2 = 2131296390;
        public static final int card5 = 2131296391;
        public static final int card5_line2 = 2131296392;
        public static final int card6 = 2131296393;
        public static final int card7 = 2131296394;
        public static final int card8 = 2131296395;
        public static final int card9 = 2131296396;
        public static final int cardAchieve = 2131296397;
        public static final int cardStamp = 2131296398;
        public static final int cardView = 2131296399;
        public static final int caution = 2131296401;
        public static final int close = 2131296423;
        public static final int contentFm = 2131296431;
        public static final int ctHistory = 2131296438;
        public static final int ctMenu = 2131296439;
        public static final int date = 2131296446;
        public static final int detail_is = 2131296459;
        public static final int distance_text = 2131296468;
        public static final int distance_wrapper = 2131296469;
        public static final int drawLeft = 2131296478;
        public static final int empty_achieved = 2131296491;
        public static final int expire_due_date = 2131296500;
        public static final int expire_due_date_label = 2131296501;
        public static final int forget_password_info = 2131296516;
        public static final int gps_search_button = 2131296528;
        public static final int header = 2131296535;
        public static final int here = 2131296537;
        public static final int image = 2131296552;
        public static final int image_clock = 2131296553;
        public static final int image_view = 2131296554;
        public static final int img = 2131296555;
        public static final int img2 = 2131296556;
        public static final int imgBack = 2131296557;
        public static final int imgBanner = 2131296558;
        public static final int imgIcon = 2131296559;
        public static final int imgLogo = 2131296560;
        public static final int imgLogoBar = 2131296561;
        public static final int imgMenu = 2131296562;
        public static final int imgNext = 2131296563;
        public static final int imgNote = 2131296564;
        public static final int imgRed = 2131296565;
        public static final int include_achieved = 2131296567;
        public static final int include_stamp = 2131296568;
        public static final int include_stamp_accumulated = 2131296569;
        public static final int include_time_out = 2131296570;
        public static final int item1 = 2131296576;
        public static final int item2 = 2131296577;
        public static final int item3 = 2131296578;
        public static final int item4 = 2131296579;
        public static final int item5 = 2131296580;
        public static final int itemNotifcation = 2131296581;
        public static final int item_body = 2131296582;
        public static final int item_image = 2131296583;
        public static final int item_time_data = 2131296584;
        public static final int item_title = 2131296585;
        public static final int ivImage64 = 2131296587;
        public static final int jan = 2131296588;
        public static final int jan_code_img_url = 2131296589;
        public static final int line1 = 2131296598;
        public static final int line2 = 2131296599;
        public static final int link_list_base = 2131296602;
        public static final int list = 2131296603;
        public static final int listNew = 2131296605;
        public static final int llController = 2131296607;
        public static final int ln1 = 2131296608;
        public static final int ln2 = 2131296609;
        public static final int ln3 = 2131296610;
        public static final int ln4 = 2131296611;
        public static final int lnContainer = 2131296612;
        public static final int lnImgsStamp = 2131296613;
        public static final int lnLogin = 2131296614;
        public static final int lnPoints = 2131296615;
        public static final int login_button = 2131296617;
        public static final int mainContent = 2131296619;
        public static final int main_accumulated = 2131296620;
        public static final int main_achieved = 2131296621;
        public static final int main_item_stamp = 2131296622;
        public static final int main_stamp = 2131296623;
        public static final int main_time_out = 2131296624;
        public static final int map = 2131296625;
        public static final int map_icon = 2131296626;
        public static final int nav_gallery = 2131296686;
        public static final int nav_home = 2131296687;
        public static final int nav_slideshow = 2131296689;
        public static final int nav_view = 2131296690;
        public static final int nav_view_left = 2131296691;
        public static final int navigation_home = 2131296699;
        public static final int navigation_map = 2131296700;
        public static final int navigation_memberId = 2131296701;
        public static final int navigation_mypage = 2131296702;
        public static final int navigation_setting = 2131296703;
        public static final int new_label = 2131296707;
        public static final int next = 2131296708;
        public static final int point_p = 2131296742;
        public static final int profile_no = 2131296745;
        public static final int progress = 2131296746;
        public static final int progressBar2 = 2131296747;
        public static final int pt = 2131296750;
        public static final int rlClickHere = 2131296759;
        public static final int scroll = 2131296769;
        public static final int spacer = 2131296804;
        public static final int spot_address = 2131296808;
        public static final int spot_area_name_text = 2131296809;
        public static final int spot_name = 2131296810;
        public static final int spot_name_arrow = 2131296811;
        public static final int spot_name_text = 2131296812;
        public static final int spot_open = 2131296813;
        public static final int spot_tel = 2131296814;
        public static final int stamp_detail = 2131296822;
        public static final int text_body = 2131296863;
        public static final int title = 2131296874;
        public static final int title_spot_tel = 2131296876;
        public static final int top_container = 2131296881;
        public static final int tvClickHere = 2131296891;
        public static final int tvCommingSoon = 2131296892;
        public static final int tvDescription = 2131296893;
        public static final int tvDetail1 = 2131296894;
        public static final int tvDetail2 = 2131296895;
        public static final int tvLeafletInformation = 2131296896;
        public static final int tvNocurrent = 2131296897;
        public static final int tvPass = 2131296898;
        public static final int tvStampTitle = 2131296899;
        public static final int tvText = 2131296900;
        public static final int tvTime = 2131296901;
        public static final int tvTimeEnd = 2131296902;
        public static final int tvTimeStart = 2131296903;
        public static final int tvTitle = 2131296904;
        public static final int tvTitle1 = 2131296905;
        public static final int tvTitle2 = 2131296906;
        public static final int tvTitleTime = 2131296907;
        public static final int tvType = 2131296908;
        public static final int tvUserID = 2131296909;
        public static final int txt = 2131296910;
        public static final int webView = 2131296926;
        public static final int webpage = 2131296927;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 2131492892;
        public static final int dialog_loading = 2131492911;
        public static final int dialog_popup = 2131492912;
        public static final int fragment_home = 2131492914;
        public static final int fragment_img = 2131492915;
        public static final int fragment_list = 2131492916;
        public static final int fragment_login = 2131492917;
        public static final int fragment_product_detail = 2131492918;
        public static final int fragment_profile = 2131492919;
        public static final int fragment_smart_campaign = 2131492920;
        public static final int fragment_sport_detail = 2131492921;
        public static final int fragment_sport_menu = 2131492922;
        public static final int fragment_stamp = 2131492923;
        public static final int fragment_webview = 2131492924;
        public static final int item_achieved = 2131492927;
        public static final int item_area = 2131492928;
        public static final int item_area2 = 2131492929;
        public static final int item_coupon = 2131492930;
        public static final int item_link = 2131492931;
        public static final int item_location = 2131492932;
        public static final int item_new = 2131492933;
        public static final int item_notification = 2131492934;
        public static final int item_stamp = 2131492935;
        public static final int layout_stamp_accumulated = 2131492936;
        public static final int layout_stamp_achieved = 2131492937;
        public static final int layout_stamp_card = 2131492938;
        public static final int layout_stamp_timeout = 2131492939;
        public static final int main_content = 2131492944;
        public static final int view_bottom_navigator = 2131493026;
        public static final int view_item_navigator = 2131493027;
        public static final int view_stamp_10 = 2131493028;
        public static final int view_stamp_3 = 2131493029;
        public static final int view_stamp_4 = 2131493030;
        public static final int view_stamp_5 = 2131493031;
        public static final int view_stamp_6 = 2131493032;
        public static final int view_stamp_7 = 2131493033;
        public static final int view_stamp_8 = 2131493034;
        public static final int view_stamp_9 = 2131493035;
    }

    public static final class menu {
        private menu() {}

        public static final int activity_main_drawer = 2131558400;
        public static final int bottom_nav_menu = 2131558401;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;
    }

    public static final class string {
        private string() {}

        public static final int Month_purchase_stamp_campaign = 2131820544;
        public static final int app_name = 2131820573;
        public static final int area_search = 2131820575;
        public static final int can_not_be_set = 2131820585;
        public static final int click_here = 2131820591;
        public static final int comming_soon = 2131820592;
        public static final int default_notification_channel_id = 2131820612;
        public static final int default_notification_channel_name = 2131820613;
        public static final int default_web_client_id = 2131820614;
        public static final int detail_login1 = 2131820615;
        public static final int detail_login2 = 2131820616;
        public static final int f_text_stamp_date = 2131820619;
        public static final int for_detail = 2131820626;
        public static final int gcm_defaultSenderId = 2131820627;
        public static final int google_api_key = 2131820628;
        public static final int google_app_id = 2131820629;
        public static final int google_crash_reporting_api_key = 2131820630;
        public static final int google_storage_bucket = 2131820631;
        public static final int gps_search = 2131820632;
        public static final int home_text1 = 2131820634;
        public static final int home_title = 2131820635;
        public static final int label_new = 2131820639;
        public static final int limit_time = 2131820640;
        public static final int login = 2131820645;
        public static final int main_tab_home = 2131820661;
        public static final int main_tab_mypage = 2131820662;
        public static final int main_tab_others = 2131820663;
        public static final int main_tab_profile = 2131820664;
        public static final int main_tab_spot = 2131820665;
        public static final int map_key = 2131820666;
        public static final int message_type_1 = 2131820687;
        public static final int message_type_2 = 2131820688;
        public static final int message_type_3 = 2131820689;
        public static final int message_type_4 = 2131820690;
        public static final int news = 2131820729;
        public static final int no_connect_internet = 2131820730;
        public static final int no_have_link = 2131820731;
        public static final int not_now = 2131820732;
        public static final int project_id = 2131820743;
        public static final int stamp_achieved = 2131820745;
        public static final int stamp_by = 2131820746;
        public static final int title_coupon = 2131820748;
        public static final int title_home = 2131820749;
        public static final int title_leaf = 2131820750;
        public static final int title_login = 2131820751;
        public static final int title_mypage = 2131820752;
        public static final int title_news = 2131820753;
        public static final int title_notification = 2131820754;
        public static final int title_others = 2131820755;
        public static final int title_profile = 2131820756;
        public static final int title_smart_campaign = 2131820757;
        public static final int title_spot = 2131820758;
        public static final int title_spot_address = 2131820759;
        public static final int title_spot_name = 2131820760;
        public static final int title_spot_open = 2131820761;
        public static final int title_spot_tel = 2131820762;
        public static final int title_stamp = 2131820763;
        public static final int txt_no_current = 2131820764;
        public static final int use_perks = 2131820765;
        public static final int use_stamp_fail = 2131820766;
    }

    public static final class style {
        private style() {}

        public static final int CustomBannerStyle = 2131886352;
        public static final int Theme_Likama = 2131886618;
    }

    public static final class styleable {
        private styleable() {}

        public static final int ItemNavigatorView_nav_colorDefault = 0;
        public static final int ItemNavigatorView_nav_colorSelect = 1;
        public static final int ItemNavigatorView_nav_icon = 2;
        public static final int ItemNavigatorView_nav_red = 3;
        public static final int ItemNavigatorView_nav_title = 4;
        public static final int ItemNavigatorView_nav_title_size = 5;

        public static final int[] ItemNavigatorView = {
            2130903847, 2130903848, 2130903849, 2130903850, 2130903851,
            2130903852
        };
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
    }
}
