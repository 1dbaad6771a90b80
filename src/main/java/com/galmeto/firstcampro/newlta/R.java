package com.galmeto.firstcampro.newlta;

public final class R {

    public static final class anim {
        public static final int bottom_anim_enter = 2130771980;
        public static final int bottom_anim_exit = 2130771981;

        private anim() {
        }
    }

    public static final class array {
        public static final int alarmmodel = 2130837506;
        public static final int callandlistem = 2130837507;

        private array() {
        }
    }

    public static final class color {
        public static final int alarmcolor = 2131034139;
        public static final int batterycolor1 = 2131034146;
        public static final int batterycolor2 = 2131034147;
        public static final int batterycolor3 = 2131034148;
        public static final int black_tilte_text = 2131034149;
        public static final int buttonenablecolor = 2131034158;
        public static final int buttonenablepresscolor = 2131034159;
        public static final int buttonunenablecolor = 2131034160;
        public static final int colorAccent = 2131034161;
        public static final int colorPrimary = 2131034162;
        public static final int colorPrimaryDark = 2131034163;
        public static final int dialog_background = 2131034175;
        public static final int dialog_bt_press = 2131034176;
        public static final int dialog_divider_bg = 2131034177;
        public static final int dialog_text_color = 2131034178;
        public static final int dialogconfirmitem = 2131034179;
        public static final int dialogitemcolor = 2131034180;
        public static final int filter_item_bg = 2131034187;
        public static final int imeibackgroundcolor = 2131034192;
        public static final int imeicolor = 2131034193;
        public static final int imgbgcolor = 2131034194;
        public static final int itemselectcolor = 2131034195;
        public static final int linecolor = 2131034196;
        public static final int loginbtnenableclickcolor = 2131034197;
        public static final int loginbtnenablecolor = 2131034198;
        public static final int loginbtnfrontcolorenable = 2131034199;
        public static final int loginbtnfrontcolorunnable = 2131034200;
        public static final int loginbtnunenablecolor = 2131034201;
        public static final int logininputbackgroundcolor = 2131034202;
        public static final int logininputhintcolor = 2131034203;
        public static final int logininputtextcolor = 2131034204;
        public static final int red = 2131034228;
        public static final int registerbackground = 2131034229;
        public static final int settimebackground = 2131034236;
        public static final int settingitemcolor = 2131034237;
        public static final int statusshapecolor = 2131034238;
        public static final int statustextcolor = 2131034239;
        public static final int tabbackground = 2131034246;
        public static final int tipcolor = 2131034247;
        public static final int todaypurchasecolor = 2131034248;
        public static final int upgradecolor = 2131034251;
        public static final int upgradenablecolor = 2131034252;
        public static final int white = 2131034264;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_title_height = 2131099730;
        public static final int backbtn_margin = 2131099731;
        public static final int dialogbtnheight = 2131099739;
        public static final int dialogtextfont = 2131099740;
        public static final int dialogtextheight = 2131099741;
        public static final int dialogtextmarge = 2131099742;
        public static final int dp1 = 2131099745;
        public static final int dp11 = 2131099746;
        public static final int dp110 = 2131099747;
        public static final int dp12 = 2131099748;
        public static final int dp120 = 2131099749;
        public static final int dp13 = 2131099750;
        public static final int dp130 = 2131099751;
        public static final int dp14 = 2131099752;
        public static final int dp16 = 2131099753;
        public static final int dp17 = 2131099754;
        public static final int dp2 = 2131099755;
        public static final int dp21 = 2131099756;
        public static final int dp22 = 2131099757;
        public static final int dp23 = 2131099758;
        public static final int dp240 = 2131099759;
        public static final int dp25 = 2131099760;
        public static final int dp27 = 2131099761;
        public static final int dp28 = 2131099762;
        public static final int dp3 = 2131099763;
        public static final int dp35 = 2131099764;
        public static final int dp4 = 2131099765;
        public static final int dp41 = 2131099766;
        public static final int dp49 = 2131099767;
        public static final int dp5 = 2131099768;
        public static final int dp53 = 2131099769;
        public static final int dp54 = 2131099770;
        public static final int dp55 = 2131099771;
        public static final int dp7 = 2131099772;
        public static final int dp8 = 2131099773;
        public static final int dp9 = 2131099774;
        public static final int dp_10 = 2131099775;
        public static final int imeimargin = 2131099786;
        public static final int imeiredius = 2131099787;
        public static final int itemredius = 2131099791;
        public static final int loginbtnfont = 2131099792;
        public static final int loginbtnmargintop = 2131099793;
        public static final int loginimgmargin = 2131099794;
        public static final int logininputcorner = 2131099795;
        public static final int logininputfont = 2131099796;
        public static final int logininputheight = 2131099797;
        public static final int logininputmargin = 2131099798;
        public static final int logininputstroke = 2131099799;
        public static final int logininputtop = 2131099800;
        public static final int loginpassmargintop = 2131099801;
        public static final int logotop = 2131099802;
        public static final int progresswidth = 2131099818;
        public static final int px_1 = 2131099819;
        public static final int px_26 = 2131099820;
        public static final int sp10 = 2131099821;
        public static final int sp12 = 2131099822;
        public static final int sp14 = 2131099823;
        public static final int sp16 = 2131099824;
        public static final int sp24 = 2131099825;
        public static final int tabfont = 2131099830;
        public static final int tabheight = 2131099831;
        public static final int titlefont = 2131099832;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_button_login_shape_enable = 2131165271;
        public static final int bg_button_login_shape_enable_click = 2131165272;
        public static final int bg_button_login_shape_unenable = 2131165273;
        public static final int bg_button_purchase_shape_enable = 2131165274;
        public static final int bg_button_purchase_shape_enable_click = 2131165275;
        public static final int bg_button_purchase_shape_unenable = 2131165276;
        public static final int bg_dialog_shape = 2131165277;
        public static final int bg_edit_text_shape = 2131165278;
        public static final int bg_hs_shape = 2131165279;
        public static final int bg_imei_text_shape = 2131165280;
        public static final int bg_statusimg_shape = 2131165281;
        public static final int bg_superview_filter_item_select = 2131165282;
        public static final int bg_superview_filter_item_unselect = 2131165283;
        public static final int bg_yhs_shape = 2131165284;
        public static final int bt_dialog_left_button_active = 2131165285;
        public static final int bt_dialog_left_button_default = 2131165286;
        public static final int bt_dialog_one_button_active = 2131165287;
        public static final int bt_dialog_one_button_default = 2131165288;
        public static final int bt_dialog_right_button_active = 2131165289;
        public static final int bt_dialog_right_button_default = 2131165290;
        public static final int btn_add_select = 2131165291;
        public static final int btn_arrow_select = 2131165292;
        public static final int btn_back_select = 2131165293;
        public static final int btn_confirm_select = 2131165298;
        public static final int btn_delete_select = 2131165299;
        public static final int btn_device_select = 2131165300;
        public static final int btn_dialog_left_button_selector = 2131165301;
        public static final int btn_dialog_one_button_selector = 2131165302;
        public static final int btn_dialog_right_button_selector = 2131165303;
        public static final int btn_filter_select = 2131165304;
        public static final int btn_purchase_select = 2131165305;
        public static final int btn_scan_select = 2131165310;
        public static final int btn_superview_filter_select = 2131165311;
        public static final int clear_select = 2131165312;
        public static final int hidepassword_select = 2131165334;
        public static final int ic_launcher_background = 2131165335;
        public static final int ic_launcher_foreground = 2131165336;
        public static final int item_background = 2131165337;
        public static final int item_background_bottom = 2131165338;
        public static final int item_background_bottom_select = 2131165339;
        public static final int item_background_top = 2131165340;
        public static final int item_background_top_select = 2131165341;
        public static final int item_select = 2131165342;
        public static final int loginbtnfontcolor = 2131165343;
        public static final int lta_item_background = 2131165344;
        public static final int progress_gear_fu = 2131165357;
        public static final int redpic = 2131165358;
        public static final int seek_drawable = 2131165359;
        public static final int settime_select = 2131165360;
        public static final int setting_item_select = 2131165361;
        public static final int setting_item_select_bottom = 2131165362;
        public static final int setting_item_select_top = 2131165363;
        public static final int showpassword_select = 2131165364;
        public static final int status_shape = 2131165365;
        public static final int superviewfilteritemfontcolor = 2131165366;
        public static final int tab_about = 2131165367;
        public static final int tab_firstpage = 2131165368;
        public static final int tab_messages = 2131165369;
        public static final int tab_settings = 2131165370;
        public static final int tabtextcolor = 2131165371;
        public static final int thumb = 2131165372;
        public static final int thumbnew = 2131165373;
        public static final int wheel_bg = 2131165376;
        public static final int wheel_val = 2131165377;
        public static final int wifi_dialog_action_sheet_bg = 2131165378;
        public static final int wifi_dialog_action_sheet_bottom_bg = 2131165379;
        public static final int wifi_dialog_action_sheet_middle_bg = 2131165380;
        public static final int wifi_dialog_action_sheet_single_bg = 2131165381;
        public static final int wifi_dialog_action_sheet_top_bg = 2131165382;

