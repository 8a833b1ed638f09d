package cn.com.zenvifen.ltoa;

/**
 * Style ids from 0x7f0d0000 to 0x7f0d0028, one per field with no gap. Like the string ids, they
 * are compile-time constants that get copied into callers. They must stay as the resource build
 * assigned them.
 */
public final class R$style {
    public static final int ActionBarTitle = 0x7f0d0000;
    public static final int AppTheme = 0x7f0d0001;
    public static final int DefaultActionBar = 0x7f0d0002;
    public static final int DialogStyleBottom = 0x7f0d0003;
    public static final int FullScreenNoWindowAppTheme = 0x7f0d0004;
    public static final int MenuTextStyle = 0x7f0d0005;
    public static final int NoWindowAppTheme = 0x7f0d0006;
    public static final int Theme_Light_NoActionBar_FullScreen = 0x7f0d0007;
    public static final int Theme_UMDefault = 0x7f0d0008;
    public static final int Theme_UMDialog = 0x7f0d0009;
    public static final int TransActionBarStyle = 0x7f0d000a;
    public static final int TransActionBarTheme = 0x7f0d000b;
    /**
     * Names are sorted by character code, so lowercase names follow all the uppercase ones, and
     * the ids follow that same order.
     */
    public static final int anim_slide_from_buttom = 0x7f0d000c;
    public static final int banner_dot = 0x7f0d000d;
    public static final int btn_function_theme = 0x7f0d000e;
    public static final int btn_transfer = 0x7f0d000f;
    public static final int btn_without_bg = 0x7f0d0010;
    public static final int dialog_rounded = 0x7f0d0011;
    public static final int et_inputEt = 0x7f0d0012;
    public static final int guide_dot = 0x7f0d0013;
    public static final int iv_inputEt = 0x7f0d0014;
    public static final int line_divider = 0x7f0d0015;
    public static final int line_divider_vertical = 0x7f0d0016;
    public static final int line_horizontal_inputEt = 0x7f0d0017;
    public static final int ll_inputEt = 0x7f0d0018;
    public static final int password_red_packet_dialog = 0x7f0d0019;
    public static final int rb_home = 0x7f0d001a;
    public static final int rb_tab_normal = 0x7f0d001b;
    public static final int rb_tab_underline = 0x7f0d001c;
    public static final int shape_ball = 0x7f0d001d;
    public static final int umeng_socialize_action_bar_item_im = 0x7f0d001e;
    public static final int umeng_socialize_action_bar_item_tv = 0x7f0d001f;
    public static final int umeng_socialize_action_bar_itemlayout = 0x7f0d0020;
    public static final int umeng_socialize_dialog_anim_fade = 0x7f0d0021;
    public static final int umeng_socialize_dialog_animations = 0x7f0d0022;
    public static final int umeng_socialize_divider = 0x7f0d0023;
    public static final int umeng_socialize_edit_padding = 0x7f0d0024;
    public static final int umeng_socialize_list_item = 0x7f0d0025;
    public static final int umeng_socialize_popup_dialog = 0x7f0d0026;
    public static final int umeng_socialize_popup_dialog_anim = 0x7f0d0027;
    public static final int umeng_socialize_shareboard_animation = 0x7f0d0028;
}
