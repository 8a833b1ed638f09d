/*
 * Popup that shows a message in an inflated layout, using the error layout when type is 3 and the
 * tip layout for any other type. It sizes itself to its content, can be dismissed by touches
 * outside it, and its one-argument showAsDropDown moves it up relative to the anchor.
 */
package cn.com.zenvifen.ltoa.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.zenvifen.ltoa.R;

public class TipPopup extends PopupWindow {

    private Context context;
    private View contentView;
    private int type;
    private String message;   //to show
    private TextView messageView;


    public TipPopup(Context context, int type, String message){

        this.context = context;
        this.type = type;
        this.message = message;

        if (type == 3) {
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_error, null,false);
        } else{
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_tip, null,false);
        }
        // Both layouts must contain a TextView with the id tv_number, because the message is
        // written into it here.
        messageView = (TextView) contentView.findViewById(R.id.tv_number);
        messageView.setText(message);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // The interceptor consumes no touch, so a tap outside closes the popup.
        this.setTouchInterceptor(new TipTouchListener(this));

        // A transparent but non-null background is set, so the popup draws no backdrop of its own
        // around the content.
        this.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Shifts the popup up by the anchor's height plus 45 px; for example, a 100 px anchor
        // gives a y offset of -145.
        this.showAsDropDown(anchor,0,-(int)(anchor.getHeight() + 45.0));
    }


}
