package cn.com.zenvifen.ltoa;

/**
 * 自动生成，不要修改！
 */
public final class R {
}
