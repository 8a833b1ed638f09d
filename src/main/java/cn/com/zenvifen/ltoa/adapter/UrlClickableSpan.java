/*
 * A link span placed over each URL in a task title. Tapping it opens WebViewActivity with the URL
 * as the webUrl extra. The link is drawn underlined in opaque orange, with red 255, green 153 and
 * blue 54.
 */
package cn.com.zenvifen.ltoa.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.com.zenvifen.ltoa.activity.WebViewActivity;

class UrlClickableSpan extends ClickableSpan {
  private String url;
  final TaskAdapter adapter;

  UrlClickableSpan(TaskAdapter adapter, String url) {
    super();
    this.adapter = adapter;
    this.url = url;
  }

  @Override
  public void onClick(View widget) {
    // Makes the tapped view's background fully transparent before the web screen opens.
    widget.setBackgroundColor(Color.parseColor("#00000000"));
    Intent intent = new Intent(this.adapter.context, WebViewActivity.class);
    intent.putExtra("webUrl", this.url);
    this.adapter.context.startActivity(intent);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // Replaces the default link drawing, so the colour is fixed here instead of taken from the
    // text view's link colour.
    ds.setColor(Color.argb(255, 255, 153, 54));
    ds.setUnderlineText(true);
  }
}
