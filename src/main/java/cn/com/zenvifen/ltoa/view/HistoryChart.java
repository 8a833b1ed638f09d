/*
 * Draws a line chart of the values held in a ChartConfig: grid lines, x labels, and y labels whose
 * range is padded by a quarter of the data range at each end. Consecutive positive values are
 * joined by a gradient line. Each non-positive value is drawn as a dashed circle with fixed text,
 * and a positive last value gets a marker and a rounded box with its number. The setters update
 * the shared ChartConfig and call postInvalidate. onDraw draws nothing while no config is set, and
 * setPoints and setxScaleTip need one to be set first.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import cn.com.zenvifen.ltoa.R;

import java.text.DecimalFormat;

public class HistoryChart extends View {

    private ChartConfig info;
    /**
     * Used for the text under the dashed circles that mark non-positive values.
     */
    Typeface normalTypeface = Typeface.create(Typeface.DEFAULT_BOLD,
            Typeface.NORMAL);
    Typeface boldTypeface = Typeface.create(Typeface.DEFAULT_BOLD,
            Typeface.BOLD);

    public HistoryChart(Context context) {
        super(context);
    }

    public HistoryChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint bgPaint = new Paint();
        if (info != null) {
            // Leaves 50 px margins on the left, right and top and 100 px at the bottom for labels;
            // because y grows downward, starty is the baseline and stopy the top.
            int startx = 50;
            int stopx = getWidth() - 50;
            int starty = getHeight() - 100;
            int stopy = 50;
            int hei = starty - stopy;
            DecimalFormat format = new DecimalFormat();// 数字输出格式类
            format.applyPattern("0.0000");// 保留4位小数
            bgPaint.setColor(info.getGridColor());
            bgPaint.setStrokeWidth(2.0f);

            canvas.drawLine(startx, starty, stopx, starty, bgPaint);
            canvas.drawLine(startx, stopy, startx, starty, bgPaint);
            int divisions = info.getDivisions();
            Integer[] scales = new Integer[divisions];
            // Integer division into equal columns; scales holds each column's right edge. E.g. a
            // width of 700 gives a 600 px plot, scalex 100 for 6 divisions, and vertical lines at
            // 150 to 550, with the line at stopx skipped.
            int scalex = (stopx - startx) / divisions;
            int ax = startx;
            for (int i = 0; i < divisions; i++) {
                ax += scalex;
                scales[i] = ax;
                if (i < divisions - 1) {
                    canvas.drawLine(ax, stopy, ax, starty, bgPaint);
                }
            }

            double[] values = info.getValues();
            // values must hold at least one element, since the scan starts from values[0].
            double maxValue = values[0];
            double minValue = values[0];
            for (int i = 1; i < values.length; i++) {
                if (values[i] > maxValue) {
                    maxValue = values[i];
                }
                if (values[i] < minValue) {
                    minValue = values[i];
                }
            }
            // Padding by a quarter of the range makes the padded range 1.5 times the data range,
            // so one sixth of it equals ayScale. E.g. min 2 and max 6 give ayScale 1 and an axis
            // from 1 to 7, with y labels 1 to 6 on the six grid steps.
            double ayScale = (maxValue - minValue) / 4;

            // hei / 6 is an integer division, done before the result becomes a double.
            double ayScaley = hei / 6;
            maxValue = maxValue + ayScale;
            minValue = minValue - ayScale;
            int y = starty;
            for (int i = 0; i < 6; i++) {
                y = (int) (y - ayScaley);
                if (i < (6 - 1)) {
                    canvas.drawLine(startx, y, stopx, y, bgPaint);
                }
            }

            // 按刻度宽度缩放文字尺寸
            float local = (float) scalex / 130.0f;
            // Text sizes are set for a 130 px column; scalex 100 gives local of about 0.77 and a
            // label size of 23.
            int latxlable = (int) (30.0f * local);
            int latylable = (int) (50.0f * local);
            int latbottomlable = (int) (20.0f * local);
            int laty = (int) (50.0f * local);
            int latytb = (int) (30.0f * local);

            String[] xScaleTip = info.getLabels();
            // Label i is centered at the left edge of column i, so xScaleTip needs at least as
            // many entries as there are divisions.
            for (int i = 0; i < scales.length; i++) {
                bgPaint.setColor(info.getLabelColor());
                bgPaint.setTextAlign(Paint.Align.CENTER);
                if (i == 0) {
                    bgPaint.setTextSize(latxlable);
                    canvas.drawText(xScaleTip[i], startx, starty + laty,
                            bgPaint);
                    bgPaint.setTextSize(latylable);
                } else {
                    bgPaint.setTextSize(latxlable);
                    canvas.drawText(xScaleTip[i], scales[i - 1], starty + laty,
                            bgPaint);
                    bgPaint.setTextSize(latylable);
                }
            }

            // Paints the first column white, which hides the horizontal grid lines behind the y
            // labels drawn next.
            bgPaint.setColor(getResources().getColor(R.color.white));
            canvas.drawRect(startx + 5, stopy, startx + scalex - 5, starty + 5,
                    bgPaint);

            for (int i = 0; i < 6; i++) {
                bgPaint.setColor(info.getLabelColor());
                bgPaint.setTextAlign(Paint.Align.LEFT);
                bgPaint.setTextSize(latxlable);
                // Each label sits on its grid line, moved down by half the text size.
                canvas.drawText(format.format(minValue + i * ayScale),
                        startx + 10, starty - hei / 6 * i + latxlable / 2,
                        bgPaint);
            }

            // Line segments take their color from this gradient across the plot width instead of
            // from the paint color, until the shader is cleared at the last point.
            bgPaint.setShader(new LinearGradient(startx, starty, stopx, starty,
                    getResources().getColor(R.color.chat_bg_color),
                    getResources().getColor(R.color.chat_lost_bg_color),

                    Shader.TileMode.MIRROR));

            // firstx and firsty hold the previous positive point and lastIndex its index. After
            // lastIndex++, it equals i only if that point was at i - 1, so gaps break the line;
            // e.g. values 3, 0, 5 draw no segment into 5.
            int firstx = -1, firsty = -1, lastIndex = -1;
            for (int i = 0; i < info.getValues().length; i++) {
                int newx = 0, newy = 0;
                if (info.getValues()[i] > 0) {
                    // Positive points sit on column left edges, and values at or above the padded
                    // max are pinned to the top. E.g. min 1, max 7, hei 400 and value 4 give a
                    // point 200 px above starty.
                    newx = startx + i * scalex;
                    if (info.getValues()[i] < maxValue) {
                        newy = starty
                                - (int) (hei
                                        * (info.getValues()[i] - minValue) / (maxValue - minValue));
                    } else {
                        newy = stopy;
                    }
                    if (firstx != -1 && firsty != -1) {
                        lastIndex++;
                        if (lastIndex == i) {
                            bgPaint.setColor(info.getLineColor());
                            bgPaint.setStrokeWidth(8.0f);
                            canvas.drawLine(firstx, firsty, newx, newy, bgPaint);
                        }
                    }

                    // Only the final value gets the marker circles and the value box.
                    if (i == info.getValues().length - 1) {
                        bgPaint.setShader(null);

                        bgPaint.setColor(info.getMarkerColor());
                        bgPaint.setStyle(Paint.Style.FILL);

                        canvas.drawCircle(newx, newy, 10.0f, bgPaint);
                        bgPaint.setColor(getResources().getColor(R.color.white));
                        canvas.drawCircle(newx, newy, 5.0f, bgPaint);

                        if (values[i] > 0) {
                            bgPaint.setTextSize(latylable);
                            bgPaint.setTextAlign(Paint.Align.CENTER);
                            bgPaint.setColor(info.getMarkerColor());
                            canvas.drawRoundRect(new RectF(newx
                                    - (latylable * 2), newy - laty * 2, newx
                                    + latylable * 2, (float) (newy
                                    - (laty * 0.7))), 20.0f, 20.0f,
                                    bgPaint);
                            bgPaint.setColor(getResources()
                                    .getColor(R.color.white));
                            canvas.drawText(format.format(values[i]), newx,
                                    newy - laty, bgPaint);
                        } else {
                            canvas.drawText("未知", newx, newy - laty, bgPaint);
                        }

                    }

                    lastIndex = i;
                    firstx = newx;
                    firsty = newy;
                } else {
                    // Non-positive values are drawn at mid-column and mid-height, whatever their
                    // size.
                    newx = startx + i * scalex + scalex / 2;
                    newy = starty - hei / 2;
                    bgPaint.setColor(info.getUnknownColor());
                    bgPaint.setStyle(Paint.Style.STROKE);
                    bgPaint.setPathEffect(new DashPathEffect(new float[] { 3, 2 },
                            1));
                    canvas.drawCircle(newx, newy, 7.0f, bgPaint);
                    bgPaint.setPathEffect(null);
                    bgPaint.setTextSize(latbottomlable);
                    bgPaint.setTypeface(normalTypeface);
                    bgPaint.setStyle(Paint.Style.FILL);
                    bgPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText("未知", newx, newy + latytb, bgPaint);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ChartConfig getHistoryChartInfo() {
        return info;
    }

    /**
     * Replaces the config and requests a redraw from any thread.
     */
    public void setHistoryChartInfo(ChartConfig info) {
        this.info = info;
        postInvalidate();
    }

    /**
     * Writes into the current config, so setHistoryChartInfo must have been called first.
     */
    public void setPoints(double[] pot) {
        info.setValues(pot);
        postInvalidate();
    }

    public void setxScaleTip(String[] xScaleTip) {
        info.setLabels(xScaleTip);
        postInvalidate();
    }

}
