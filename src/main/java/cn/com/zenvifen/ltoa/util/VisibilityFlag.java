package cn.com.zenvifen.ltoa.util;

/**
 * Whether a participant's work is shown: the flag is the task's isShow value.
 */
public enum VisibilityFlag {
    SHOW("Y"),
    HIDE("N");

    private final String flag;

    VisibilityFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }
}
