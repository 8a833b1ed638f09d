package cn.com.zenvifen.ltoa.model;

public class TaskJoinUser {

	public String userIcon;//头像
	public String userNick;//昵称
	public int userAward;//获取的赏金
	public String finishDate;//完成时间
	public String taskType;//参与类型
	public String PURL;//图片地址
	public String isShow;//是否显示查看
	public long taskId;//任务id
	public long userID;
	/**
	 * extraAward is separate from userAward; nothing in this model adds the two together.
	 */
	public int extraAward;
	public String faceUrl;

}
