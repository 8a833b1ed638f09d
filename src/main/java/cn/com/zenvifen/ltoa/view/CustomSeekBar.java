/*
 * Toggles a selected state on each click and hands all drawing to a SeekBarPainter built from the
 * view in setItems. Nothing is drawn until setItems has supplied the items and the selected index.
 * Clicks reach onClick through the View click listener registered in initView, which then reports
 * to the BarChangeListener stored by the setOnClickListener overload.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.com.zenvifen.util.DensityUtil;

public class CustomSeekBar extends View implements View.OnClickListener {

    /**
     * Static, so every instance shares them; each initView overwrites them using the newest
     * context's density.
     */
    public static int paddingX;
    public static int paddingY;
    public static int lineGap;
    public static int textSize;
    public static int maxCount = 100;
    public static final int colorGray = Color.parseColor("#545454");
    public static final int colorRed = Color.parseColor("#dc302f");
    public static final int colorOrange = Color.parseColor("#f3a961");
    public static final int colorLightOrange = Color.parseColor("#ffc286");
    Paint fillPaint = new Paint(), linePaint = new Paint(), backgroundPaint = new Paint(), thumbPaint = new Paint();
    String[] items;
    int viewWidth, viewHeight;
    Context context;
    int selectedIndex;
    boolean selected;
    private boolean hasItems;
    private SeekBarPainter renderer;

    /**
     * Half of textSize per count, truncated: textSize 39 gives spacing(3) = 58.
     */
    int spacing(int count) {
        return textSize * count / 2;
    }

    private void initView(Context context) {
        this.context = context;
        paddingX = (int) DensityUtil.dpToPx(2, this.context);
        paddingY = (int) DensityUtil.dpToPx(3, this.context);
        lineGap = (int) DensityUtil.dpToPx(2, this.context);
        textSize = (int) DensityUtil.spToPx(this.context, 13.0F);
        this.setOnClickListener(this);
    }

    public CustomSeekBar(Context context) {
        super(context);
        initView(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Makes a new painter on every call, after items and selectedIndex are in place for it.
     */
    public void setItems(int index, String... text) {
        this.selectedIndex = index;
        this.items = text;
        renderer = new SeekBarPainter(this);
        hasItems = true;
    }

    private BarChangeListener listener;

    @Override
    public void onClick(View v) {
        // The state is toggled before the listener is told, so the listener sees the new state.
        selected = !selected;
        invalidate();
        if (listener != null) {
            listener.onBarChanged(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasItems) {
            renderer.drawFrame(canvas);
            renderer.drawProgress(canvas);
            renderer.drawLabels(canvas);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * An overload, not an override: View's own click listener stays this view, so setting a
     * BarChangeListener keeps the toggle in onClick.
     */
    public void setOnClickListener(BarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Changes the state and redraws without calling the listener.
     */
    public void setSelect(boolean sel) {
        this.selected = sel;
        this.invalidate();
    }

}
