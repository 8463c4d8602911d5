package com.JalsaVex.GameModTip;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int gnt_template_type = 0x7f040240;

        private attr() {
        }
    }

    public static final class color {
        public static final int backgroundColor = 0x7f06003d;
        public static final int banner = 0x7f060042;
        public static final int base_asset_text_color = 0x7f060043;
        public static final int black = 0x7f060044;
        public static final int buttonColor = 0x7f06004f;
        public static final int cardStroke = 0x7f060053;
        public static final int gnt_ad_green = 0x7f0600a2;
        public static final int gnt_black = 0x7f0600a3;
        public static final int gnt_blue = 0x7f0600a4;
        public static final int gnt_gray = 0x7f0600a5;
        public static final int gnt_green = 0x7f0600a6;
        public static final int gnt_outline = 0x7f0600a7;
        public static final int gnt_red = 0x7f0600a8;
        public static final int gnt_test_background_color = 0x7f0600a9;
        public static final int gnt_test_background_color_2 = 0x7f0600aa;
        public static final int gnt_white = 0x7f0600ab;
        public static final int gray = 0x7f0600ac;
        public static final int ic_launcher_background = 0x7f0600b0;
        public static final int purple_200 = 0x7f0602c4;
        public static final int purple_500 = 0x7f0602c5;
        public static final int purple_700 = 0x7f0602c6;
        public static final int teal_200 = 0x7f0602d4;
        public static final int teal_700 = 0x7f0602d5;
        public static final int text = 0x7f0602d6;
        public static final int text2 = 0x7f0602d7;
        public static final int warning_background = 0x7f0602da;
        public static final int white = 0x7f0602db;

        private color() {
        }
    }

    public static final class dimen {

        public static final int activity_horizontal_margin = 0x7f0702e5;
        public static final int activity_vertical_margin = 0x7f0702e6;

        public static final int banner_height = 0x7f070316;
        public static final int call_to_action_asset_min_height = 0x7f070319;
        public static final int gnt_ad_indicator_bar_height = 0x7f07039d;
        public static final int gnt_ad_indicator_bottom_margin = 0x7f07039e;
        public static final int gnt_ad_indicator_height = 0x7f07039f;
        public static final int gnt_ad_indicator_text_size = 0x7f0703a0;
        public static final int gnt_ad_indicator_top_margin = 0x7f0703a1;
        public static final int gnt_ad_indicator_width = 0x7f0703a2;
        public static final int gnt_default_margin = 0x7f0703a3;
        public static final int gnt_media_view_weight = 0x7f0703a4;
        public static final int gnt_medium_cta_button_height = 0x7f0703a5;
        public static final int gnt_medium_template_bottom_weight = 0x7f0703a6;
        public static final int gnt_medium_template_top_weight = 0x7f0703a7;
        public static final int gnt_no_margin = 0x7f0703a8;
        public static final int gnt_no_size = 0x7f0703a9;
        public static final int gnt_small_cta_button_height = 0x7f0703aa;
        public static final int gnt_text_row_weight = 0x7f0703ab;
        public static final int gnt_text_size_large = 0x7f0703ac;
        public static final int gnt_text_size_small = 0x7f0703ad;

        public static final int native_ads_min_height = 0x7f0705c6;
        public static final int native_appinstall_icon_height = 0x7f0705c7;
        public static final int native_appinstall_icon_width = 0x7f0705c8;
        public static final int native_asset_text_size_large = 0x7f0705c9;
        public static final int native_asset_text_size_medium = 0x7f0705ca;
        public static final int native_asset_text_size_small = 0x7f0705cb;
        public static final int native_bold_medium = 0x7f0705cc;
        public static final int native_domain_text_size = 0x7f0705cd;
        public static final int native_favicon_height = 0x7f0705ce;
        public static final int native_favicon_width = 0x7f0705cf;
        public static final int native_image_height = 0x7f0705d0;
        public static final int native_image_width = 0x7f0705d1;
        public static final int native_offset_large = 0x7f0705d2;
        public static final int native_offset_medium = 0x7f0705d3;
        public static final int native_offset_small = 0x7f0705d4;
        public static final int native_review_count_text_size = 0x7f0705d5;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bar_tips = 0x7f08010b;
        public static final int btn_tips = 0x7f080114;
        public static final int call_to_action_background_tips = 0x7f080116;
        public static final int close_button_tips = 0x7f080117;
        public static final int dialog_background_tips = 0x7f080130;
        public static final int gnt_outline_shape = 0x7f080135;
        public static final int gnt_rounded_corners_shape = 0x7f080136;
        public static final int google_ad_tips = 0x7f080137;
        public static final int half_rate_tips = 0x7f08013a;
        public static final int ic_android_tips = 0x7f08013d;
        public static final int ic_close_2_tips = 0x7f080144;
        public static final int ic_close_tips = 0x7f080145;
        public static final int ic_error_tips = 0x7f080147;
        public static final int ic_female_tips = 0x7f080149;
        public static final int ic_ios_tips = 0x7f08014c;
        public static final int ic_launcher_background = 0x7f08014e;
        public static final int ic_launcher_foreground = 0x7f08014f;
        public static final int ic_male_tips = 0x7f080156;
        public static final int ic_no_network = 0x7f08015c;
        public static final int ic_star_tips = 0x7f080161;
        public static final int ic_stars = 0x7f080162;
        public static final int ic_stars_tips = 0x7f080163;
        public static final int ic_start_tips = 0x7f080164;
        public static final int icon_tips = 0x7f080169;
        public static final int main_dialog_tips = 0x7f080175;
        public static final int male_tips = 0x7f080176;
        public static final int native_row_tips = 0x7f0801a7;
        public static final int ratetxt = 0x7f0801b6;
        public static final int star = 0x7f0801c6;

        private drawable() {
        }
    }

    public static final class font {
        public static final int font = 0x7f090000;

        private font() {
        }
    }

    public static final class id {
        public static final int CPA_BTN = 0x7f0a0003;
        public static final int CPA_BTN_TXT = 0x7f0a0004;
        public static final int adBackground = 0x7f0a004b;
        public static final int ad_choices_container = 0x7f0a004c;
        public static final int ad_notification_view = 0x7f0a004f;
        public static final int ad_options_view = 0x7f0a0050;
        public static final int ad_unit = 0x7f0a0053;
        public static final int admobNativeLayout = 0x7f0a0058;
        public static final int advertiser_textView = 0x7f0a005e;
        public static final int age = 0x7f0a005f;
        public static final int android = 0x7f0a0092;
        public static final int animationView = 0x7f0a0096;
        public static final int applovin_native_layout = 0x7f0a00ab;
        public static final int background = 0x7f0a00ba;
        public static final int bannerAd = 0x7f0a00bb;
        public static final int bannerAdYandex = 0x7f0a00bc;
        public static final int bannerContainer = 0x7f0a00bd;
        public static final int banner_view = 0x7f0a00c4;
        public static final int body = 0x7f0a00cd;
        public static final int body_text_view = 0x7f0a00d0;
        public static final int btn_update = 0x7f0a00db;
        public static final int button = 0x7f0a00dc;
        public static final int call_to_action = 0x7f0a00e1;
        public static final int call_to_action_container = 0x7f0a00e2;
        public static final int center_container = 0x7f0a00e9;
        public static final int closeRewarded = 0x7f0a00fa;
        public static final int content = 0x7f0a0102;
        public static final int content_container = 0x7f0a0106;
        public static final int continuee = 0x7f0a0109;
        public static final int cpaButton = 0x7f0a0111;
        public static final int cpaImage = 0x7f0a0112;
        public static final int cta = 0x7f0a0114;
        public static final int cta_button = 0x7f0a0115;
        public static final int description = 0x7f0a0122;
        public static final int domain = 0x7f0a0144;
        public static final int facebookNativeLayout = 0x7f0a0169;
        public static final int favicon = 0x7f0a016b;
        public static final int feedback = 0x7f0a016c;
        public static final int female = 0x7f0a016d;
        public static final int headline = 0x7f0a0191;
        public static final int icon = 0x7f0a01a0;
        public static final int icon_image_view = 0x7f0a01a2;
        public static final int image = 0x7f0a01ac;
        public static final int image_container = 0x7f0a01ae;
        public static final int ios = 0x7f0a01ca;
        public static final int itsAd = 0x7f0a01cd;
        public static final int layout_top = 0x7f0a01d2;
        public static final int loadingRewarded = 0x7f0a01e2;
        public static final int mainImage = 0x7f0a01e7;
        public static final int mainImageHolder = 0x7f0a01e8;
        public static final int mainText = 0x7f0a01e9;
        public static final int male = 0x7f0a01eb;
        public static final int media = 0x7f0a0205;
        public static final int media_view = 0x7f0a0208;
        public static final int media_view_container = 0x7f0a0209;
        public static final int middle = 0x7f0a020c;
        public static final int msg = 0x7f0a0218;
        public static final int nativeLayout = 0x7f0a0231;
        public static final int native_ad = 0x7f0a0232;
        public static final int native_ad_body = 0x7f0a0233;
        public static final int native_ad_call_to_action = 0x7f0a0234;
        public static final int native_ad_container = 0x7f0a0235;
        public static final int native_ad_icon = 0x7f0a0236;
        public static final int native_ad_media = 0x7f0a0237;
        public static final int native_ad_social_context = 0x7f0a0238;
        public static final int native_ad_sponsored_label = 0x7f0a0239;
        public static final int native_ad_temp = 0x7f0a023a;
        public static final int native_ad_title = 0x7f0a023c;
        public static final int native_ad_view = 0x7f0a023d;
        public static final int old = 0x7f0a0262;
        public static final int price = 0x7f0a0289;
        public static final int primary = 0x7f0a028a;
        public static final int rate = 0x7f0a0291;
        public static final int rateApp = 0x7f0a0293;
        public static final int rateBTN = 0x7f0a0294;
        public static final int rateTXT = 0x7f0a0295;
        public static final int rating = 0x7f0a0297;
        public static final int ratingBar = 0x7f0a0298;
        public static final int rating_bar = 0x7f0a029a;
        public static final int recyclerView = 0x7f0a02a0;
        public static final int review_container = 0x7f0a02a6;
        public static final int review_count = 0x7f0a02a7;
        public static final int rewardedTitle = 0x7f0a02a8;
        public static final int row_two = 0x7f0a02b5;
        public static final int scroll = 0x7f0a02bc;
        public static final int scv = 0x7f0a02c2;
        public static final int secondary = 0x7f0a02db;
        public static final int share = 0x7f0a02e1;
        public static final int sponsored = 0x7f0a02fb;
        public static final int starsRate = 0x7f0a0308;
        public static final int start = 0x7f0a0309;
        public static final int startappNativeLayout = 0x7f0a030d;
        public static final int text = 0x7f0a032d;
        public static final int textTwo = 0x7f0a0334;
        public static final int textView = 0x7f0a0335;
        public static final int textView2 = 0x7f0a0336;
        public static final int title = 0x7f0a0344;
        public static final int title_text_view = 0x7f0a0347;
        public static final int toolbar = 0x7f0a034a;
        public static final int top_container = 0x7f0a034d;
        public static final int try_again_button = 0x7f0a0359;
        public static final int view = 0x7f0a036b;
        public static final int warning = 0x7f0a0376;
        public static final int watchAdButton = 0x7f0a0377;
        public static final int yandexNativeLayout = 0x7f0a0386;
        public static final int young = 0x7f0a0388;

        private id() {
        }
    }

    public static final class integer {
        public static final int appinstall_rating = 0x7f0b0005;
        public static final int asset_body_max_lines = 0x7f0b0006;
        public static final int asset_call_to_action_max_lines = 0x7f0b0007;
        public static final int asset_domain_max_lines = 0x7f0b0008;
        public static final int asset_review_count_max_lines = 0x7f0b0009;
        public static final int asset_title_max_lines = 0x7f0b000a;
        public static final int native_domain_max_length = 0x7f0b0045;

        private integer() {
        }
    }

    public static final class layout {
        public static final int item_guide = 0x7f0d0043;
        public static final int item_guide_locked = 0x7f0d0044;
        public static final int item_native = 0x7f0d0045;
        public static final int item_native_meta = 0x7f0d0046;
        public static final int ntv_ad_gnt_medium_template_view = 0x7f0d009c;
        public static final int ntv_ad_gnt_small_template_view = 0x7f0d009d;
        public static final int ntv_ad_max = 0x7f0d009e;
        public static final int ntv_ad_meta = 0x7f0d009f;
        public static final int ntv_ad_startapp = 0x7f0d00a0;
        public static final int ntv_ad_yandex = 0x7f0d00a1;
        public static final int popup_app_suspanded = 0x7f0d00a3;
        public static final int popup_cpa = 0x7f0d00a4;
        public static final int popup_force_rate = 0x7f0d00a5;
        public static final int popup_load_main = 0x7f0d00a6;
        public static final int popup_loading = 0x7f0d00a7;
        public static final int popup_rate_app = 0x7f0d00a8;
        public static final int popup_watch_rewarded = 0x7f0d00a9;
        public static final int ui_age = 0x7f0d00b6;
        public static final int ui_gender_select = 0x7f0d00b7;
        public static final int ui_go_to_list = 0x7f0d00b8;
        public static final int ui_guide = 0x7f0d00b9;
        public static final int ui_list_guide = 0x7f0d00ba;
        public static final int ui_os_select = 0x7f0d00bb;
        public static final int ui_start_app = 0x7f0d00bc;
        public static final int ui_welcome = 0x7f0d00bd;
        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_foreground = 0x7f100001;
        public static final int ic_launcher_round = 0x7f100002;

        private mipmap() {
        }
    }

    public static final class string {

        public static final int ad = 0x7f13001c;

        public static final int ad_is_not_available = 0x7f13001d;

        public static final int ad_view = 0x7f13001e;
        public static final int age_txr = 0x7f13001f;
        public static final int app_name = 0x7f130057;
        public static final int body_text = 0x7f13007a;
        public static final int call_to_action_text = 0x7f130081;
        public static final int cancel = 0x7f130082;
        public static final int clickhere = 0x7f130087;
        public static final int connect_msg = 0x7f13009b;
        public static final int continuee = 0x7f13009c;
        public static final int domain_text = 0x7f13009e;
        public static final int error = 0x7f13009f;
        public static final int error_msg = 0x7f1300a2;
        public static final int exit = 0x7f1300a3;
        public static final int gender_txr = 0x7f1300ac;
        public static final int loading = 0x7f1300b0;
        public static final int mines = 0x7f1300d7;
        public static final int native_appinstall_price_text = 0x7f130116;
        public static final int no_internet_connection = 0x7f13011c;
        public static final int os_txt = 0x7f130127;
        public static final int plus = 0x7f130131;
        public static final int rate_app = 0x7f130132;
        public static final int rate_text = 0x7f130133;
        public static final int saved_is_rated_key = 0x7f13013b;
        public static final int server_error = 0x7f130140;
        public static final int setup = 0x7f130141;
        public static final int share = 0x7f130142;
        public static final int share_msg = 0x7f130143;
        public static final int sponsored_text = 0x7f130146;
        public static final int start = 0x7f130147;
        public static final int title_text = 0x7f13014a;
        public static final int try_again = 0x7f13014c;
        public static final int update = 0x7f13014d;
        public static final int warning_text = 0x7f13014e;
        public static final int watch = 0x7f13014f;
        public static final int watch_ad = 0x7f130150;

        private string() {
        }
    }

    public static final class style {

        public static final int FullScreenWindow = 0x7f140144;

        public static final int Theme_NewClientApp = 0x7f140296;

        private style() {
        }
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] TemplateView = { 0x7f040240 };
        public static final int TemplateView_gnt_template_type = 0;
    }

    public static final class xml {
        public static final int backup_rules = 0x7f160000;
        public static final int data_extraction_rules = 0x7f160001;
        public static final int network_security_config = 0x7f160003;


        private xml() {
        }
    }
}
