/*
 * A ListView that measures its full content height, so that it lays out every row inside a
 * ScrollView instead of scrolling itself.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * @ClassName: NoScrollListView
 * @Description
 *        <p>
 *        定制的不可滚动的ListView类，在ScrollView中可以正常显示
 *        </p>
 * 
 */
public class NoScrollListView extends ListView {
	
	public NoScrollListView(Context context) {
		super(context);
	}

	public NoScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public NoScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/* 
	 * 重写onMeasure方法，在ScrollView中正常显示Listview
	 */
	@Override  
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with Integer.MAX_VALUE >> 2, the largest size that fits beside the mode bits,
		// lets the list measure every row.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		// The measured height is then written into the layout params, which must already exist.
		super.onMeasure(widthMeasureSpec, expandSpec);
		//让ListView动态调整高度
		getLayoutParams().height = getMeasuredHeight();
	}
	
}
