package cn.com.zenvifen.ltoa.util;

/**
 * A task's taskStatus code: "1" while it takes entries, "0" once finished.
 */
public enum TaskStatus {
    TASK_FINISH("0");

    private final String code;

    TaskStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
