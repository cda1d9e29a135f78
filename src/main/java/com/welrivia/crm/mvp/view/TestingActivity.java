/*
 * Fetches a link from the injected testing repository on an IO thread and loads it into a WebView
 * under a toolbar with an up button. A progress bar shows while the request runs. A null response,
 * an empty link or any error hides the web view and shows a no-data text instead. The subscription
 * is disposed in onDestroy before the base class tears down.
 */
package com.welrivia.crm.mvp.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.TestingRepository;
import com.welrivia.crm.mvp.model.network.TestingRedirectResponse;
import com.welrivia.crm.mvp.view.base.activity.BaseActivity;
import com.welrivia.crm.utils.StringUtils;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TestingActivity extends BaseActivity {

    @BindView(R.id.base_toolbar)
    Toolbar toolbar;
    @BindView(R.id.testing_web_view)
    WebView webView;
    @BindView(R.id.base_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.base_empty_view)
    TextView emptyView;
    @Inject
    TestingRepository testingRepository;
    private Disposable testingLinkDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing);
        setUnbinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar-backed action bar only after
        // setSupportActionBar, so that call must come first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setToolbarTitle(R.string.testing_model_name);

        emptyView.setText(R.string.common_no_data);

        webView.getSettings().setSupportMultipleWindows(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());

        // showLoading and hideLoading are overridden below to toggle only this layout's progress
        // bar.
        showLoading();
        testingLinkDisposable = testingRepository.getTestingLink()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TestingRedirectResponse>() {
                    @Override
                    public void accept(TestingRedirectResponse response) throws Exception {
                        hideLoading();
                        // The web view is shown only when a non-null response carries a non-empty
                        // link. For example, a response whose link is null falls to the empty
                        // state.
                        if (response != null && !StringUtils.isNullOrEmpty(response.getLink())) {
                            setWebViewVisible(true);
                            setEmptyViewVisible(false);
                            webView.loadUrl(response.getLink());
                        } else {
                            setWebViewVisible(false);
                            setEmptyViewVisible(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors get the same empty state as a missing link, with no message.
                        hideLoading();
                        setWebViewVisible(false);
                        setEmptyViewVisible(true);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing first keeps the callbacks from running once teardown begins.
        if (testingLinkDisposable != null) {
            testingLinkDisposable.dispose();
        }
        super.onDestroy();
    }

    private void setEmptyViewVisible(boolean visible) {
        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setWebViewVisible(boolean visible) {
        webView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }
}
