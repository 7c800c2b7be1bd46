package com.facebook.ads;

public final class R {

    public static final class attr {
        public static final int buttonSize = 2130968661;
        public static final int circleCrop = 2130968697;
        public static final int colorScheme = 2130968724;
        public static final int fastScrollEnabled = 2130968835;
        public static final int fastScrollHorizontalThumbDrawable = 2130968836;
        public static final int fastScrollHorizontalTrackDrawable = 2130968837;
        public static final int fastScrollVerticalThumbDrawable = 2130968838;
        public static final int fastScrollVerticalTrackDrawable = 2130968839;
        public static final int font = 2130968843;
        public static final int fontProviderAuthority = 2130968845;
        public static final int fontProviderCerts = 2130968846;
        public static final int fontProviderFetchStrategy = 2130968847;
        public static final int fontProviderFetchTimeout = 2130968848;
        public static final int fontProviderPackage = 2130968849;
        public static final int fontProviderQuery = 2130968850;
        public static final int fontStyle = 2130968851;
        public static final int fontWeight = 2130968853;
        public static final int imageAspectRatio = 2130968882;
        public static final int imageAspectRatioAdjust = 2130968883;
        public static final int layoutManager = 2130968906;
        public static final int reverseLayout = 2130968990;
        public static final int scopeUris = 2130969002;
        public static final int spanCount = 2130969026;
        public static final int stackFromEnd = 2130969032;

        private attr() {
        }
    }

