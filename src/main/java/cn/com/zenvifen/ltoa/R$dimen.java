package cn.com.zenvifen.ltoa;

/**
 * 自动生成，不要修改！
 */
public final class R$dimen {
    /** 布局左右间隔 */
    public static final int activity_horizontal_margin=0x7f070000;
    /** 布局上下间隔 */
    public static final int activity_vertical_margin=0x7f070001;
    /**
     * duration1 and duration2 are dimension resources, so they are read through the dimension
     * lookups, not as plain integers.
     */
    public static final int duration1=0x7f070002;
    public static final int duration2=0x7f070003;
    /**
     * 		***************字体设置***************  按钮字体大小
     */
    public static final int font_btn_huge=0x7f070004;
    /**
     * The font_btn sizes take 0x04 to 0x07; adding a dimension can renumber later ids in this type
     * on the next build.
     */
    public static final int font_btn_large=0x7f070005;
    public static final int font_btn_normal=0x7f070006;
    public static final int font_btn_small=0x7f070007;
    public static final int font_large=0x7f070008;
    /** 菜单字体大小 */
    public static final int font_menu=0x7f070009;
    public static final int font_normal=0x7f07000a;
    /** 比较小的文字，可做底部的annotation等 */
    public static final int font_small=0x7f07000b;
    /** 超小字体 */
    public static final int font_tiny=0x7f07000c;
    public static final int font_tip=0x7f07000d;
    public static final int font_title_huge=0x7f07000e;
    public static final int font_title_large=0x7f07000f;
    public static final int font_title_normal=0x7f070010;
    /**
     * 		***************长度设置**************
     * 标准actionBar高度
     */
    public static final int height_actionBar=0x7f070011;
    /** 登陆界面头像的高度高 */
    public static final int height_headPic_login=0x7f070012;
    /** scrollView中嵌套recyclerView的recyclerView的高度（height是必须w_c） */
    public static final int height_rGroup=0x7f070013;
    /** radioGroup高度 */
    public static final int height_radioGroup=0x7f070014;
    /** 一般的seekBar的高度 */
    public static final int height_seekBar=0x7f070015;
    /** Tab标签高度 */
    public static final int height_tab=0x7f070016;
    /** textView标准高度 */
    public static final int height_tv_normal=0x7f070017;
    public static final int height_tv_redPacket_password=0x7f070018;
    /** 	***************距离设置*************** 特大间距 */
    public static final int margin_huge=0x7f070019;
    public static final int margin_large=0x7f07001a;
    public static final int margin_left_password_share=0x7f07001b;
    public static final int margin_ll_redPacket_password_bottom=0x7f07001c;
    public static final int margin_ll_redPacket_password_top=0x7f07001d;
    /**
     * margin_normal comes after the margin_ll entries because ids run in listing order, not by
     * size.
     */
    public static final int margin_normal=0x7f07001e;
    /** 输入框上面的间隔 */
    public static final int margin_radioGroup=0x7f07001f;
    /** timedSwitch的靠右边的Margin */
    public static final int margin_right_password_share=0x7f070020;
    public static final int margin_small=0x7f070021;
    /** 超小间距 */
    public static final int margin_tiny=0x7f070022;
    public static final int margin_top_password_share=0x7f070023;
    /** 口令分享上面的描边没高度 */
    public static final int margin_top_password_share_wit_des=0x7f070024;
    /** 标题文字左边的间距 */
    public static final int margin_tv_redPacket_password=0x7f070025;
    /** 文字+文字之间的间隔 */
    public static final int space_normal=0x7f070026;
    public static final int space_small=0x7f070027;
    /**
     * Because they are constant expressions, these ids can serve as case labels in a switch within
     * this package.
     */
    public static final int width_et_leftDrawable=0x7f070028;
    /** 一般的seekBar的宽度 */
    public static final int width_seekBar=0x7f070029;
    /** 右侧字母的大小 */
    public static final int alphabet_size=0x7f07002a;
    /**
     * The last two entries end at 0x2c, which is 44, so this type holds 45 ids, 0x0000 through
     * 0x002c.
     */
    public static final int umeng_socialize_pad_window_height=0x7f07002b;
    public static final int umeng_socialize_pad_window_width=0x7f07002c;
}
