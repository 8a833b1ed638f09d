/*
 * Receives the position of a clicked item; BannerItemClickListener passes it the page index.
 */
package cn.com.zenvifen.ltoa.view;

public abstract interface ItemClickListener {
    public abstract void onItemClick(int position);
}
