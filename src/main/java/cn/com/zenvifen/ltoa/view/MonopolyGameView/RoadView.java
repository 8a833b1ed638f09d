/*
 * Draws the game map: a scaled background image, a white outer road with a dashed inner line, an
 * oval dot for each path point after the first, and an icon or flag on points whose label asks for
 * one. When currentPathPointIndex is positive, dots up to it are green and the rest teal;
 * otherwise all are teal. Icons from that index to six points past it also get a side sign
 * carrying the prize number. Setters store data and request a redraw, and the road paths are
 * parsed, scaled and shifted again on every draw.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.com.zenvifen.util.DensityUtil;
import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.R;
import cn.com.zenvifen.ltoa.model.ScreenPoint;
import cn.com.zenvifen.ltoa.util.PathParser;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class RoadView extends View {
    private int prizeNumber;
    /**
     * Labels from the map data; element i - 1 belongs to path point i, so the point list must hold
     * at least one more entry than this array.
     */
    private String[] mapInfoModelList;
    private int screenWidth;
    private int mapHeight;
    /**
     * Factor from path-data units to pixels, screenWidth / 375; a 360 px screen gives 0.96.
     */
    private float scale;
    /**
     * Upward shift applied to the road paths after scaling; zero or negative for a non-negative
     * screen width.
     */
    private float offsetY;
    private int outerStrokeWidth;
    private int innerStrokeWidth;
    private float dashOn;
    private float dashOff;
    private float pointWidth;
    private float pointHeight;
    private List<ScreenPoint> pathPointList = new ArrayList<>();
    private Path outerPath;
    private Path innerPath;
    private Paint outerPaint;
    private Paint innerPaint;
    private Paint tealPaint;
    private Paint greenPaint;
    private PathParser pathParser;
    private Bitmap mapImageBitmap;
    private Bitmap iconBitmap;
    private Bitmap leftSignBitmap;
    private Bitmap rightSignBitmap;
    private Bitmap flagBitmap;
    private Paint textPaint;
    /**
     * Road outline in path-command form, parsed by PathParser; its coordinates are in unscaled
     * units.
     */
    private String outerPathData = "M 261,2363 C 156,2314 154,2322 154,2300 154,2278 251,2245 251,2204 251,2163 86,2108 109,2073 132,2038 242,1963 225,1938 208,1913 64,1812 109,1780 154,1748 297,1619 261,1575 225,1531 168,1458 189,1405 210,1352 261,1326 225,1276 189,1226 143,1245 166,1171 189,1097 261,1059 261,1011 261,963 149,1002 200,925 251,848 302,769 251,745 200,721 143,670 166,650 189,630 271,520 261,503 251,486 200,466 200,466";
    private  String innerPathData = "M 261.03,2362.5 C 152.74,2313.5 150.68,2321.5 150.68,2299.5 150.68,2277.5 250.71,2244.5 250.71,2203.5 250.71,2162.5 80.55,2107.5 104.27,2072.5 127.99,2037.5 241.43,1962.5 223.9,1937.5 206.37,1912.5 57.86,1811.5 104.27,1779.5 150.68,1747.5 298.15,1618.5 261.03,1574.5 223.9,1530.5 165.12,1457.5 186.77,1404.5 208.43,1351.5 261.03,1325.5 223.9,1275.5 186.77,1225.5 139.34,1244.5 163.05,1170.5 186.77,1096.5 261.03,1058.5 261.03,1010.5 261.03,962.5 145.52,1001.5 198.12,924.5 250.71,847.5 303.31,768.5 250.71,744.5 198.12,720.5 139.34,669.5 163.05,649.5 186.77,629.5 271.34,519.5 261.03,502.5 250.71,485.5 198.12,465.5 198.12,465.5"
            ;
    private int iconWidth ;
    private int iconHeight;
    private int signWidth ;
    private int signHeight;
    private int flagWidth;
    private int flagHeight;
    private int textSize;
    private int margin;
    /**
     * Stays -1 until set; at 0 or below no dot is shown as reached.
     */
    private int currentPathPointIndex = -1;

    /**
     * Replaces the point list with the given list and sets the reached index; index 4 colours dots
     * 1 to 4 green.
     */
    public void setPathPointListWithIndex(List<ScreenPoint> pathPointWithIndex, int index) {
        this.pathPointList = pathPointWithIndex;
        currentPathPointIndex=index;
        ToastUtil.log("RoadView data","mCurrentPathPointIndex is"+index);
        // postInvalidate may be called from any thread; the redraw happens later on the UI thread.
        postInvalidate();
    }
    public int getCurrentPathPointIndex() {
        return currentPathPointIndex;
    }
    public RoadView(Context context) {
        this(context, null);
    }

    public RoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        screenWidth = (int) DensityUtil.getScreenWidth(context);
        //地图高度
        mapHeight = (int) (screenWidth * 6.496);
        //外围路径宽度
        outerStrokeWidth = (int) DensityUtil.dpToPx(40, context);
        //内圈路径宽度
        innerStrokeWidth = (int) DensityUtil.dpToPx(5, context);
        //虚线段长度
        dashOn = DensityUtil.dpToPx(1, context);
        //虚线段间距
        dashOff = DensityUtil.dpToPx(10, context);
        //小蓝点宽度
        pointWidth = DensityUtil.dpToPx(14, context);
        //小蓝点高度
        pointHeight = DensityUtil.dpToPx(10, context);

        pathParser = new PathParser();
        scale = screenWidth / 375f;
        // mapHeight is screenWidth * 6.496 truncated, so 360 gives 2338; then 2338 * 0.16009852 ≈
        // 374.31 truncates to 374, making offsetY -374.
        offsetY = -(int) (mapHeight * 0.16009852f);


        tealPaint = new Paint();
        tealPaint.setColor(Color.rgb(70, 178, 165));
        tealPaint.setStyle(Paint.Style.FILL);

        greenPaint = new Paint();
        greenPaint.setColor(Color.rgb(172, 226, 192));
        greenPaint.setStyle(Paint.Style.FILL);

        iconWidth = (int) DensityUtil.dpToPx(30, context);
        iconHeight = (int) DensityUtil.dpToPx(33, context);
        signWidth = (int) DensityUtil.dpToPx(48, context);
        signHeight = (int) DensityUtil.dpToPx(20, context);
        flagWidth = (int) DensityUtil.dpToPx(40, context);
        flagHeight = (int) DensityUtil.dpToPx(32, context);
        margin = (int) DensityUtil.dpToPx(5, context);


        Resources res = context.getResources();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores no alpha and uses two bytes per pixel, half of ARGB_8888, for this large
        // background.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = false;
        mapImageBitmap=BitmapFactory.decodeResource(res,R.drawable.game2,options);

        iconBitmap = BitmapFactory.decodeResource(res, R.drawable.monot);

        iconBitmap = BitmapFactory.decodeResource(res, R.drawable.monot);
        // Icons, signs and the flag are scaled to fixed dp sizes once here, so drawing can centre
        // them using those same sizes.
        iconBitmap = Bitmap.createScaledBitmap(iconBitmap, iconWidth, iconHeight, false);

        leftSignBitmap = BitmapFactory.decodeResource(res, R.drawable.leftsign);
        leftSignBitmap = Bitmap.createScaledBitmap(leftSignBitmap, signWidth, signHeight, false);
        rightSignBitmap = BitmapFactory.decodeResource(res, R.drawable.rightsign);
        rightSignBitmap = Bitmap.createScaledBitmap(rightSignBitmap, signWidth, signHeight, false);
        flagBitmap = BitmapFactory.decodeResource(res, R.drawable.flag);
        flagBitmap = Bitmap.createScaledBitmap(flagBitmap, flagWidth, flagHeight, false);
        textSize = (int) DensityUtil.dpToPx(15, context);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setFilterBitmap(true);
        textPaint.setTextSize(textSize);


    }



    @Override
    protected void onDraw(Canvas canvas) {

        // Paths are parsed fresh on every draw because transform() below changes a path in place;
        // reusing them would scale and shift them again each frame.
        pathParser = new PathParser();


        int bitmapWidth = screenWidth;
        // The background is drawn screenWidth wide and screenWidth * 5.456 tall; 360 gives 1964.
        int bitmapHeight = (int) (screenWidth * 5.456F);

        mapImageBitmap = Bitmap.createScaledBitmap(mapImageBitmap, bitmapWidth, bitmapHeight, true);
        canvas.drawBitmap(mapImageBitmap, 0, 0, null);
        outerPaint = new Paint();
        outerPaint.setAntiAlias(true);
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setStrokeWidth(outerStrokeWidth);
        outerPaint.setColor(Color.WHITE);
        outerPaint.setStrokeCap(Paint.Cap.ROUND);

        innerPaint = new Paint();
        // Dashes of dashOn length separated by dashOff gaps, starting at phase 0.
        innerPaint.setPathEffect(new DashPathEffect(new float[]{dashOn, dashOff}, 0));
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setStrokeWidth(innerStrokeWidth);
        innerPaint.setColor(Color.rgb(161, 216, 207));
        innerPaint.setStrokeCap(Paint.Cap.ROUND);

        try {
            outerPath = pathParser.parsePath(outerPathData);
            innerPath = pathParser.parsePath(innerPathData);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        Matrix scaleTranslateMatrix = new Matrix();
        scaleTranslateMatrix.postScale(scale, scale);
        // postScale then postTranslate scales first and shifts after, so offsetY stays in pixels:
        // a point at (100, 1000) with scale 0.96 and offsetY -374 lands at (96, 586).
        scaleTranslateMatrix.postTranslate(0, offsetY);


        outerPath.transform(scaleTranslateMatrix);
        innerPath.transform(scaleTranslateMatrix);

        canvas.drawPath(outerPath, outerPaint);
        canvas.drawPath(innerPath, innerPaint);

        // Point 0 gets no dot; each oval is pointWidth by pointHeight, centred on its point.
        for (int i = 1; i < pathPointList.size(); i++) {
            // Only a positive index splits the colours; index 3 paints dots 1 to 3 green and the
            // rest teal.
            if (currentPathPointIndex>0){
                if (i<=currentPathPointIndex){
                    canvas.drawOval(new RectF((int) (pathPointList.get(i).getX() - pointWidth / 2), (int) (pathPointList.get(i).getY() - pointHeight / 2), (int) (pathPointList.get(i).getX() + pointWidth / 2), (int) (pathPointList.get(i).getY() + pointHeight / 2)), greenPaint);
                }else {
                    canvas.drawOval(new RectF((int) (pathPointList.get(i).getX() - pointWidth / 2), (int) (pathPointList.get(i).getY() - pointHeight / 2), (int) (pathPointList.get(i).getX() + pointWidth / 2), (int) (pathPointList.get(i).getY() + pointHeight / 2)), tealPaint);
                }

            }else {
                canvas.drawOval(new RectF((int) (pathPointList.get(i).getX() - pointWidth / 2), (int) (pathPointList.get(i).getY() - pointHeight / 2), (int) (pathPointList.get(i).getX() + pointWidth / 2), (int) (pathPointList.get(i).getY() + pointHeight / 2)), tealPaint);
            }

        }


        if (mapInfoModelList != null && mapInfoModelList.length > 0) {
            for (int i = 1; i <= mapInfoModelList.length; i++) {
                // Label "1" draws an icon centred on its point, and a sign as well when the point
                // lies in the window from the current index to six points past it.
                if (mapInfoModelList[i - 1].equals("1")) {
                    canvas.drawBitmap(iconBitmap,  (pathPointList.get(i).getX() - iconWidth / 2),  (pathPointList.get(i).getY() - iconHeight / 2), null);
                    int startIndex=currentPathPointIndex;
                    // The window end is capped at the label count; with index 3 and 20 labels it
                    // covers points 3 to 9, and with index -1 points -1 to 5.
                    int endIndex=currentPathPointIndex+6<mapInfoModelList.length?currentPathPointIndex+6:mapInfoModelList.length;
                    if (i>=startIndex&&i<=endIndex) {
                        // Points left of the screen middle get the sign on the icon's left,
                        // separated by margin; all others get it on the right.
                        if (pathPointList.get(i).getX() < screenWidth / 2) {
                            canvas.drawBitmap(leftSignBitmap,   (pathPointList.get(i).getX() - iconWidth / 2 - signWidth - margin),  (pathPointList.get(i).getY() - signHeight / 2), null);
                            // The number is drawn only when positive; its baseline sits textSize
                            // below the sign's top.
                            if (prizeNumber > 0)
                                canvas.drawText(prizeNumber + "", (pathPointList.get(i).getX() - iconWidth / 2 - signWidth / 2 - 3 * margin), (pathPointList.get(i).getY() - signHeight / 2 + textSize), textPaint);
                        } else {
                            canvas.drawBitmap(rightSignBitmap, (pathPointList.get(i).getX() + iconWidth / 2 + margin), (pathPointList.get(i).getY() - signHeight / 2), null);
                            if (prizeNumber > 0)
                                canvas.drawText(prizeNumber + "", (pathPointList.get(i).getX() + iconWidth / 2 + signWidth / 2 - margin), (pathPointList.get(i).getY() - signHeight / 2 + textSize), textPaint);
                        }
                    }
                }
                // Label "2" draws the flag centred on its point; labels other than "1" and "2"
                // draw nothing.
                if (mapInfoModelList[i - 1].equals("2")) {
                    canvas.drawBitmap(flagBitmap, (pathPointList.get(i).getX() - flagWidth / 2), (pathPointList.get(i).getY() - flagHeight / 2), null);
                }
            }
        }
    }

    public void setMapInfoModelList(String[] mapInfoModelList) {
        this.mapInfoModelList = mapInfoModelList;
        postInvalidate();

    }

    public void setPathPointList(List<ScreenPoint> pathPointList) {
        this.pathPointList = pathPointList;
        postInvalidate();
    }

    /**
     * Zero or negative hides the number but keeps the signs.
     */
    public void setPrizeNumber(int prizeNumber) {
        this.prizeNumber = prizeNumber;
        postInvalidate();
    }
}
