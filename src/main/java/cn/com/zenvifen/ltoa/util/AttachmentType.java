package cn.com.zenvifen.ltoa.util;

/**
 * A task's kind of work: "01" picture, "02" recording, "03" video.
 */
public enum AttachmentType {
    PIC("01"),
    RECORD("02"),
    VIDEO("03");

    private final String code;

    AttachmentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