        private drawable() {
        }
    }

    public static final class id {
        public static final int about = 2131230735;
        public static final int account = 2131230770;
        public static final int add = 2131230791;
        public static final int addtime = 2131230792;
        public static final int alarm = 2131230795;
        public static final int alarmmodel = 2131230796;
        public static final int alarmreceivelayout = 2131230797;
        public static final int allselect = 2131230801;
        public static final int apn = 2131230805;
        public static final int arrow = 2131230806;
        public static final int back = 2131230813;
        public static final int battery = 2131230816;
        public static final int batterytext = 2131230817;
        public static final int bg = 2131230820;
        public static final int bt_cancel = 2131230824;
        public static final int bt_confirm = 2131230825;
        public static final int bt_dialog_ok = 2131230826;
        public static final int calllisten = 2131230829;
        public static final int callvolume = 2131230830;
        public static final int changpwd = 2131230837;
        public static final int confirm = 2131230844;
        public static final int confirmheader = 2131230845;
        public static final int content = 2131230846;
        public static final int cv_capture = 2131230851;
        public static final int date = 2131230854;
        public static final int delete = 2131230859;
        public static final int devicename = 2131230862;
        public static final int devices = 2131230863;
        public static final int devicesetting = 2131230864;
        public static final int drawer_layout = 2131230877;
        public static final int filter = 2131230889;
        public static final int firstpage = 2131230890;
        public static final int groups = 2131230899;
        public static final int heardbeattime = 2131230900;
        public static final int home_container = 2131230903;
        public static final int hours = 2131230905;
        public static final int huishou = 2131230906;
        public static final int imei = 2131230914;
        public static final int itemlayout = 2131230919;
        public static final int itemroot = 2131230920;
        public static final int layout_capture = 2131230924;
        public static final int line = 2131230927;
        public static final int linebottom = 2131230931;
        public static final int linebottom1 = 2131230932;
        public static final int linetop = 2131230933;
        public static final int list = 2131230934;
        public static final int ll_action_sheet_item_container = 2131230937;
        public static final int ll_camera_tag = 2131230938;
        public static final int ll_file_type = 2131230939;
        public static final int ll_file_type_name = 2131230940;
        public static final int ll_main = 2131230941;
        public static final int ll_part_header = 2131230942;
        public static final int ll_tag = 2131230943;
        public static final int llbattery = 2131230944;
        public static final int loading_text = 2131230945;
        public static final int ltaList = 2131230946;
        public static final int ltalist = 2131230947;
        public static final int ltatitle = 2131230948;
        public static final int main_tab_group = 2131230949;
        public static final int mainnewnum = 2131230950;
        public static final int message = 2131230952;
        public static final int messageList = 2131230953;
        public static final int min = 2131230955;
        public static final int name = 2131230958;
        public static final int networksetting = 2131230959;
        public static final int nodatalayout = 2131230961;
        public static final int nodevice = 2131230962;
        public static final int phone1 = 2131230979;
        public static final int phone2 = 2131230980;
        public static final int phone3 = 2131230981;
        public static final int phone4 = 2131230982;
        public static final int phone5 = 2131230983;
        public static final int progress = 2131230986;
        public static final int pwd = 2131230989;
        public static final int pwd1 = 2131230990;
        public static final int pwd1btn = 2131230991;
        public static final int pwd2 = 2131230992;
        public static final int pwd2btn = 2131230993;
        public static final int pwd3 = 2131230994;
        public static final int pwd3btn = 2131230995;
        public static final int qrpic = 2131230996;
        public static final int refreshlayout = 2131231000;
        public static final int rename = 2131231001;
        public static final int right_drawer = 2131231004;
        public static final int rl_my_view = 2131231007;
        public static final int root_layout = 2131231008;
        public static final int rules_webView = 2131231009;
        public static final int scan = 2131231011;
        public static final int scrollview = 2131231016;
        public static final int seekBar = 2131231027;
        public static final int select = 2131231028;
        public static final int selectdevice = 2131231030;
        public static final int selectedtext = 2131231031;
        public static final int selectlayout = 2131231032;
        public static final int sendtime1 = 2131231033;
        public static final int sendtime2 = 2131231034;
        public static final int setclock = 2131231035;
        public static final int setting = 2131231036;
        public static final int signal = 2131231041;
        public static final int status = 2131231063;
        public static final int statusimg = 2131231065;
        public static final int statuslayout = 2131231066;
        public static final int submit = 2131231069;
        public static final int sv_preview = 2131231071;
        public static final int swipe_refresh = 2131231072;
        public static final int time = 2131231087;
        public static final int tips = 2131231088;
        public static final int title = 2131231089;
        public static final int tv_dialog_msg = 2131231098;
        public static final int tv_header_title = 2131231099;
        public static final int tv_item = 2131231100;
        public static final int tv_privacy = 2131231101;
        public static final int tv_terms = 2131231102;
        public static final int tvsendtime1 = 2131231103;
        public static final int tvsendtime2 = 2131231104;
        public static final int txt = 2131231105;
        public static final int type = 2131231106;
        public static final int updatelayout = 2131231110;
        public static final int updatetext = 2131231111;
        public static final int updatetx = 2131231112;
        public static final int upgrade = 2131231113;
        public static final int version = 2131231115;
        public static final int yihuishou = 2131231135;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_add_device = 2131427356;
        public static final int activity_add_receive = 2131427357;
        public static final int activity_alarm_mode = 2131427358;
        public static final int activity_call_listem = 2131427359;
        public static final int activity_call_volume = 2131427360;
        public static final int activity_capture = 2131427361;
        public static final int activity_change_pwd = 2131427362;
        public static final int activity_delete_device = 2131427363;
        public static final int activity_delete_message = 2131427364;
        public static final int activity_device_setting = 2131427365;
        public static final int activity_heart_beat_time = 2131427366;
        public static final int activity_logo = 2131427367;
        public static final int activity_lta_detail = 2131427368;
        public static final int activity_main = 2131427369;
        public static final int activity_network_settings = 2131427370;
        public static final int activity_rename = 2131427371;
        public static final int activity_select_device = 2131427372;
        public static final int activity_set_clock = 2131427373;
        public static final int activity_superview_filter_layout = 2131427374;
        public static final int choosetime_dialog_layout = 2131427375;
        public static final int default_loading = 2131427377;
        public static final int deletedevice_item = 2131427378;
        public static final int dialog_custom_progress = 2131427379;
        public static final int fragment_about = 2131427380;
        public static final int fragment_first_page = 2131427381;
        public static final int fragment_message = 2131427382;
        public static final int fragment_setting = 2131427383;
        public static final int header = 2131427384;
        public static final int header1 = 2131427385;
        public static final int header2 = 2131427386;
        public static final int ltadevice_item = 2131427387;
        public static final int ltaheader = 2131427388;
        public static final int ltarefreshheader = 2131427389;
        public static final int message = 2131427390;
        public static final int message_filter_item = 2131427391;
        public static final int message_item = 2131427392;
        public static final int message_item_select = 2131427393;
        public static final int messageheader = 2131427394;
        public static final int messagerefreshheader = 2131427395;
        public static final int multi_login_dialog_layout = 2131427396;
        public static final int noltadevice = 2131427397;
        public static final int nomessage = 2131427398;
        public static final int nomessage1 = 2131427399;
        public static final int rules_note = 2131427415;
        public static final int selectdevice_item = 2131427419;
        public static final int tip_dialog_layout = 2131427423;
        public static final int todaypurchase_item = 2131427424;
        public static final int wheel_time_picker = 2131427428;
        public static final int wifi_dialog_action_sheet_item_layout = 2131427429;
        public static final int wifi_dialog_action_sheet_layout = 2131427430;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int app_logo = 2131492864;
        public static final int common_icon_batchpagechoose_n = 2131492865;
        public static final int common_icon_batchpagechoose_sel = 2131492866;
        public static final int common_icon_bigloading_n = 2131492867;
        public static final int common_icon_clear_n = 2131492868;
        public static final int common_icon_clear_per = 2131492869;
        public static final int common_icon_delete_dis = 2131492870;
        public static final int common_icon_delete_n = 2131492871;
        public static final int common_icon_disclosurearrow_n = 2131492872;
        public static final int common_icon_disclosurearrow_per = 2131492873;
        public static final int common_icon_listcheck_n = 2131492874;
        public static final int common_icon_packup_n = 2131492875;
        public static final int common_icon_select_sel = 2131492876;
        public static final int common_icon_unfold_n = 2131492877;
        public static final int common_nav_icon_back_n = 2131492878;
        public static final int common_nav_icon_back_per = 2131492879;
        public static final int guide = 2131492880;
        public static final int ic_launcher = 2131492881;
        public static final int ic_launcher_round = 2131492882;
        public static final int icon_about_dis = 2131492883;
        public static final int icon_about_n = 2131492884;
        public static final int icon_about_sel = 2131492885;
        public static final int icon_aboutlogo = 2131492886;
        public static final int icon_adddevice = 2131492887;
        public static final int icon_alarm = 2131492888;
        public static final int icon_alarm_dis = 2131492889;
        public static final int icon_alarm_n = 2131492890;
        public static final int icon_arming = 2131492891;
        public static final int icon_battery_0 = 2131492892;
        public static final int icon_battery_g = 2131492893;
        public static final int icon_battery_green = 2131492894;
        public static final int icon_battery_r = 2131492895;
        public static final int icon_battery_y = 2131492896;
        public static final int icon_home_alarm = 2131492897;
        public static final int icon_home_arming_1 = 2131492898;
        public static final int icon_home_n = 2131492899;
        public static final int icon_home_offline = 2131492900;
        public static final int icon_home_sel = 2131492901;
        public static final int icon_home_setup = 2131492902;
        public static final int icon_message_dis = 2131492903;
        public static final int icon_message_n = 2131492904;
        public static final int icon_message_sel = 2131492905;
        public static final int icon_mute = 2131492906;
        public static final int icon_nofile = 2131492907;
        public static final int icon_offline = 2131492908;
        public static final int icon_scan_n = 2131492909;
        public static final int icon_scan_per = 2131492910;
        public static final int icon_setti_sel = 2131492911;
        public static final int icon_setting = 2131492912;
        public static final int icon_settings_dis = 2131492913;
        public static final int icon_settings_n = 2131492914;
        public static final int icon_signal0 = 2131492915;
        public static final int icon_signal1 = 2131492916;
        public static final int icon_signal2 = 2131492917;
        public static final int icon_signal3 = 2131492918;
        public static final int icon_signal4 = 2131492919;
        public static final int icon_signal5 = 2131492920;
        public static final int icon_volume = 2131492921;
        public static final int login_icon_hidepassword_dis = 2131492922;
        public static final int login_icon_hidepassword_n = 2131492923;
        public static final int login_icon_hidepassword_per = 2131492924;
        public static final int login_icon_showpassword_n = 2131492925;
        public static final int login_icon_showpassword_per = 2131492926;
        public static final int message_icon_filter_dis = 2131492927;
        public static final int message_icon_filter_n = 2131492928;
        public static final int progressbar = 2131492929;
        public static final int qrcode_scan_frame = 2131492930;
        public static final int qrcode_scan_scaner = 2131492931;
        public static final int slider = 2131492932;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int about = 2131558430;
        public static final int account = 2131558431;
        public static final int activity_sign_up_password_not_match = 2131558434;
        public static final int adddevice = 2131558435;
        public static final int addsuceess = 2131558436;
        public static final int addtime = 2131558437;
        public static final int alarm = 2131558440;
        public static final int alarmreceiver = 2131558441;
        public static final int all = 2131558444;
        public static final int apn = 2131558446;
        public static final int app_name = 2131558447;
        public static final int arming = 2131558448;
        public static final int callListen = 2131558449;
        public static final int calllistentips = 2131558450;
        public static final int callvolume = 2131558451;
        public static final int cancel = 2131558452;
        public static final int capture_camera_failed = 2131558453;
        public static final int capture_decode_failed = 2131558454;
        public static final int changepwd = 2131558455;
        public static final int clearalarmtips = 2131558456;
        public static final int confirm = 2131558475;
        public static final int confirmpwd = 2131558476;
        public static final int copyrightowner = 2131558477;
        public static final int currentpwd = 2131558478;
        public static final int currentversion = 2131558479;
        public static final int dataloading = 2131558480;
        public static final int delete = 2131558481;
        public static final int deletesuccess = 2131558482;
        public static final int deletetips = 2131558483;
        public static final int detail = 2131558484;
        public static final int device = 2131558485;
        public static final int devicename = 2131558486;
        public static final int devicenametips = 2131558487;
        public static final int devicesettings = 2131558488;
        public static final int devicetitle = 2131558489;
        public static final int enterphone1 = 2131558490;
        public static final int enterphone2 = 2131558491;
        public static final int enterphone3 = 2131558492;
        public static final int enterphone4 = 2131558493;
        public static final int enterphone5 = 2131558494;
        public static final int firstalarmtime = 2131558503;
        public static final int firstpage = 2131558504;
        public static final int fwvesion = 2131558505;
        public static final int hasversion = 2131558506;
        public static final int hello_blank_fragment = 2131558507;
        public static final int imei = 2131558508;
        public static final int inputlips = 2131558509;
        public static final int lastconnecttime = 2131558510;
        public static final int loadmessagetips = 2131558511;
        public static final int login_a_sign_up_terms_and_privacy_part_2 = 2131558512;
        public static final int login_a_sign_up_terms_and_privacy_part_3 = 2131558513;
        public static final int login_a_sign_up_terms_and_privacy_part_4 = 2131558514;
        public static final int ltadits = 2131558515;
        public static final int message = 2131558516;
        public static final int message1 = 2131558517;
        public static final int moren = 2131558518;
        public static final int name = 2131558519;
        public static final int netWorkError = 2131558520;
        public static final int networksettings = 2131558521;
        public static final int newPasswordInvalid = 2131558522;
        public static final int newpwd = 2131558523;
        public static final int nodata = 2131558524;
        public static final int nomessage = 2131558525;
        public static final int nomoredata = 2131558526;
        public static final int noversion = 2131558527;
        public static final int offline = 2131558528;
        public static final int ok = 2131558529;
        public static final int onceaday = 2131558530;
        public static final int password = 2131558531;
        public static final int pwdtips = 2131558532;
        public static final int rename = 2131558533;
        public static final int resetpwdsuccess = 2131558534;
        public static final int save = 2131558535;
        public static final int savereceivesuccess = 2131558536;
        public static final int savereceivetips = 2131558537;
        public static final int savetips = 2131558538;
        public static final int savetips2 = 2131558539;
        public static final int scan = 2131558540;
        public static final int selectall = 2131558542;
        public static final int selectdevice = 2131558543;
        public static final int selectitem = 2131558544;
        public static final int selectitem1 = 2131558545;
        public static final int sendtime = 2131558546;
        public static final int sendtime2 = 2131558547;
        public static final int setalarmmode = 2131558548;
        public static final int setclock = 2131558549;
        public static final int setheartbeattime = 2131558550;
        public static final int setting = 2131558551;
        public static final int setting1 = 2131558552;
        public static final int setup = 2131558553;
        public static final int setuptips = 2131558554;
        public static final int statesort = 2131558572;
        public static final int submit = 2131558574;
        public static final int submittips = 2131558575;
        public static final int twiceaday = 2131558576;
        public static final int type = 2131558577;
        public static final int uovision = 2131558579;
        public static final int updatetips = 2131558580;
        public static final int upgrade = 2131558581;
        public static final int upgradetips = 2131558582;
        public static final int upgradetips1 = 2131558583;
        public static final int versionupdates = 2131558584;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131623941;
        public static final int DialogBottomToTopAnim = 2131624098;
        public static final int DialogStyle = 2131624099;
        public static final int DialogStyle_ActionSheet = 2131624100;
        public static final int DialogStyle_ActionSheet_Cancel = 2131624101;
        public static final int DialogStyle_ActionSheet_Item = 2131624102;
        public static final int DialogStyle_ActionSheet_Wrapper = 2131624103;
        public static final int SettingItemPhoneStyle = 2131624131;
        public static final int SettingItemStyle = 2131624132;
        public static final int arrowStyle = 2131624302;
        public static final int btnstyle = 2131624303;
        public static final int customProgressDialog = 2131624304;
        public static final int lineStyle = 2131624305;
        public static final int loginInputStyle = 2131624306;
        public static final int main_tab_bottom = 2131624307;
        public static final int sendtimetvStyle = 2131624308;
        public static final int smallredpicstyle = 2131624309;
        public static final int splash_style = 2131624310;

        private style() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2131755008;
        public static final int network_security_config = 2131755009;

        private xml() {
        }
    }

    private R() {
    }
}