    private R() {
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131099705;
        public static final int common_google_signin_btn_text_dark_default = 2131099706;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099707;
        public static final int common_google_signin_btn_text_dark_focused = 2131099708;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099709;
        public static final int common_google_signin_btn_text_light = 2131099710;
        public static final int common_google_signin_btn_text_light_default = 2131099711;
        public static final int common_google_signin_btn_text_light_disabled = 2131099712;
        public static final int common_google_signin_btn_text_light_focused = 2131099713;
        public static final int common_google_signin_btn_text_light_pressed = 2131099714;
        public static final int notification_action_color_filter = 2131099778;
        public static final int notification_icon_bg_color = 2131099779;
        public static final int notification_material_background_media_default_color = 2131099780;
        public static final int primary_text_default_material_dark = 2131099786;
        public static final int ripple_material_light = 2131099793;
        public static final int secondary_text_default_material_dark = 2131099794;
        public static final int secondary_text_default_material_light = 2131099795;

        private color() {
        }
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131689635;
        public static final int common_google_play_services_enable_text = 2131689636;
        public static final int common_google_play_services_enable_title = 2131689637;
        public static final int common_google_play_services_install_button = 2131689638;
        public static final int common_google_play_services_install_text = 2131689639;
        public static final int common_google_play_services_install_title = 2131689640;
        public static final int common_google_play_services_notification_ticker = 2131689642;
        public static final int common_google_play_services_unknown_issue = 2131689643;
        public static final int common_google_play_services_unsupported_text = 2131689644;
        public static final int common_google_play_services_update_button = 2131689645;
        public static final int common_google_play_services_update_text = 2131689646;
        public static final int common_google_play_services_update_title = 2131689647;
        public static final int common_google_play_services_updating_text = 2131689648;
        public static final int common_google_play_services_wear_update_text = 2131689649;
        public static final int common_open_on_phone = 2131689650;
        public static final int common_signin_button_text = 2131689651;
        public static final int common_signin_button_text_long = 2131689652;
        public static final int status_bar_notification_info_overflow = 2131689697;

        private string() {
        }
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, 2130968852, R.attr.fontWeight, 2130969139};
        public static final int[] LoadingImageView = {R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
        public static final int[] RecyclerView = {16842948, 16842993, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};

        private styleable() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755314;
        public static final int TextAppearance_Compat_Notification_Info = 2131755315;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131755316;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755317;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755318;
        public static final int TextAppearance_Compat_Notification_Media = 2131755319;
        public static final int TextAppearance_Compat_Notification_Time = 2131755320;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131755321;
        public static final int TextAppearance_Compat_Notification_Title = 2131755322;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131755323;
        public static final int Widget_Compat_NotificationActionContainer = 2131755491;
        public static final int Widget_Compat_NotificationActionText = 2131755492;

        private style() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165327;
        public static final int compat_button_inset_vertical_material = 2131165328;
        public static final int compat_button_padding_horizontal_material = 2131165329;
        public static final int compat_button_padding_vertical_material = 2131165330;
        public static final int compat_control_corner_material = 2131165331;
        public static final int fastscroll_default_thickness = 2131165380;
        public static final int fastscroll_margin = 2131165381;
        public static final int fastscroll_minimum_range = 2131165382;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165390;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165391;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165392;
        public static final int notification_action_icon_size = 2131165441;
        public static final int notification_action_text_size = 2131165442;
        public static final int notification_big_circle_margin = 2131165443;
        public static final int notification_content_margin_start = 2131165444;
        public static final int notification_large_icon_height = 2131165445;
        public static final int notification_large_icon_width = 2131165446;
        public static final int notification_main_column_padding_top = 2131165447;
        public static final int notification_media_narrow_margin = 2131165448;
        public static final int notification_right_icon_size = 2131165449;
        public static final int notification_right_side_padding_top = 2131165450;
        public static final int notification_small_icon_background_padding = 2131165451;
        public static final int notification_small_icon_size_as_large = 2131165452;
        public static final int notification_subtext_size = 2131165453;
        public static final int notification_top_pad = 2131165454;
        public static final int notification_top_pad_large_text = 2131165455;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131230880;
        public static final int common_google_signin_btn_icon_dark = 2131230881;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230882;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230883;
        public static final int common_google_signin_btn_icon_light = 2131230886;
        public static final int common_google_signin_btn_icon_light_focused = 2131230887;
        public static final int common_google_signin_btn_icon_light_normal = 2131230888;
        public static final int common_google_signin_btn_text_dark = 2131230890;
        public static final int common_google_signin_btn_text_dark_focused = 2131230891;
        public static final int common_google_signin_btn_text_dark_normal = 2131230892;
        public static final int common_google_signin_btn_text_light = 2131230895;
        public static final int common_google_signin_btn_text_light_focused = 2131230896;
        public static final int common_google_signin_btn_text_light_normal = 2131230897;
        public static final int notification_action_background = 2131230941;
        public static final int notification_bg = 2131230942;
        public static final int notification_bg_low = 2131230943;
        public static final int notification_bg_low_normal = 2131230944;
        public static final int notification_bg_low_pressed = 2131230945;
        public static final int notification_bg_normal = 2131230946;
        public static final int notification_bg_normal_pressed = 2131230947;
        public static final int notification_icon_background = 2131230948;
        public static final int notification_template_icon_bg = 2131230949;
        public static final int notification_template_icon_low_bg = 2131230950;
        public static final int notification_tile_bg = 2131230951;
        public static final int notify_panel_notification_icon_bg = 2131230952;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131296263;
        public static final int action_container = 2131296271;
        public static final int action_divider = 2131296273;
        public static final int action_image = 2131296274;
        public static final int action_text = 2131296281;
        public static final int actions = 2131296282;
        public static final int adjust_height = 2131296285;
        public static final int adjust_width = 2131296286;
        public static final int async = 2131296290;
        public static final int auto = 2131296291;
        public static final int blocking = 2131296293;
        public static final int button = 2131296296;
        public static final int cancel_action = 2131296317;
        public static final int center = 2131296320;
        public static final int chronometer = 2131296325;
        public static final int crash_reporting_present = 2131296398;
        public static final int dark = 2131296401;
        public static final int email = 2131296415;
        public static final int end_padder = 2131296417;
        public static final int forever = 2131296442;
        public static final int icon = 2131296452;
        public static final int icon_group = 2131296453;
        public static final int icon_only = 2131296454;
        public static final int info = 2131296466;
        public static final int italic = 2131296468;
        public static final int item_touch_helper_previous_elevation = 2131296470;
        public static final int light = 2131296477;
        public static final int line1 = 2131296478;
        public static final int line3 = 2131296479;
        public static final int media_actions = 2131296490;
        public static final int none = 2131296503;
        public static final int normal = 2131296504;
        public static final int notification_background = 2131296505;
        public static final int notification_main_column = 2131296506;
        public static final int notification_main_column_container = 2131296507;
        public static final int radio = 2131296528;
        public static final int right_icon = 2131296535;
        public static final int right_side = 2131296536;
        public static final int standard = 2131296586;
        public static final int status_bar_latest_event_content = 2131296588;
        public static final int text = 2131296598;
        public static final int text2 = 2131296599;
        public static final int time = 2131296641;
        public static final int title = 2131296642;
        public static final int toolbar = 2131296646;
        public static final int url = 2131296664;
        public static final int wide = 2131296680;
        public static final int wrap_content = 2131296682;

        private id() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131492981;
        public static final int notification_action_tombstone = 2131492982;
        public static final int notification_media_action = 2131492983;
        public static final int notification_media_cancel_action = 2131492984;
        public static final int notification_template_big_media = 2131492985;
        public static final int notification_template_big_media_custom = 2131492986;
        public static final int notification_template_big_media_narrow = 2131492987;
        public static final int notification_template_big_media_narrow_custom = 2131492988;
        public static final int notification_template_custom_big = 2131492989;
        public static final int notification_template_icon_group = 2131492990;
        public static final int notification_template_lines_media = 2131492991;
        public static final int notification_template_media = 2131492992;
        public static final int notification_template_media_custom = 2131492993;
        public static final int notification_template_part_chronometer = 2131492994;
        public static final int notification_template_part_time = 2131492995;

        private layout() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131361796;
        public static final int google_play_services_version = 2131361801;
        public static final int status_bar_notification_info_maxnum = 2131361808;

        private integer() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }
}
