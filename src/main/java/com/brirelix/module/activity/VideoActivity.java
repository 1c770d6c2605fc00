/*
 * Shows the server's help-video page in a WebView, under a toolbar titled from tab_2.
 */
package com.brirelix.module.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ServerSetting;

/**
 * The help screen's videos: the server's help-video page shown in a WebView.
 */
public class VideoActivity extends BaseActivity {
    Toolbar toolbar;
    Toolbar toolbarAnimation;
    View lineView1;
    AppBarLayout appbar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Fills the view fields from the layout just set, so it must follow setContentView; the
        // toolbar must be bound before it becomes the action bar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tab_2);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ServerSetting.url("https://app.example/eTrackV1.5/webapi/help/videos"));
    }
}
