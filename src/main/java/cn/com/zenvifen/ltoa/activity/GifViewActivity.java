/*
 * Shows a remote image passed as the "gifUrl" intent extra inside a WebView. The image is wrapped
 * in a small HTML page that centres it at full width. The nickname text is hidden when no
 * "userNick" extra is given. The back button closes through GifViewCloseListener, and
 * GifViewWebClient handles page events. The progress dialog overrides avoid stacking dialogs.
 */
package cn.com.zenvifen.ltoa.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.com.zenvifen.util.ToastUtil;
import cn.com.zenvifen.ltoa.R;

public class GifViewActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton backButton;
    private String gifUrl;
    private String userNick;
    WebView webView;
    TextView nickView;
    ProgressDialog loadingDialog;

    @Override
    public void showProgressDialog() {
        try {
            // A new dialog is created only when none is showing, so repeated calls do not stack
            // dialogs. Any exception is printed and swallowed.
            if (loadingDialog == null || !loadingDialog.isShowing())
                loadingDialog = ProgressDialog.show(this, "", "", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgressDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onCreate gives the back button a GifViewCloseListener rather than this method.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ToastUtil.showMessage(this, "");
                this.finish();
                break;
            default:
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_view);
        gifUrl = this.getIntent().getStringExtra("gifUrl");
        userNick = this.getIntent().getStringExtra("userNick");
        this.nickView = (TextView) findViewById(R.id.tv_user);
        if (userNick == null) this.nickView.setVisibility(View.INVISIBLE);
        else this.nickView.setText(userNick);
        backButton = (ImageButton) this.findViewById(R.id.btn_back);
        backButton.setOnClickListener(new GifViewCloseListener(GifViewActivity.this));
        webView = (WebView) this.findViewById(R.id.gif_container);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE makes the WebView fetch the page's resources fresh each time.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new GifViewWebClient(GifViewActivity.this));
        if (!gifUrl.isEmpty()) {
            // %% is a literal percent in String.format, giving width:100%. %1$s takes the URL, so
            // "a.gif" becomes <img src='a.gif'/>.
            String gifFormat = "<html><head><style type='text/css'>body{margin:auto auto;text-align:center;} img{width:100%%;} </style></head><body><img src='%1$s'/></body></html>";
            String gifHtml = String.format(gifFormat, gifUrl);

            // The built page is loaded directly with a text/html MIME type and UTF-8 encoding. An
            // empty URL shows a toast instead.
            webView.loadData(gifHtml, "text/html", "UTF-8");
        } else ToastUtil.showToast(GifViewActivity.this, "");
    }
}
