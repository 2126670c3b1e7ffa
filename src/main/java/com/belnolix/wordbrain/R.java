package com.belnolix.wordbrain;

public final class R {
    public static final class anim {
        public static final int zoom_and_translate_anim = 0x7f040000;
        public static final int zoom_anim = 0x7f040001;
        public static final int zoom_from_zero_anim = 0x7f040002;
    }

    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int mapType = 0x7f010003;
        public static final int cameraBearing = 0x7f010004;
        public static final int cameraTargetLat = 0x7f010005;
        public static final int cameraTargetLng = 0x7f010006;
        public static final int cameraTilt = 0x7f010007;
        public static final int cameraZoom = 0x7f010008;
        public static final int uiCompass = 0x7f010009;
        public static final int uiRotateGestures = 0x7f01000a;
        public static final int uiScrollGestures = 0x7f01000b;
        public static final int uiTiltGestures = 0x7f01000c;
        public static final int uiZoomControls = 0x7f01000d;
        public static final int uiZoomGestures = 0x7f01000e;
        public static final int useViewLifecycle = 0x7f01000f;
        public static final int zOrderOnTop = 0x7f010010;
    }

    public static final class color {
        public static final int background_color = 0x7f06000f;
        public static final int background_home = 0x7f060010;
        public static final int cell_background_color = 0x7f060012;
        public static final int common_action_bar_splitter = 0x7f060009;
        public static final int button_home_color = 0x7f06000a;
        public static final int let_us_home = 0x7f06000b;
        public static final int home_other_two_color = 0x7f06000c;
        public static final int popup_background_color = 0x7f06000e;
        public static final int stroke_color = 0x7f060011;
        public static final int text_color = 0x7f06000d;
        public static final int turquoise = 0x7f060013;
        public static final int emerland = 0x7f060014;
        public static final int peter_river = 0x7f060015;
        public static final int amethyst = 0x7f060016;
        public static final int wet_asphalt = 0x7f060017;
        public static final int green_sea = 0x7f060018;
        public static final int nephrithis = 0x7f060019;
        public static final int belize_whole = 0x7f06001a;
        public static final int wisteria = 0x7f06001b;
        public static final int midnight_blue = 0x7f06001c;
        public static final int sun_flower = 0x7f06001d;
        public static final int carrot = 0x7f06001e;
        public static final int ali_zarin = 0x7f06001f;
        public static final int clouds = 0x7f060020;
        public static final int concrete = 0x7f060021;
        public static final int orange = 0x7f060022;
        public static final int pomgranate = 0x7f060023;
        public static final int pumkin = 0x7f060024;
        public static final int silver = 0x7f060025;
        public static final int asbestos = 0x7f060026;
        public static final int common_signin_btn_dark_text_default = 0x7f060000;
        public static final int common_signin_btn_dark_text_pressed = 0x7f060001;
        public static final int common_signin_btn_dark_text_disabled = 0x7f060002;
        public static final int common_signin_btn_dark_text_focused = 0x7f060003;
        public static final int common_signin_btn_light_text_default = 0x7f060004;
        public static final int common_signin_btn_light_text_pressed = 0x7f060005;
        public static final int common_signin_btn_light_text_disabled = 0x7f060006;
        public static final int common_signin_btn_light_text_focused = 0x7f060007;
        public static final int common_signin_btn_default_background = 0x7f060008;
        public static final int common_signin_btn_text_dark = 0x7f060027;
        public static final int common_signin_btn_text_light = 0x7f060028;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f0a0000;
        public static final int activity_vertical_margin = 0x7f0a0001;
        public static final int home_button_width = 0x7f0a0002;
        public static final int margin_top = 0x7f0a0003;
        public static final int home_title_text_size = 0x7f0a0004;
        public static final int home_button_small_textsize = 0x7f0a0005;
        public static final int home_button_medium_textsize = 0x7f0a0006;
        public static final int button_padding_top = 0x7f0a0007;
        public static final int button_padding_bottom = 0x7f0a0008;
        public static final int bottom_button_width = 0x7f0a0009;
        public static final int bottom_button_height = 0x7f0a000a;
        public static final int button_size_small = 0x7f0a000b;
        public static final int button_size_medium = 0x7f0a000c;
        public static final int button_size_large = 0x7f0a000d;
    }

    public static final class drawable {
        public static final int anotherbrain = 0x7f020000;
        public static final int app_icon = 0x7f020001;
        public static final int askafriend = 0x7f020002;
        public static final int ballon = 0x7f020003;
        public static final int banana = 0x7f020004;
        public static final int bat = 0x7f020005;
        public static final int batman = 0x7f020006;
        public static final int bear = 0x7f020007;
        public static final int bee = 0x7f020008;
        public static final int bicycle = 0x7f020009;
        public static final int brain_small = 0x7f02000a;
        public static final int buffalo = 0x7f02000b;
        public static final int bugsbunny = 0x7f02000c;
        public static final int butterfly = 0x7f02000d;
        public static final int button_bottom = 0x7f02000e;
        public static final int button_bottom_selected = 0x7f02000f;
        public static final int button_bottom_unselected = 0x7f020010;
        public static final int button_get_hints = 0x7f020011;
        public static final int button_hints = 0x7f020012;
        public static final int button_home = 0x7f020013;
        public static final int button_let_us_home = 0x7f020014;
        public static final int button_letus_small = 0x7f020015;
        public static final int button_middle_selected = 0x7f020016;
        public static final int button_middle_unselected = 0x7f020017;
        public static final int button_other_two = 0x7f020018;
        public static final int chameleon = 0x7f020019;
        public static final int closebutton = 0x7f02001a;
        public static final int clueword = 0x7f02001b;
        public static final int cockroach = 0x7f02001c;
        public static final int common_signin_btn_icon_dark = 0x7f02001d;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f02001e;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f02001f;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020020;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020021;
        public static final int common_signin_btn_icon_focus_dark = 0x7f020022;
        public static final int common_signin_btn_icon_focus_light = 0x7f020023;
        public static final int common_signin_btn_icon_light = 0x7f020024;
        public static final int common_signin_btn_icon_normal_dark = 0x7f020025;
        public static final int common_signin_btn_icon_normal_light = 0x7f020026;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f020027;
        public static final int common_signin_btn_icon_pressed_light = 0x7f020028;
        public static final int common_signin_btn_text_dark = 0x7f020029;
        public static final int common_signin_btn_text_disabled_dark = 0x7f02002a;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02002b;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f02002c;
        public static final int common_signin_btn_text_disabled_light = 0x7f02002d;
        public static final int common_signin_btn_text_focus_dark = 0x7f02002e;
        public static final int common_signin_btn_text_focus_light = 0x7f02002f;
        public static final int common_signin_btn_text_light = 0x7f020030;
        public static final int common_signin_btn_text_normal_dark = 0x7f020031;
        public static final int common_signin_btn_text_normal_light = 0x7f020032;
        public static final int common_signin_btn_text_pressed_dark = 0x7f020033;
        public static final int common_signin_btn_text_pressed_light = 0x7f020034;
        public static final int computer = 0x7f020035;
        public static final int cricketbat = 0x7f020036;
        public static final int crocodile = 0x7f020037;
        public static final int cuckoo = 0x7f020038;
        public static final int data_restore = 0x7f020039;
        public static final int dolphin = 0x7f02003a;
        public static final int donaldduck = 0x7f02003b;
        public static final int donkey = 0x7f02003c;
        public static final int dragonfly = 0x7f02003d;
        public static final int elephant = 0x7f02003e;
        public static final int emailicon = 0x7f02003f;
        public static final int facebook = 0x7f020040;
        public static final int fairy = 0x7f020041;
        public static final int feather = 0x7f020042;
        public static final int flies = 0x7f020043;
        public static final int girrafe = 0x7f020044;
        public static final int goofy = 0x7f020045;
        public static final int gummybear = 0x7f020046;
        public static final int hanuman = 0x7f020047;
        public static final int helicopter = 0x7f020048;
        public static final int hexagon = 0x7f020049;
        public static final int ic_plusone_medium_off_client = 0x7f02004a;
        public static final int ic_plusone_small_off_client = 0x7f02004b;
        public static final int ic_plusone_standard_off_client = 0x7f02004c;
        public static final int ic_plusone_tall_off_client = 0x7f02004d;
        public static final int kangaroo = 0x7f02004e;
        public static final int kingfisher = 0x7f02004f;
        public static final int ladybug = 0x7f020050;
        public static final int laptop = 0x7f020051;
        public static final int leaderboard = 0x7f020052;
        public static final int leaderboard1 = 0x7f020053;
        public static final int leopard = 0x7f020054;
        public static final int level_cell_background = 0x7f020055;
        public static final int magicbroom = 0x7f020056;
        public static final int magiccarpet = 0x7f020057;
        public static final int mickymouse = 0x7f020058;
        public static final int mosquito = 0x7f020059;
        public static final int nextplayer = 0x7f02005a;
        public static final int octopus = 0x7f02005b;
        public static final int parachute = 0x7f02005c;
        public static final int peacock = 0x7f02005d;
        public static final int pegasus = 0x7f02005e;
        public static final int pencil = 0x7f02005f;
        public static final int penguin = 0x7f020060;
        public static final int peterpan = 0x7f020061;
        public static final int pigeon = 0x7f020062;
        public static final int pineapple = 0x7f020063;
        public static final int santaclause = 0x7f020064;
        public static final int scorpio = 0x7f020065;
        public static final int sharefb = 0x7f020066;
        public static final int sharetwitter = 0x7f020067;
        public static final int skiplevel = 0x7f020068;
        public static final int sound_off = 0x7f020069;
        public static final int sound_on = 0x7f02006a;
        public static final int sparrow = 0x7f02006b;
        public static final int spiderman = 0x7f02006c;
        public static final int squirrel = 0x7f02006d;
        public static final int superman = 0x7f02006e;
        public static final int teddybear = 0x7f02006f;
        public static final int telephone = 0x7f020070;
        public static final int tortoise = 0x7f020071;
        public static final int tutorialimage = 0x7f020072;
        public static final int wolverine = 0x7f020073;
        public static final int woodpecker = 0x7f020074;
    }

    public static final class id {
        public static final int none = 0x7f070000;
        public static final int normal = 0x7f070001;
        public static final int satellite = 0x7f070002;
        public static final int terrain = 0x7f070003;
        public static final int hybrid = 0x7f070004;
        public static final int middleLayout = 0x7f070005;
        public static final int textView1 = 0x7f070006;
        public static final int textView2 = 0x7f070007;
        public static final int textView3 = 0x7f070008;
        public static final int textView4 = 0x7f070009;
        public static final int textView5 = 0x7f07000a;
        public static final int textView6 = 0x7f07000b;
        public static final int textView7 = 0x7f07000c;
        public static final int textView8 = 0x7f07000d;
        public static final int textView9 = 0x7f07000e;
        public static final int textView10 = 0x7f07000f;
        public static final int textView11 = 0x7f070010;
        public static final int textView12 = 0x7f070011;
        public static final int textView13 = 0x7f070012;
        public static final int textView14 = 0x7f070013;
        public static final int textView15 = 0x7f070014;
        public static final int textView16 = 0x7f070015;
        public static final int parentLayout = 0x7f070016;
        public static final int addLayout = 0x7f070017;
        public static final int scoreView = 0x7f070018;
        public static final int quoteView = 0x7f070019;
        public static final int topLayout = 0x7f07001a;
        public static final int getButton = 0x7f07001b;
        public static final int imageView = 0x7f07001c;
        public static final int leaderboardView = 0x7f07001d;
        public static final int hintsButton = 0x7f07001e;
        public static final int enteredView = 0x7f07001f;
        public static final int bottomLayout = 0x7f070020;
        public static final int gameLayout = 0x7f070021;
        public static final int layout1 = 0x7f070022;
        public static final int soundView = 0x7f070023;
        public static final int nameView = 0x7f070024;
        public static final int iconView = 0x7f070025;
        public static final int letsButton = 0x7f070026;
        public static final int howButton = 0x7f070027;
        public static final int moreButton = 0x7f070028;
        public static final int facebookButton = 0x7f070029;
        public static final int restoreButton = 0x7f07002a;
        public static final int emailButton = 0x7f07002b;
        public static final int listView = 0x7f07002c;
        public static final int rightLayout = 0x7f07002d;
        public static final int completeView = 0x7f07002e;
        public static final int closeButton = 0x7f07002f;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f090000;
    }

    public static final class layout {
        public static final int include_four_dimension = 0x7f030000;
        public static final int include_three_dimension = 0x7f030001;
        public static final int include_two_dimension = 0x7f030002;
        public static final int layout_game_word_1 = 0x7f030003;
        public static final int layout_game_word_2 = 0x7f030004;
        public static final int layout_game_word_3 = 0x7f030005;
        public static final int layout_home = 0x7f030006;
        public static final int layout_level_list = 0x7f030007;
        public static final int leaderboard_list_container = 0x7f030008;
        public static final int level_list_container = 0x7f030009;
        public static final int tutorial_popup = 0x7f03000a;
    }

    public static final class raw {
        public static final int correct = 0x7f050000;
    }

    public static final class string {
        public static final int app_name = 0x7f08002b;
        public static final int just_drag = 0x7f08001c;
        public static final int word_in_preview = 0x7f08001d;
        public static final int cancelled = 0x7f08001e;
        public static final int permission_not_granted = 0x7f08001f;
        public static final int ok = 0x7f080020;
        public static final int photo_post = 0x7f080021;
        public static final int success = 0x7f080022;
        public static final int error = 0x7f080023;
        public static final int fb_app_id = 0x7f080024;
        public static final int gamehelper_sign_in_failed = 0x7f080025;
        public static final int app_id = 0x7f08002a;
        public static final int gamehelper_app_misconfigured = 0x7f080026;
        public static final int gamehelper_license_failed = 0x7f080027;
        public static final int gamehelper_unknown_error = 0x7f080028;
        public static final int leaderboards_not_available = 0x7f080029;
        public static final int word = 0x7f08002c;
        public static final int lets_play = 0x7f08002d;
        public static final int how_to_play = 0x7f08002e;
        public static final int more_apps = 0x7f08002f;
        public static final int facebook_like = 0x7f080030;
        public static final int close = 0x7f080031;
        public static final int get_hints = 0x7f080032;
        public static final int banner_ad_id = 0x7f080033;
        public static final int interestitial_ad_id = 0x7f080034;
        public static final int no_internet_connection = 0x7f08001b;
        public static final int connection_error = 0x7f08001a;
        public static final int auth_client_play_services_err_notification_msg = 0x7f080018;
        public static final int auth_client_using_bad_version_title = 0x7f080014;
        public static final int auth_client_needs_installation_title = 0x7f080016;
        public static final int auth_client_needs_update_title = 0x7f080017;
        public static final int auth_client_needs_enabling_title = 0x7f080015;
        public static final int auth_client_requested_by_msg = 0x7f080019;
        public static final int common_google_play_services_install_title = 0x7f080000;
        public static final int common_google_play_services_install_text_phone = 0x7f080001;
        public static final int common_google_play_services_install_text_tablet = 0x7f080002;
        public static final int common_google_play_services_install_button = 0x7f080003;
        public static final int common_google_play_services_enable_title = 0x7f080004;
        public static final int common_google_play_services_enable_text = 0x7f080005;
        public static final int common_google_play_services_enable_button = 0x7f080006;
        public static final int common_google_play_services_update_title = 0x7f080007;
        public static final int common_google_play_services_update_text = 0x7f080008;
        public static final int common_google_play_services_network_error_title = 0x7f080009;
        public static final int common_google_play_services_network_error_text = 0x7f08000a;
        public static final int common_google_play_services_invalid_account_title = 0x7f08000b;
        public static final int common_google_play_services_invalid_account_text = 0x7f08000c;
        public static final int common_google_play_services_unknown_issue = 0x7f08000d;
        public static final int common_google_play_services_unsupported_title = 0x7f08000e;
        public static final int common_google_play_services_unsupported_text = 0x7f08000f;
        public static final int common_google_play_services_unsupported_date_text = 0x7f080010;
        public static final int common_google_play_services_update_button = 0x7f080011;
        public static final int common_signin_button_text = 0x7f080012;
        public static final int common_signin_button_text_long = 0x7f080013;
    }

    public static final class style {
        public static final int AppTheme = 0x7f0b0000;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int[] MapAttrs = {R.attr.mapType, R.attr.cameraBearing, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.uiCompass, R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop};
        public static final int AdsAttrs_adSize = 0x00000000;
        public static final int AdsAttrs_adSizes = 0x00000001;
        public static final int AdsAttrs_adUnitId = 0x00000002;
        public static final int MapAttrs_cameraBearing = 0x00000001;
        public static final int MapAttrs_cameraTargetLat = 0x00000002;
        public static final int MapAttrs_cameraTargetLng = 0x00000003;
        public static final int MapAttrs_cameraTilt = 0x00000004;
        public static final int MapAttrs_cameraZoom = 0x00000005;
        public static final int MapAttrs_mapType = 0x00000000;
        public static final int MapAttrs_uiCompass = 0x00000006;
        public static final int MapAttrs_uiRotateGestures = 0x00000007;
        public static final int MapAttrs_uiScrollGestures = 0x00000008;
        public static final int MapAttrs_uiTiltGestures = 0x00000009;
        public static final int MapAttrs_uiZoomControls = 0x0000000a;
        public static final int MapAttrs_uiZoomGestures = 0x0000000b;
        public static final int MapAttrs_useViewLifecycle = 0x0000000c;
        public static final int MapAttrs_zOrderOnTop = 0x0000000d;
    }
}
