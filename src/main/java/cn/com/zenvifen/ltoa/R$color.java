package cn.com.zenvifen.ltoa;

/**
 * 自动生成，不要修改！
 */
public final class R$color {
    /** 黑色 */
    public static final int black=0x7f0a0000;
    /**
     * These are final compile-time constants, so Java inlines them into callers; changing an id
     * without recompiling every user leaves the old number in place.
     */
    public static final int black1=0x7f0a0001;
    public static final int black2=0x7f0a0002;
    public static final int black3=0x7f0a0003;
    /** 蓝色主题色 */
    public static final int blue=0x7f0a0004;
    public static final int blue_sub_list_item=0x7f0a0005;
    /** 强调色 */
    public static final int colorAccent=0x7f0a0006;
    /** 主题色 */
    public static final int colorPrimary=0x7f0a0007;
    public static final int colorPrimaryDark=0x7f0a0008;
    /**
     * Example: 0x7f0a0009 splits into package 0x7f, type 0x0a and entry 0x0009, the tenth color
     * here.
     */
    public static final int common_action_bar_splitter=0x7f0a0009;
    public static final int common_signin_btn_dark_text_default=0x7f0a000a;
    public static final int common_signin_btn_dark_text_disabled=0x7f0a000b;
    public static final int common_signin_btn_dark_text_focused=0x7f0a000c;
    public static final int common_signin_btn_dark_text_pressed=0x7f0a000d;
    public static final int common_signin_btn_default_background=0x7f0a000e;
    public static final int common_signin_btn_light_text_default=0x7f0a000f;
    public static final int common_signin_btn_light_text_disabled=0x7f0a0010;
    public static final int common_signin_btn_light_text_focused=0x7f0a0011;
    public static final int common_signin_btn_light_text_pressed=0x7f0a0012;
    /** 灰色 */
    public static final int gray=0x7f0a0013;
    /** 底层背景色 */
    public static final int gray_bg=0x7f0a0014;
    /** 头像上默认的背景色 */
    public static final int gray_bg_headpic=0x7f0a0015;
    /** 灰色默认 */
    public static final int gray_default=0x7f0a0016;
    /**
     * 不同背景、不同特质的分隔线
     */
    public static final int gray_divider=0x7f0a0017;
    /** 较深的灰色文字 */
    public static final int gray_tv_darker=0x7f0a0018;
    /** 深灰色文字 */
    public static final int gray_tv_headline=0x7f0a0019;
    /** 浅灰色提示性文字 */
    public static final int gray_tv_hint=0x7f0a001a;
    /** 深灰色文字 */
    public static final int gray_tv_primary=0x7f0a001b;
    /** 浅灰色文字 */
    public static final int gray_tv_secondary=0x7f0a001c;
    public static final int green1=0x7f0a001d;
    public static final int green2=0x7f0a001e;
    public static final int green3=0x7f0a001f;
    /** 橙色 */
    public static final int orange=0x7f0a0020;
    /** orange myAccount_bg */
    public static final int orange_myAccount_bg=0x7f0a0021;
    /**
     * Ids can change when resources change, so store the resource name rather than this number
     * when a choice must outlive the build.
     */
    public static final int red=0x7f0a0022;
    public static final int tb_munion_item_force=0x7f0a0023;
    /** 暗蓝色强调色 */
    public static final int theme=0x7f0a0024;
    public static final int theme_secondary=0x7f0a0025;
    /** 透明色 */
    public static final int transparent=0x7f0a0026;
    /** 透明到黑色的渐变背景 */
    public static final int transparent_bg=0x7f0a0027;
    /** 透明色背景的 */
    public static final int transparent_bg_tinge=0x7f0a0028;
    /**
     * The umeng_socialize entries form one block of thirteen consecutive ids, 0x29 to 0x35.
     */
    public static final int umeng_socialize_color_group=0x7f0a0029;
    public static final int umeng_socialize_comments_bg=0x7f0a002a;
    public static final int umeng_socialize_divider=0x7f0a002b;
    public static final int umeng_socialize_edit_bg=0x7f0a002c;
    public static final int umeng_socialize_grid_divider_line=0x7f0a002d;
    public static final int umeng_socialize_list_item_bgcolor=0x7f0a002e;
    public static final int umeng_socialize_list_item_textcolor=0x7f0a002f;
    public static final int umeng_socialize_text_friends_list=0x7f0a0030;
    public static final int umeng_socialize_text_share_content=0x7f0a0031;
    public static final int umeng_socialize_text_time=0x7f0a0032;
    public static final int umeng_socialize_text_title=0x7f0a0033;
    public static final int umeng_socialize_text_ucenter=0x7f0a0034;
    public static final int umeng_socialize_ucenter_bg=0x7f0a0035;
    /** 白色 */
    public static final int white=0x7f0a0036;
    /** banner滑动点的颜色 */
    public static final int white_banner_dot_uncheck=0x7f0a0037;
    /**
     * These two break the alphabetical order above yet take the next indices, 0x38 and 0x39, so
     * the index follows listing order, not name.
     */
    public static final int common_signin_btn_text_dark=0x7f0a0038;
    public static final int common_signin_btn_text_light=0x7f0a0039;
}
