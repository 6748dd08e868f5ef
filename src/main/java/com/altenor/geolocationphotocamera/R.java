package com.altenor.geolocationphotocamera;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int blink_anim = 2130771980;
        public static final int blink_animation = 2130771981;
        public static final int click_anim = 2130771994;
        public static final int collapse_to_center = 2130771995;
        public static final int enter_from_left = 2130772000;
        public static final int enter_from_right = 2130772001;
        public static final int exit_to_left = 2130772002;
        public static final int exit_to_right = 2130772003;
        public static final int scale_from_center = 2130772018;
        public static final int zoom_animation = 2130772019;

        private anim() {
        }
    }

    public static final class attr {
        public static final int hintText = 2130903548;

        public static final int imgHeight = 2130903574;
        public static final int imgWidth = 2130903575;
        public static final int isCircularImg = 2130903585;
        public static final int outerPadding = 2130903866;

        private attr() {
        }
    }

    public static final class color {
        public static final int bg_color = 2131034145;
        public static final int black_overlay = 2131034146;
        public static final int blueDark = 2131034147;
        public static final int blueGray = 2131034148;
        public static final int blueGray1 = 2131034149;
        public static final int blueGray2 = 2131034150;
        public static final int blue_lightSteel = 2131034151;
        public static final int colorAccent = 2131034164;
        public static final int colorPrimary = 2131034165;
        public static final int colorPrimaryDark = 2131034166;
        public static final int colorPrimaryLight = 2131034167;
        public static final int color_blue_tile = 2131034168;
        public static final int cyan = 2131034180;
        public static final int darkerGray = 2131034181;
        public static final int gray_default = 2131034228;
        public static final int headerColor = 2131034229;
        public static final int headerColorLight = 2131034230;
        public static final int lightGray = 2131034233;
        public static final int lightGray1 = 2131034234;
        public static final int lightGray2 = 2131034235;
        public static final int lightGray3 = 2131034236;
        public static final int md_amber_100 = 2131034702;
        public static final int md_amber_200 = 2131034703;
        public static final int md_amber_300 = 2131034704;
        public static final int md_amber_400 = 2131034705;
        public static final int md_amber_50 = 2131034706;
        public static final int md_amber_500 = 2131034707;
        public static final int md_amber_600 = 2131034708;
        public static final int md_amber_700 = 2131034709;
        public static final int md_amber_800 = 2131034710;
        public static final int md_amber_900 = 2131034711;
        public static final int md_amber_A100 = 2131034712;
        public static final int md_amber_A200 = 2131034713;
        public static final int md_amber_A400 = 2131034714;
        public static final int md_amber_A700 = 2131034715;
        public static final int md_black_1000 = 2131034716;
        public static final int md_blue_100 = 2131034717;
        public static final int md_blue_200 = 2131034718;
        public static final int md_blue_300 = 2131034719;
        public static final int md_blue_400 = 2131034720;
        public static final int md_blue_50 = 2131034721;
        public static final int md_blue_500 = 2131034722;
        public static final int md_blue_600 = 2131034723;
        public static final int md_blue_700 = 2131034724;
        public static final int md_blue_800 = 2131034725;
        public static final int md_blue_900 = 2131034726;
        public static final int md_blue_A100 = 2131034727;
        public static final int md_blue_A200 = 2131034728;
        public static final int md_blue_A400 = 2131034729;
        public static final int md_blue_A700 = 2131034730;
        public static final int md_blue_grey_100 = 2131034731;
        public static final int md_blue_grey_200 = 2131034732;
        public static final int md_blue_grey_300 = 2131034733;
        public static final int md_blue_grey_400 = 2131034734;
        public static final int md_blue_grey_50 = 2131034735;
        public static final int md_blue_grey_500 = 2131034736;
        public static final int md_blue_grey_600 = 2131034737;
        public static final int md_blue_grey_700 = 2131034738;
        public static final int md_blue_grey_800 = 2131034739;
        public static final int md_blue_grey_900 = 2131034740;
        public static final int md_brown_100 = 2131034741;
        public static final int md_brown_200 = 2131034742;
        public static final int md_brown_300 = 2131034743;
        public static final int md_brown_400 = 2131034744;
        public static final int md_brown_50 = 2131034745;
        public static final int md_brown_500 = 2131034746;
        public static final int md_brown_600 = 2131034747;
        public static final int md_brown_700 = 2131034748;
        public static final int md_brown_800 = 2131034749;
        public static final int md_brown_900 = 2131034750;
        public static final int md_cyan_100 = 2131034751;
        public static final int md_cyan_200 = 2131034752;
        public static final int md_cyan_300 = 2131034753;
        public static final int md_cyan_400 = 2131034754;
        public static final int md_cyan_50 = 2131034755;
        public static final int md_cyan_500 = 2131034756;
        public static final int md_cyan_600 = 2131034757;
        public static final int md_cyan_700 = 2131034758;
        public static final int md_cyan_800 = 2131034759;
        public static final int md_cyan_900 = 2131034760;
        public static final int md_cyan_A100 = 2131034761;
        public static final int md_cyan_A200 = 2131034762;
        public static final int md_cyan_A400 = 2131034763;
        public static final int md_cyan_A700 = 2131034764;
        public static final int md_deep_orange_100 = 2131034765;
        public static final int md_deep_orange_200 = 2131034766;
        public static final int md_deep_orange_300 = 2131034767;
        public static final int md_deep_orange_400 = 2131034768;
        public static final int md_deep_orange_50 = 2131034769;
        public static final int md_deep_orange_500 = 2131034770;
        public static final int md_deep_orange_600 = 2131034771;
        public static final int md_deep_orange_700 = 2131034772;
        public static final int md_deep_orange_800 = 2131034773;
        public static final int md_deep_orange_900 = 2131034774;
        public static final int md_deep_orange_A100 = 2131034775;
        public static final int md_deep_orange_A200 = 2131034776;
        public static final int md_deep_orange_A400 = 2131034777;
        public static final int md_deep_orange_A700 = 2131034778;
        public static final int md_deep_purple_100 = 2131034779;
        public static final int md_deep_purple_200 = 2131034780;
        public static final int md_deep_purple_300 = 2131034781;
        public static final int md_deep_purple_400 = 2131034782;
        public static final int md_deep_purple_50 = 2131034783;
        public static final int md_deep_purple_500 = 2131034784;
        public static final int md_deep_purple_600 = 2131034785;
        public static final int md_deep_purple_700 = 2131034786;
        public static final int md_deep_purple_800 = 2131034787;
        public static final int md_deep_purple_900 = 2131034788;
        public static final int md_deep_purple_A100 = 2131034789;
        public static final int md_deep_purple_A200 = 2131034790;
        public static final int md_deep_purple_A400 = 2131034791;
        public static final int md_deep_purple_A700 = 2131034792;
        public static final int md_green_100 = 2131034793;
        public static final int md_green_200 = 2131034794;
        public static final int md_green_300 = 2131034795;
        public static final int md_green_400 = 2131034796;
        public static final int md_green_50 = 2131034797;
        public static final int md_green_500 = 2131034798;
        public static final int md_green_600 = 2131034799;
        public static final int md_green_700 = 2131034800;
        public static final int md_green_800 = 2131034801;
        public static final int md_green_900 = 2131034802;
        public static final int md_green_A100 = 2131034803;
        public static final int md_green_A200 = 2131034804;
        public static final int md_green_A400 = 2131034805;
        public static final int md_green_A700 = 2131034806;
        public static final int md_grey_100 = 2131034807;
        public static final int md_grey_200 = 2131034808;
        public static final int md_grey_300 = 2131034809;
        public static final int md_grey_400 = 2131034810;
        public static final int md_grey_50 = 2131034811;
        public static final int md_grey_500 = 2131034812;
        public static final int md_grey_600 = 2131034813;
        public static final int md_grey_700 = 2131034814;
        public static final int md_grey_800 = 2131034815;
        public static final int md_grey_900 = 2131034816;
        public static final int md_indigo_100 = 2131034817;
        public static final int md_indigo_200 = 2131034818;
        public static final int md_indigo_300 = 2131034819;
        public static final int md_indigo_400 = 2131034820;
        public static final int md_indigo_50 = 2131034821;
        public static final int md_indigo_500 = 2131034822;
        public static final int md_indigo_600 = 2131034823;
        public static final int md_indigo_700 = 2131034824;
        public static final int md_indigo_800 = 2131034825;
        public static final int md_indigo_900 = 2131034826;
        public static final int md_indigo_A100 = 2131034827;
        public static final int md_indigo_A200 = 2131034828;
        public static final int md_indigo_A400 = 2131034829;
        public static final int md_indigo_A700 = 2131034830;
        public static final int md_light_blue_100 = 2131034831;
        public static final int md_light_blue_200 = 2131034832;
        public static final int md_light_blue_300 = 2131034833;
        public static final int md_light_blue_400 = 2131034834;
        public static final int md_light_blue_50 = 2131034835;
        public static final int md_light_blue_500 = 2131034836;
        public static final int md_light_blue_600 = 2131034837;
        public static final int md_light_blue_700 = 2131034838;
        public static final int md_light_blue_800 = 2131034839;
        public static final int md_light_blue_900 = 2131034840;
        public static final int md_light_blue_A100 = 2131034841;
        public static final int md_light_blue_A200 = 2131034842;
        public static final int md_light_blue_A400 = 2131034843;
        public static final int md_light_blue_A700 = 2131034844;
        public static final int md_light_green_100 = 2131034845;
        public static final int md_light_green_200 = 2131034846;
        public static final int md_light_green_300 = 2131034847;
        public static final int md_light_green_400 = 2131034848;
        public static final int md_light_green_50 = 2131034849;
        public static final int md_light_green_500 = 2131034850;
        public static final int md_light_green_600 = 2131034851;
        public static final int md_light_green_700 = 2131034852;
        public static final int md_light_green_800 = 2131034853;
        public static final int md_light_green_900 = 2131034854;
        public static final int md_light_green_A100 = 2131034855;
        public static final int md_light_green_A200 = 2131034856;
        public static final int md_light_green_A400 = 2131034857;
        public static final int md_light_green_A700 = 2131034858;
        public static final int md_lime_100 = 2131034859;
        public static final int md_lime_200 = 2131034860;
        public static final int md_lime_300 = 2131034861;
        public static final int md_lime_400 = 2131034862;
        public static final int md_lime_50 = 2131034863;
        public static final int md_lime_500 = 2131034864;
        public static final int md_lime_600 = 2131034865;
        public static final int md_lime_700 = 2131034866;
        public static final int md_lime_800 = 2131034867;
        public static final int md_lime_900 = 2131034868;
        public static final int md_lime_A100 = 2131034869;
        public static final int md_lime_A200 = 2131034870;
        public static final int md_lime_A400 = 2131034871;
        public static final int md_lime_A700 = 2131034872;
        public static final int md_orange_100 = 2131034873;
        public static final int md_orange_200 = 2131034874;
        public static final int md_orange_300 = 2131034875;
        public static final int md_orange_400 = 2131034876;
        public static final int md_orange_50 = 2131034877;
        public static final int md_orange_500 = 2131034878;
        public static final int md_orange_600 = 2131034879;
        public static final int md_orange_700 = 2131034880;
        public static final int md_orange_800 = 2131034881;
        public static final int md_orange_900 = 2131034882;
        public static final int md_orange_A100 = 2131034883;
        public static final int md_orange_A200 = 2131034884;
        public static final int md_orange_A400 = 2131034885;
        public static final int md_orange_A700 = 2131034886;
        public static final int md_pink_100 = 2131034887;
        public static final int md_pink_200 = 2131034888;
        public static final int md_pink_300 = 2131034889;
        public static final int md_pink_400 = 2131034890;
        public static final int md_pink_50 = 2131034891;
        public static final int md_pink_500 = 2131034892;
        public static final int md_pink_600 = 2131034893;
        public static final int md_pink_700 = 2131034894;
        public static final int md_pink_800 = 2131034895;
        public static final int md_pink_900 = 2131034896;
        public static final int md_pink_A100 = 2131034897;
        public static final int md_pink_A200 = 2131034898;
        public static final int md_pink_A400 = 2131034899;
        public static final int md_pink_A700 = 2131034900;
        public static final int md_purple_100 = 2131034901;
        public static final int md_purple_200 = 2131034902;
        public static final int md_purple_300 = 2131034903;
        public static final int md_purple_400 = 2131034904;
        public static final int md_purple_50 = 2131034905;
        public static final int md_purple_500 = 2131034906;
        public static final int md_purple_600 = 2131034907;
        public static final int md_purple_700 = 2131034908;
        public static final int md_purple_800 = 2131034909;
        public static final int md_purple_900 = 2131034910;
        public static final int md_purple_A100 = 2131034911;
        public static final int md_purple_A200 = 2131034912;
        public static final int md_purple_A400 = 2131034913;
        public static final int md_purple_A700 = 2131034914;
        public static final int md_red_100 = 2131034915;
        public static final int md_red_200 = 2131034916;
        public static final int md_red_300 = 2131034917;
        public static final int md_red_400 = 2131034918;
        public static final int md_red_50 = 2131034919;
        public static final int md_red_500 = 2131034920;
        public static final int md_red_600 = 2131034921;
        public static final int md_red_700 = 2131034922;
        public static final int md_red_800 = 2131034923;
        public static final int md_red_900 = 2131034924;
        public static final int md_red_A100 = 2131034925;
        public static final int md_red_A200 = 2131034926;
        public static final int md_red_A400 = 2131034927;
        public static final int md_red_A700 = 2131034928;
        public static final int md_teal_100 = 2131034929;
        public static final int md_teal_200 = 2131034930;
        public static final int md_teal_300 = 2131034931;
        public static final int md_teal_400 = 2131034932;
        public static final int md_teal_50 = 2131034933;
        public static final int md_teal_500 = 2131034934;
        public static final int md_teal_600 = 2131034935;
        public static final int md_teal_700 = 2131034936;
        public static final int md_teal_800 = 2131034937;
        public static final int md_teal_900 = 2131034938;
        public static final int md_teal_A100 = 2131034939;
        public static final int md_teal_A200 = 2131034940;
        public static final int md_teal_A400 = 2131034941;
        public static final int md_teal_A700 = 2131034942;
        public static final int md_white_1000 = 2131034943;
        public static final int md_yellow_100 = 2131034944;
        public static final int md_yellow_200 = 2131034945;
        public static final int md_yellow_300 = 2131034946;
        public static final int md_yellow_400 = 2131034947;
        public static final int md_yellow_50 = 2131034948;
        public static final int md_yellow_500 = 2131034949;
        public static final int md_yellow_600 = 2131034950;
        public static final int md_yellow_700 = 2131034951;
        public static final int md_yellow_800 = 2131034952;
        public static final int md_yellow_900 = 2131034953;
        public static final int md_yellow_A100 = 2131034954;
        public static final int md_yellow_A200 = 2131034955;
        public static final int md_yellow_A400 = 2131034956;
        public static final int md_yellow_A700 = 2131034957;
        public static final int mediumRed = 2131034958;
        public static final int tabTransparent = 2131035037;
        public static final int teal = 2131035038;
        public static final int teal1 = 2131035039;
        public static final int teal2 = 2131035040;

        private color() {
        }
    }

    public static final class drawable {
        public static final int badge_count = 2131165306;
        public static final int border = 2131165307;
        public static final int btn_background = 2131165308;
        public static final int btn_selector1 = 2131165317;
        public static final int btn_selector2 = 2131165318;
        public static final int btn_selector3 = 2131165319;
        public static final int btn_selector4 = 2131165320;

        public static final int custom_progress_bar = 2131165340;

        public static final int dialog_button = 2131165346;
        public static final int dialog_rounded_corner = 2131165347;

        public static final int fn_progress_drawable = 2131165348;
        public static final int geolocation_logo = 2131165349;

        public static final int header_drawable = 2131165352;
        public static final int ic_arrow_drop_down_black_24dp = 2131165354;
        public static final int ic_cancel_black_24dp = 2131165355;
        public static final int ic_launcher_background = 2131165359;
        public static final int ic_launcher_foreground = 2131165360;
        public static final int ic_wallpaper_black_24dp = 2131165369;
        public static final int no_network = 2131165429;
        public static final int rounded_blue = 2131165442;
        public static final int rounded_corner = 2131165443;
        public static final int search_drawable = 2131165444;
        public static final int snip = 2131165445;
        public static final int spinner_background = 2131165446;
        public static final int tab_ract_drawable = 2131165447;
        public static final int toast_selector = 2131165449;
        public static final int tv_background = 2131165452;
        public static final int warning = 2131165453;

        private drawable() {
        }
    }

    public static final class id {
        public static final int DialogLayout = 2131230724;
        public static final int back_icon = 2131230811;
        public static final int bottomLayout = 2131230819;
        public static final int buttonDevider = 2131230824;
        public static final int cancel = 2131230828;
        public static final int captureEvidence = 2131230831;
        public static final int cardViewLayout = 2131230832;
        public static final int card_view = 2131230833;
        public static final int click_here = 2131230848;
        public static final int complete_font_icon = 2131230854;
        public static final int container = 2131230858;
        public static final int count = 2131230865;
        public static final int deleteIcon = 2131230878;
        public static final int downloadIcon = 2131230894;
        public static final int errorLayout = 2131230916;
        public static final int errorMessage = 2131230917;
        public static final int evidenceRecyclerView = 2131230918;
        public static final int explanation = 2131230922;
        public static final int filter = 2131230928;
        public static final int font_icon = 2131230937;
        public static final int header_layout = 2131230955;
        public static final int header_text = 2131230956;
        public static final int image = 2131230969;
        public static final int imageContainer = 2131230970;
        public static final int imageView1 = 2131230971;
        public static final int logout = 2131230994;
        public static final int mainLayout = 2131230996;
        public static final int menu_icon = 2131231023;
        public static final int message = 2131231024;
        public static final int msg = 2131231034;
        public static final int ok = 2131231078;
        public static final int openSettings = 2131231081;
        public static final int progressBar1 = 2131231101;
        public static final int progressLabel = 2131231102;
        public static final int retry = 2131231108;
        public static final int search = 2131231126;
        public static final int search_icon = 2131231134;
        public static final int tableRow1 = 2131231195;
        public static final int tileContainer = 2131231225;
        public static final int title = 2131231227;
        public static final int titleHorizontral = 2131231229;
        public static final int titleText = 2131231230;
        public static final int txt_alert_message = 2131231244;
        public static final int view = 2131231251;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int activity_splash = 2131427357;
        public static final int ads_dialog = 2131427358;
        public static final int alert_dialog_resource = 2131427359;
        public static final int custom_tile_view = 2131427361;
        public static final int error_layout = 2131427378;
        public static final int fragment_dashboard = 2131427379;
        public static final int header_layout = 2131427380;
        public static final int image_row = 2131427381;
        public static final int my_snackbar = 2131427433;

        public static final int network_error_dialog = 2131427434;
        public static final int progress_dialog = 2131427450;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int alert = 2131689499;

        public static final int app_name = 2131689501;
        public static final int cancel = 2131689509;
        public static final int close = 2131689514;
        public static final int delete = 2131689533;

        public static final int do_you_want_to_delete_this_item = 2131689534;

        public static final int errorMsg = 2131689535;
        public static final int icon_add_cal = 2131689542;
        public static final int icon_add_timeoff = 2131689543;
        public static final int icon_align_left_menu = 2131689544;
        public static final int icon_android = 2131689545;
        public static final int icon_apple = 2131689546;
        public static final int icon_approve = 2131689547;
        public static final int icon_arrow_down = 2131689548;
        public static final int icon_arrow_right = 2131689549;
        public static final int icon_arrow_up = 2131689550;
        public static final int icon_available = 2131689551;
        public static final int icon_back = 2131689552;
        public static final int icon_back_arrow = 2131689553;
        public static final int icon_ban = 2131689554;
        public static final int icon_bell = 2131689555;
        public static final int icon_blank_cal = 2131689556;
        public static final int icon_book = 2131689557;
        public static final int icon_bookmark = 2131689558;
        public static final int icon_bullhorn = 2131689559;
        public static final int icon_cal_plus = 2131689560;
        public static final int icon_calendar = 2131689561;
        public static final int icon_camera = 2131689562;
        public static final int icon_check = 2131689563;
        public static final int icon_check_circle = 2131689564;
        public static final int icon_check_inside = 2131689565;
        public static final int icon_check_tick = 2131689566;
        public static final int icon_checklist = 2131689567;
        public static final int icon_chrome = 2131689568;
        public static final int icon_circle = 2131689569;
        public static final int icon_circle_fill = 2131689570;
        public static final int icon_clear = 2131689571;
        public static final int icon_clock = 2131689572;
        public static final int icon_cog = 2131689573;
        public static final int icon_comment = 2131689574;

        public static final int icon_corp = 2131689576;
        public static final int icon_cross = 2131689577;
        public static final int icon_cup = 2131689578;
        public static final int icon_cust_exp = 2131689579;
        public static final int icon_delete = 2131689580;
        public static final int icon_delete_circle = 2131689581;
        public static final int icon_dollar = 2131689582;
        public static final int icon_down = 2131689583;
        public static final int icon_down_arrow = 2131689584;
        public static final int icon_download = 2131689585;
        public static final int icon_download1 = 2131689586;
        public static final int icon_edge = 2131689587;
        public static final int icon_edit = 2131689588;
        public static final int icon_ellipsis = 2131689589;
        public static final int icon_email = 2131689590;
        public static final int icon_exclamation = 2131689591;
        public static final int icon_exclamation_circle = 2131689592;
        public static final int icon_exclamation_triangle = 2131689593;
        public static final int icon_file_audio = 2131689594;
        public static final int icon_file_excel = 2131689595;
        public static final int icon_file_image = 2131689596;
        public static final int icon_file_pdf = 2131689597;
        public static final int icon_file_ppt = 2131689598;
        public static final int icon_file_text = 2131689599;
        public static final int icon_file_unknown = 2131689600;
        public static final int icon_file_video = 2131689601;
        public static final int icon_file_word = 2131689602;
        public static final int icon_filter = 2131689603;
        public static final int icon_firefox = 2131689604;
        public static final int icon_flag = 2131689605;
        public static final int icon_flag1 = 2131689606;
        public static final int icon_flask = 2131689607;
        public static final int icon_folder = 2131689608;
        public static final int icon_folder_open = 2131689609;
        public static final int icon_forward = 2131689610;
        public static final int icon_globe = 2131689611;
        public static final int icon_hand = 2131689612;
        public static final int icon_hand_up = 2131689613;
        public static final int icon_happy_face = 2131689614;
        public static final int icon_home = 2131689615;
        public static final int icon_hour_glass = 2131689616;
        public static final int icon_hour_glass_filled = 2131689617;
        public static final int icon_info_sign = 2131689618;
        public static final int icon_job = 2131689619;
        public static final int icon_key = 2131689620;
        public static final int icon_lab = 2131689621;
        public static final int icon_laptop = 2131689622;
        public static final int icon_location = 2131689623;
        public static final int icon_logout = 2131689624;
        public static final int icon_logs = 2131689625;
        public static final int icon_mail_forward = 2131689626;
        public static final int icon_menu = 2131689627;
        public static final int icon_mobile = 2131689628;
        public static final int icon_moon_half = 2131689629;
        public static final int icon_more = 2131689630;
        public static final int icon_msexplorer = 2131689631;
        public static final int icon_next = 2131689632;
        public static final int icon_notif = 2131689633;
        public static final int icon_offer = 2131689634;
        public static final int icon_open = 2131689635;
        public static final int icon_open_email = 2131689636;
        public static final int icon_opera = 2131689637;
        public static final int icon_org = 2131689638;
        public static final int icon_paperclip = 2131689639;
        public static final int icon_password = 2131689640;
        public static final int icon_phone = 2131689641;
        public static final int icon_play = 2131689642;
        public static final int icon_plus = 2131689643;
        public static final int icon_plussquare = 2131689644;
        public static final int icon_prev = 2131689645;
        public static final int icon_question = 2131689646;
        public static final int icon_question_circle = 2131689647;
        public static final int icon_recycle = 2131689648;
        public static final int icon_refresh = 2131689649;
        public static final int icon_reply = 2131689650;
        public static final int icon_request = 2131689651;
        public static final int icon_rotate_left = 2131689652;
        public static final int icon_rotate_right = 2131689653;
        public static final int icon_sad_face = 2131689654;
        public static final int icon_safari = 2131689655;
        public static final int icon_save = 2131689656;
        public static final int icon_save_db = 2131689657;
        public static final int icon_search = 2131689658;
        public static final int icon_send = 2131689659;
        public static final int icon_settiing = 2131689660;
        public static final int icon_share = 2131689661;
        public static final int icon_sign_in = 2131689662;
        public static final int icon_signout = 2131689663;
        public static final int icon_spinner = 2131689664;
        public static final int icon_square = 2131689665;
        public static final int icon_squarefill = 2131689666;
        public static final int icon_store = 2131689667;
        public static final int icon_straight_face = 2131689668;
        public static final int icon_switch = 2131689669;
        public static final int icon_tablet = 2131689670;
        public static final int icon_tag = 2131689671;
        public static final int icon_tags = 2131689672;
        public static final int icon_thumbs_down = 2131689673;
        public static final int icon_thumbs_up = 2131689674;
        public static final int icon_trash = 2131689675;
        public static final int icon_unavailable = 2131689676;
        public static final int icon_uncheck = 2131689677;
        public static final int icon_up_arrow = 2131689678;
        public static final int icon_upload = 2131689679;
        public static final int icon_user = 2131689680;
        public static final int icon_users = 2131689681;
        public static final int icon_videopause = 2131689682;
        public static final int icon_view = 2131689683;

        public static final int icon_windows = 2131689684;
        public static final int internet = 2131689685;
        public static final int no = 2131689782;

        public static final int noNetwork = 2131689783;
        public static final int ok = 2131689784;
        public static final int openSett = 2131689785;
        public static final int open_setting = 2131689786;
        public static final int permission_necessary = 2131689792;
        public static final int please_provide_these_permissions = 2131689793;
        public static final int please_wait_it_may_take_time = 2131689794;
        public static final int search_hint = 2131689795;

        public static final int service_permissions_are_required_for_this_app = 2131689800;
        public static final int submit = 2131689804;

        public static final int yes = 2131689805;
        public static final int you_need_mandatory_permissions_go_to_app_settings = 2131689806;
        public static final int your_location_off_enable_location = 2131689807;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131755017;

        public static final int CustomAlertDialog = 2131755293;
        public static final int DialogAnimation = 2131755294;
        public static final int DialogSlideAnim = 2131755295;
        public static final int ScaleFromCenter = 2131755347;
        public static final int SearchViewStyle = 2131755348;

        public static final int Theme_GeoTechPhotoCamera = 2131755555;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CustomTileView_imgHeight = 0;
        public static final int CustomTileView_imgWidth = 1;
        public static final int CustomTileView_isCircularImg = 2;
        public static final int CustomTileView_outerPadding = 3;
        public static final int SearchableSpinner_hintText = 0;
        public static final int[] CustomTileView = {2130903574, 2130903575, 2130903585, 2130903866};
        public static final int[] SearchableSpinner = {2130903548};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
        public static final int file_paths = 2131886082;

        private xml() {
        }
    }
}
