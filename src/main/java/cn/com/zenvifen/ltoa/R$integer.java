package cn.com.zenvifen.ltoa;

public final class R$integer {
    /**
     * Type byte 0x0c marks integers in this table; entry index zero.
     */
    public static final int google_play_services_version = 0x7f0c0000;
}
