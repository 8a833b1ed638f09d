/*
 * One task entry as listed in TaskListResponse; because it extends BaseResponse, each item also
 * carries its own retCode and retMessage.
 */
package cn.com.zenvifen.ltoa.model;

public class TaskItem extends BaseResponse{
    public long taskID;
    public String tasktype;
    public String taskLabel;
    public String userIcon;
    public String userNick;
    public String taskTitle;
    public String userIsVIP;
    public int joinNumber;
    public int baseAward;
    public int totalAward;
    public int taskNumber;
    public String taskStatus;//任务状态
    public long userID;

}
