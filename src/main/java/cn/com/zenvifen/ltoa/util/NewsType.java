package cn.com.zenvifen.ltoa.util;

/**
 * Kinds of the user's messages: the code is the message's type as the server sends it, the label
 * the text shown beside its icon.
 */
public enum NewsType {
    SYSTEM_NEWS("01", "系统消息"),
    ACTIVITY_NEWS("02", "活动消息"),
    BANK_NEWS("03", "银行消息"),
    COMMUNITY_NEWS("04", "社区消息"),
    GAME_NEWS("05", "游戏消息");

    private final String code;
    private final String label;

    NewsType(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
