/*
 * Extends BaseResponse with one task's details, its author's identity and levels, and the
 * TaskJoinUser list of participants.
 */
package cn.com.zenvifen.ltoa.model;

import java.util.List;

public class TaskDetailResponse extends BaseResponse{
    public String taskTitle;//标题
    public String authorNick;//发布人
    public String authorIcon;//头像
    public String authorIsVIP;//vip
    public String taskType;
    public int baseAward;
    public int totalAward;//悬赏金额
    public int taskNum;//份数
    public int joinNum;//已领取份数
    /**
     * Kept as an int here, whereas TaskItem keeps taskStatus as a String, so values cannot be
     * copied across directly.
     */
    public int taskStatus;//活动状态
    public String bannerURL;//背景图
    public long authorID;
    public String gLevel;
    public String hLevel;

    public List<TaskJoinUser> joinUserList;
}
