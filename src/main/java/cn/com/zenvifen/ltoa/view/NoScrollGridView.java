/*
 * A GridView that measures itself tall enough for all of its rows, so that it can sit inside a
 * ScrollView without scrolling itself.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * @ClassName: NoScrollGridView
 * @Description
 *        <p>
 *        定制的不可滚动的GridView类，在ScrollView中可以正常显示
 *        </p>
 * 
 */
public class NoScrollGridView extends GridView {
	
	public NoScrollGridView(Context context) {
		super(context);
	}

	public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public NoScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/* 
	 * 重写onMeasure方法，在ScrollView中正常显示Gridview
	 */
	@Override  
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 keeps the size within the bits MeasureSpec leaves for size, and
		// AT_MOST with that bound lets the grid take its full content height.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		// Writing the height into the layout params needs them to be set, as they are after
		// inflation or addView.
		super.onMeasure(widthMeasureSpec, expandSpec);
		//让GridView动态调整高度
		getLayoutParams().height = getMeasuredHeight();
	}
	
}
