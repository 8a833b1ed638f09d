package cn.com.zenvifen.ltoa;

/**
 * 自动生成，不要修改！
 */
public final class R$attr {
    /**
     * Attribute ids share the prefix 0x7f01; the low part numbers the eight attributes from 0x0000
     * to 0x0007.
     */
    public static final int imageAspectRatioAdjust=0x7f010000;
    public static final int imageAspectRatio=0x7f010001;
    public static final int circleCrop=0x7f010002;
    public static final int textLeft=0x7f010003;
    public static final int textRight=0x7f010004;
    public static final int border_thickness=0x7f010005;
    public static final int border_inside_color=0x7f010006;
    public static final int border_outside_color=0x7f010007;
}
