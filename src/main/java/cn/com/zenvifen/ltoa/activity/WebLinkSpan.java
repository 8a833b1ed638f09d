/*
 * A clickable text span for TaskDetailActivity. It draws an underlined opaque orange link and,
 * when tapped, opens WebViewActivity with the span's URL passed as the "webUrl" extra.
 */
package cn.com.zenvifen.ltoa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class WebLinkSpan extends ClickableSpan {

    final TaskDetailActivity activity;
    private String url;

    WebLinkSpan(TaskDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        // Sets the tapped widget's background to fully transparent.
        widget.setBackgroundColor(Color.parseColor("#00000000"));
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("webUrl", url);
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // The argb values are alpha 255, red 255, green 153 and blue 54, which is an opaque
        // orange.
        paint.setColor(Color.argb(255, 255, 153, 54));
        paint.setUnderlineText(true);
    }
}
