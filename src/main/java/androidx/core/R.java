package androidx.core;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int alpha = 2130968620;
        public static final int font = 2130968833;
        public static final int fontProviderAuthority = 2130968835;
        public static final int fontProviderCerts = 2130968836;
        public static final int fontProviderFetchStrategy = 2130968837;
        public static final int fontProviderFetchTimeout = 2130968838;
        public static final int fontProviderPackage = 2130968839;
        public static final int fontProviderQuery = 2130968840;
        public static final int fontStyle = 2130968841;
        public static final int fontVariationSettings = 2130968842;
        public static final int fontWeight = 2130968843;
        public static final int ttcIndex = 2130969250;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131100316;
        public static final int notification_icon_bg_color = 2131100317;
        public static final int ripple_material_light = 2131100335;
        public static final int secondary_text_default_material_light = 2131100337;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131165267;
        public static final int compat_button_inset_vertical_material = 2131165268;
        public static final int compat_button_padding_horizontal_material = 2131165269;
        public static final int compat_button_padding_vertical_material = 2131165270;
        public static final int compat_control_corner_material = 2131165271;
        public static final int compat_notification_large_icon_max_height = 2131165272;
        public static final int compat_notification_large_icon_max_width = 2131165273;
        public static final int notification_action_icon_size = 2131165481;
        public static final int notification_action_text_size = 2131165482;
        public static final int notification_big_circle_margin = 2131165483;
        public static final int notification_content_margin_start = 2131165484;
        public static final int notification_large_icon_height = 2131165485;
        public static final int notification_large_icon_width = 2131165486;
        public static final int notification_main_column_padding_top = 2131165487;
        public static final int notification_media_narrow_margin = 2131165488;
        public static final int notification_right_icon_size = 2131165489;
        public static final int notification_right_side_padding_top = 2131165490;
        public static final int notification_small_icon_background_padding = 2131165491;
        public static final int notification_small_icon_size_as_large = 2131165492;
        public static final int notification_subtext_size = 2131165493;
        public static final int notification_top_pad = 2131165494;
        public static final int notification_top_pad_large_text = 2131165495;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131231749;
        public static final int notification_bg = 2131231750;
        public static final int notification_bg_low = 2131231751;
        public static final int notification_bg_low_normal = 2131231752;
        public static final int notification_bg_low_pressed = 2131231753;
        public static final int notification_bg_normal = 2131231754;
        public static final int notification_bg_normal_pressed = 2131231755;
        public static final int notification_icon_background = 2131231756;
        public static final int notification_template_icon_bg = 2131231757;
        public static final int notification_template_icon_low_bg = 2131231758;
        public static final int notification_tile_bg = 2131231759;
        public static final int notify_panel_notification_icon_bg = 2131231760;
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131361828;
        public static final int action_divider = 2131361830;
        public static final int action_image = 2131361831;
        public static final int action_text = 2131361837;
        public static final int actions = 2131361838;
        public static final int async = 2131361847;
        public static final int blocking = 2131361873;
        public static final int chronometer = 2131362254;
        public static final int forever = 2131362432;
        public static final int icon = 2131362448;
        public static final int icon_group = 2131362449;
        public static final int info = 2131362462;
        public static final int italic = 2131362466;
        public static final int line1 = 2131362578;
        public static final int line3 = 2131362579;
        public static final int normal = 2131362747;
        public static final int notification_background = 2131362748;
        public static final int notification_main_column = 2131362749;
        public static final int notification_main_column_container = 2131362750;
        public static final int right_icon = 2131362839;
        public static final int right_side = 2131362842;
        public static final int tag_transition_group = 2131363006;
        public static final int tag_unhandled_key_event_manager = 2131363007;
        public static final int tag_unhandled_key_listeners = 2131363008;
        public static final int text = 2131363009;
        public static final int text2 = 2131363010;
        public static final int time = 2131363026;
        public static final int title = 2131363030;
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131427342;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131558987;
        public static final int notification_action_tombstone = 2131558988;
        public static final int notification_template_custom_big = 2131558995;
        public static final int notification_template_icon_group = 2131558996;
        public static final int notification_template_part_chronometer = 2131559000;
        public static final int notification_template_part_time = 2131559001;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131821111;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131886488;
        public static final int TextAppearance_Compat_Notification_Info = 2131886489;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886491;
        public static final int TextAppearance_Compat_Notification_Time = 2131886494;
        public static final int TextAppearance_Compat_Notification_Title = 2131886496;
        public static final int Widget_Compat_NotificationActionContainer = 2131886665;
        public static final int Widget_Compat_NotificationActionText = 2131886666;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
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
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = {
            android.R.attr.color,
            android.R.attr.alpha,
            R.attr.alpha
        };
        public static final int[] FontFamily = {
            R.attr.fontProviderAuthority,
            R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout,
            R.attr.fontProviderPackage,
            R.attr.fontProviderQuery
        };
        public static final int[] FontFamilyFont = {
            android.R.attr.font,
            android.R.attr.fontWeight,
            android.R.attr.fontStyle,
            android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings,
            R.attr.font,
            R.attr.fontStyle,
            R.attr.fontVariationSettings,
            R.attr.fontWeight,
            R.attr.ttcIndex
        };
        public static final int[] GradientColor = {
            android.R.attr.startColor,
            android.R.attr.endColor,
            android.R.attr.type,
            android.R.attr.centerX,
            android.R.attr.centerY,
            android.R.attr.gradientRadius,
            android.R.attr.tileMode,
            android.R.attr.centerColor,
            android.R.attr.startX,
            android.R.attr.startY,
            android.R.attr.endX,
            android.R.attr.endY
        };
        public static final int[] GradientColorItem = {
            android.R.attr.color,
            android.R.attr.offset
        };
    }
}
