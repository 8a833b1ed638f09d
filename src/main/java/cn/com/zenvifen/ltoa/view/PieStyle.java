/*
 * Holds the colors, paints and pixel sizes that PieGraphView draws with. They are copied field by
 * field from a RingConfig whose field names differ from the ones here; for example, strokeWidth
 * becomes margin and innerSize becomes offsetX.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.graphics.Paint;

/**
 * @ClassName: PieStyle
 * @Description
 *        <p>
 *        饼状图设置类，集中设置饼状图的各种属性以及尺寸大小
 *        </p>
 * 
 */
public class PieStyle {

    // 控件背景色
    public int backgroundColor;

    // 控件文字颜色
    public int textColor;

    // 饼图画笔
    public Paint slicePaint;

    // 图例画笔
    public Paint legendPaint;

    // 比例画笔
    public Paint valuePaint;

    // 标签画笔
    public Paint labelPaint;

    // 饼图半径
    public int diameter;

    // 第一块饼与水平方向的夹角
    public int startAngle;

    // X轴偏移
    public int offsetX;

    // 图例宽度
    public int legendWidth;

    // 各部分间距
    public int margin;

    // 比例文字大小
    public int valueTextSize;

    // 标签文字大小
    public int labelTextSize;

    /**
     * Assigns the same Paint objects that RingConfig holds, so changing a paint through either
     * object affects both.
     */
    PieStyle(final RingConfig mCfg) {
        this.backgroundColor = mCfg.strokeColor;
        this.textColor = mCfg.textColor;
        this.slicePaint = mCfg.fillPaint;
        this.legendPaint = mCfg.strokePaint;
        this.valuePaint = mCfg.glowPaint;
        this.labelPaint = mCfg.textPaint;
        this.diameter = mCfg.ringSize;
        this.startAngle = mCfg.startAngle;
        this.offsetX = mCfg.innerSize;
        this.legendWidth = mCfg.padding;
        this.margin = mCfg.strokeWidth;
        this.valueTextSize = mCfg.margin;
        this.labelTextSize = mCfg.textSize;
    }

    /**
     * densityDpi / 160 is the density scale, so 320 dpi and 10 dp give 20 px, truncated toward
     * zero.
     */
    static int dpToPx(final int dp, final Context context) {
        return (int) (context.getResources().getDisplayMetrics().densityDpi / 160f * dp);
    }
}
