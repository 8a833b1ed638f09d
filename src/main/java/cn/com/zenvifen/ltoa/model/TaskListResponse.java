/*
 * Extends BaseResponse with paging values, a waterShed integer and the TaskItem list.
 */
package cn.com.zenvifen.ltoa.model;

import java.util.List;

public class TaskListResponse extends BaseResponse{
    public int waterShed;
    public int maxPage;
    public int currentPageNum;
    public List<TaskItem> taskList;
}
