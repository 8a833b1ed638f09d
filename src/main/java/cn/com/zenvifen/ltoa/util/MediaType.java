package cn.com.zenvifen.ltoa.util;

/**
 * Kinds of upload; the title is the file_type sent with it, the file's extension.
 */
public enum MediaType {
    PIC("jpg"),
    GIF("gif"),
    RECORD("mp3"),
    VIDEO("mp4");

    private final String title;

    MediaType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
