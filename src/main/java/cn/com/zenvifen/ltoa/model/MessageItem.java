/*
 * One message's title, type and publish date, all stored as strings.
 */
package cn.com.zenvifen.ltoa.model;

public class MessageItem {
    public String title;
    public String type;
    public String publish_date;
}
