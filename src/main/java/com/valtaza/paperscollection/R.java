package com.valtaza.paperscollection;

public final class R {
    public static final class array {
        public static final int quotes = 0x7f060000;
    }
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int buttonSize = 0x7f010006;
        public static final int circleCrop = 0x7f010005;
        public static final int colorScheme = 0x7f010007;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010003;
        public static final int scopeUris = 0x7f010008;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark = 0x7f070008;
        public static final int common_google_signin_btn_text_dark_default = 0x7f070000;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f070001;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f070002;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f070003;
        public static final int common_google_signin_btn_text_light = 0x7f070009;
        public static final int common_google_signin_btn_text_light_default = 0x7f070004;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f070005;
        public static final int common_google_signin_btn_text_light_focused = 0x7f070006;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f070007;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f050000;
        public static final int activity_vertical_margin = 0x7f050001;
    }
    public static final class drawable {
        public static final int action_icon = 0x7f020000;
        public static final int ads_banner_stark = 0x7f020001;
        public static final int arrow = 0x7f020002;
        public static final int back = 0x7f020003;
        public static final int bg = 0x7f020004;
        public static final int bottom_line = 0x7f020005;
        public static final int circle = 0x7f020006;
        public static final int circle_n = 0x7f020007;
        public static final int common_full_open_on_phone = 0x7f020008;
        public static final int common_google_signin_btn_icon_dark = 0x7f020009;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f02000a;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f02000b;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f02000c;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f02000d;
        public static final int common_google_signin_btn_icon_light = 0x7f02000e;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f02000f;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020010;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020011;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f020012;
        public static final int common_google_signin_btn_text_dark = 0x7f020013;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f020014;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f020015;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f020016;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020017;
        public static final int common_google_signin_btn_text_light = 0x7f020018;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020019;
        public static final int common_google_signin_btn_text_light_focused = 0x7f02001a;
        public static final int common_google_signin_btn_text_light_normal = 0x7f02001b;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f02001c;
        public static final int company_logo_03 = 0x7f02001d;
        public static final int delete_icon = 0x7f02001e;
        public static final int download = 0x7f02001f;
        public static final int download_1 = 0x7f020020;
        public static final int download_folder_icon = 0x7f020021;
        public static final int ic_launcher = 0x7f020022;
        public static final int icon_96 = 0x7f020023;
        public static final int menus_icons_about = 0x7f020024;
        public static final int menus_icons_download = 0x7f020025;
        public static final int menus_icons_form_info = 0x7f020026;
        public static final int menus_icons_paper = 0x7f020027;
        public static final int menus_icons_rate = 0x7f020028;
        public static final int menus_icons_share = 0x7f020029;
        public static final int menus_icons_update = 0x7f02002a;
        public static final int menus_icons_what_new = 0x7f02002b;
        public static final int pdf_icon = 0x7f02002c;
        public static final int refresh_icon = 0x7f02002d;
        public static final int slide_bg = 0x7f02002e;
        public static final int splash = 0x7f02002f;
    }
    public static final class id {
        public static final int Paper_title = 0x7f0a0039;
        public static final int action_about = 0x7f0a0016;
        public static final int action_check_update = 0x7f0a0015;
        public static final int action_exit = 0x7f0a0017;
        public static final int action_menu_rel = 0x7f0a0012;
        public static final int action_rate_app = 0x7f0a0013;
        public static final int action_share = 0x7f0a0014;
        public static final int adView = 0x7f0a000b;
        public static final int adjust_height = 0x7f0a0000;
        public static final int adjust_width = 0x7f0a0001;
        public static final int ads_banner = 0x7f0a000d;
        public static final int ads_banner_rel = 0x7f0a000c;
        public static final int auto = 0x7f0a0006;
        public static final int back_btn = 0x7f0a000a;
        public static final int btn_about = 0x7f0a0031;
        public static final int btn_action = 0x7f0a0011;
        public static final int btn_app_update = 0x7f0a0033;
        public static final int btn_download = 0x7f0a0030;
        public static final int btn_form_info = 0x7f0a002f;
        public static final int btn_paper = 0x7f0a002d;
        public static final int btn_rate_app = 0x7f0a0032;
        public static final int btn_share = 0x7f0a0029;
        public static final int btn_share_quotes = 0x7f0a0035;
        public static final int btn_what_new = 0x7f0a002e;
        public static final int content = 0x7f0a000e;
        public static final int dark = 0x7f0a0007;
        public static final int delete_btn = 0x7f0a003d;
        public static final int download_btn = 0x7f0a003f;
        public static final int file_name = 0x7f0a003c;
        public static final int folder_btn = 0x7f0a0010;
        public static final int header = 0x7f0a0009;
        public static final int icon_only = 0x7f0a0003;
        public static final int image = 0x7f0a0041;
        public static final int image_arrow = 0x7f0a0043;
        public static final int image_download = 0x7f0a0044;
        public static final int light = 0x7f0a0008;
        public static final int list = 0x7f0a000f;
        public static final int list1 = 0x7f0a0045;
        public static final int list_paper = 0x7f0a0038;
        public static final int list_pdf = 0x7f0a003a;
        public static final int none = 0x7f0a0002;
        public static final int paper_pdf = 0x7f0a0040;
        public static final int paper_text = 0x7f0a003e;
        public static final int refresh_btn = 0x7f0a003b;
        public static final int scroll_view = 0x7f0a002c;
        public static final int standard = 0x7f0a0004;
        public static final int text = 0x7f0a0042;
        public static final int tv_001 = 0x7f0a0036;
        public static final int tv_002 = 0x7f0a0037;
        public static final int tv_1 = 0x7f0a0018;
        public static final int tv_10 = 0x7f0a0021;
        public static final int tv_11 = 0x7f0a0022;
        public static final int tv_12 = 0x7f0a0024;
        public static final int tv_13 = 0x7f0a0025;
        public static final int tv_14 = 0x7f0a0026;
        public static final int tv_15 = 0x7f0a0027;
        public static final int tv_16 = 0x7f0a0028;
        public static final int tv_17 = 0x7f0a0023;
        public static final int tv_2 = 0x7f0a0019;
        public static final int tv_3 = 0x7f0a001a;
        public static final int tv_4 = 0x7f0a001b;
        public static final int tv_5 = 0x7f0a001c;
        public static final int tv_6 = 0x7f0a001d;
        public static final int tv_7 = 0x7f0a001e;
        public static final int tv_8 = 0x7f0a001f;
        public static final int tv_9 = 0x7f0a0020;
        public static final int tv_desc_full = 0x7f0a002b;
        public static final int tv_quotes_text = 0x7f0a0034;
        public static final int tv_title_full = 0x7f0a002a;
        public static final int wide = 0x7f0a0005;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f080000;
    }
    public static final class layout {
        public static final int about = 0x7f030000;
        public static final int activity_main = 0x7f030001;
        public static final int form_info_layout = 0x7f030002;
        public static final int full_detail_news_layout = 0x7f030003;
        public static final int main_menu_layout = 0x7f030004;
        public static final int paper_list = 0x7f030005;
        public static final int paper_listview = 0x7f030006;
        public static final int pdf_list_layout = 0x7f030007;
        public static final int pdf_list_panel = 0x7f030008;
        public static final int point_layout = 0x7f030009;
        public static final int simplerow = 0x7f03000a;
        public static final int simplerow_news = 0x7f03000b;
        public static final int splash = 0x7f03000c;
        public static final int sub_category = 0x7f03000d;
        public static final int what_new_layout = 0x7f03000e;
    }
    public static final class string {
        public static final int about = 0x7f04001b;
        public static final int accept = 0x7f040000;
        public static final int action_check_updates = 0x7f04001c;
        public static final int action_settings = 0x7f04001d;
        public static final int app_name = 0x7f04001e;
        public static final int banner_home_footer = 0x7f04001f;
        public static final int common_google_play_services_enable_button = 0x7f040001;
        public static final int common_google_play_services_enable_text = 0x7f040002;
        public static final int common_google_play_services_enable_title = 0x7f040003;
        public static final int common_google_play_services_install_button = 0x7f040004;
        public static final int common_google_play_services_install_text = 0x7f040005;
        public static final int common_google_play_services_install_title = 0x7f040006;
        public static final int common_google_play_services_notification_ticker = 0x7f040007;
        public static final int common_google_play_services_unknown_issue = 0x7f040008;
        public static final int common_google_play_services_unsupported_text = 0x7f040009;
        public static final int common_google_play_services_update_button = 0x7f04000a;
        public static final int common_google_play_services_update_text = 0x7f04000b;
        public static final int common_google_play_services_update_title = 0x7f04000c;
        public static final int common_google_play_services_updating_text = 0x7f04000d;
        public static final int common_google_play_services_wear_update_text = 0x7f04000e;
        public static final int common_open_on_phone = 0x7f04000f;
        public static final int common_signin_button_text = 0x7f040010;
        public static final int common_signin_button_text_long = 0x7f040011;
        public static final int create_calendar_message = 0x7f040012;
        public static final int create_calendar_title = 0x7f040013;
        public static final int debug_menu_ad_information = 0x7f040014;
        public static final int debug_menu_creative_preview = 0x7f040015;
        public static final int debug_menu_title = 0x7f040016;
        public static final int debug_menu_troubleshooting = 0x7f040017;
        public static final int decline = 0x7f040018;
        public static final int default_web_client_id = 0x7f040020;
        public static final int exit = 0x7f040021;
        public static final int firebase_database_url = 0x7f040022;
        public static final int gcm_defaultSenderId = 0x7f040023;
        public static final int gcm_deleted = 0x7f040024;
        public static final int gcm_error = 0x7f040025;
        public static final int gcm_recoverable_error = 0x7f040026;
        public static final int gcm_unregistered = 0x7f040027;
        public static final int google_api_key = 0x7f040028;
        public static final int google_app_id = 0x7f040029;
        public static final int google_crash_reporting_api_key = 0x7f04002a;
        public static final int google_storage_bucket = 0x7f04002b;
        public static final int hello_world = 0x7f04002c;
        public static final int interstitial_full_screen = 0x7f04002d;
        public static final int rate_app = 0x7f04002e;
        public static final int share = 0x7f04002f;
        public static final int store_picture_message = 0x7f040019;
        public static final int store_picture_title = 0x7f04001a;
        public static final int title_header = 0x7f040030;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f090000;
        public static final int AppTheme = 0x7f090001;
        public static final int Theme_IAPTheme = 0x7f090002;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = { 0x7f010003, 0x7f010004, 0x7f010005 };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = { 0x7f010006, 0x7f010007, 0x7f010008 };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
