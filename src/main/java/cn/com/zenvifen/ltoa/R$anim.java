package cn.com.zenvifen.ltoa;

/**
 * 自动生成，不要修改！
 */
public final class R$anim {
    /**
     * Every animation id shares the 0x7f05 prefix; only the low entry index changes, counting up
     * from 0x0000 in the order listed.
     */
    public static final int drop_top_to_bottom=0x7f050000;
    public static final int slide_in_bottom=0x7f050001;
    public static final int slide_in_from_buttom=0x7f050002;
    public static final int slide_out_from_buttom=0x7f050003;
    public static final int slide_out_top=0x7f050004;
    public static final int umeng_socialize_fade_in=0x7f050005;
    public static final int umeng_socialize_fade_out=0x7f050006;
    public static final int umeng_socialize_shareboard_animation_in=0x7f050007;
    public static final int umeng_socialize_shareboard_animation_out=0x7f050008;
    public static final int umeng_socialize_slide_in_from_bottom=0x7f050009;
    public static final int umeng_socialize_slide_out_from_bottom=0x7f05000a;
}
