/*
 * Adds a ProgressBar as a child of the WebView and drives it from WebChromeClient's progress
 * callback. The constructor installs both clients, so setting another WebChromeClient later stops
 * the bar from updating.
 */
package com.welreto.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.basic.core.util.DimenUtils;

/**
 * A WebView with a thin horizontal progress bar along its top that follows the page's loading and
 * hides when the page is done. Links open inside the view.
 */
public class ProgressWebView2 extends WebView {

    private final ProgressBar progressBar;

    public ProgressWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView's LayoutParams take width, height, x and y, so the bar spans the full width at
        // the top-left; its height is 3dp converted to pixels.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, DimenUtils.dp2px(context, 3f), 0, 0));
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Any value below 100 shows the bar again, so starting a new page brings it back.
                progressBar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
            }
        });
    }
}
