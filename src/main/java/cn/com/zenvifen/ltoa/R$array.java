package cn.com.zenvifen.ltoa;

/**
 * 自动生成，不要修改！
 */
public final class R$array {
    /**
     * This is the only array entry, so its entry index is 0x0000.
     */
    public static final int red_show_place=0x7f090000;
}
