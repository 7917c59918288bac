/*
 * Shows a web page in an embedded browser and switches between a progress spinner, the page and an
 * error panel as loading goes on. onCreateView inflates the shared web layout and stores its views
 * in fields. It then installs a client whose callbacks update pageFinished and the visibilities,
 * turns on script and DOM storage, and starts loading a URL joined from two string resources. The
 * error panel replaces the browser only for errors reported before a load has finished. Views
 * looked up by id are cached lazily, and the cache is emptied when the view is destroyed.
 */
package ch.obralix.stromerble_android.features.contact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ch.obralix.stromerble_android.base.BaseFragment;
import ch.stromer.omnibt.R;

import java.util.HashMap;

/**
 * ContactFragment displays the contact page inside a WebView. If any error occurs and
 * the site is not loaded, a message will be displayed to the user.
 */
public final class ContactFragment extends BaseFragment {
    private LinearLayout llErrorMessageContainer;
    private ProgressBar pbLoader;
    private WebView wvBrowser;
    private TextView tvErrorMessageText;
    /**
     * False from each page start until that page finishes; the error callback reads it to decide
     * whether to swap in the error panel.
     */
    private boolean pageFinished;
    public static final Companion Companion = new Companion();
    /**
     * Maps view ids to views; created on first lookup and emptied in onDestroyView.
     */
    private HashMap<Integer, View> _$_findViewCache;
    
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.titleContact));
        llErrorMessageContainer = (LinearLayout) view.findViewById(R.id.ll_error_message_container);
        tvErrorMessageText = (TextView) view.findViewById(R.id.tv_error_message_text);
        wvBrowser = (WebView) view.findViewById(R.id.wv_contact);
        pbLoader = (ProgressBar) view.findViewById(R.id.sli_loader);
        // Shown before the client is installed, so the spinner is visible before the first
        // onPageStarted arrives.
        pbLoader.setVisibility(View.VISIBLE);
        // Tracks the loading state and shows an error message if the page could not be loaded
        wvBrowser.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Resetting on every start means an error during a later navigation still brings
                // up the error panel.
                pageFinished = false;
                pbLoader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageFinished = true;
                pbLoader.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This callback can fire for any resource request, so errors that arrive after
                // onPageFinished leave the loaded page on screen.
                if (!pageFinished) {
                    // The browser is hidden so that its own error page never shows beside the
                    // message.
                    wvBrowser.setVisibility(View.GONE);
                    tvErrorMessageText.setText(getResources().getString(R.string.siteNotLoaded));
                    llErrorMessageContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        WebSettings settings = wvBrowser.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        Context context = getContext();
        // The two resources are joined with nothing between them, so any separator must already be
        // part of one of them.
        wvBrowser.loadUrl(context.getResources().getString(R.string.webviewBaseUrl)
                + context.getResources().getString(R.string.webviewContactUrl));
        return view;
    }
    
    public ContactFragment() {
        super();
    }
    
    @Override
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        // An id that was not found is stored as null, so it is searched for again on every later
        // call.
        View view = _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            // getView is null before onCreateView returns and after the view is destroyed; nothing
            // is cached then.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap<Integer, View> cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that views from the destroyed hierarchy are never handed out for the next
        // one.
        _$_clearFindViewByIdCache();
    }
    
    public static final class Companion {
        
        private static ContactFragment newInstance() {
            return new ContactFragment();
        }
        
        private Companion() {
            super();
        }
    }
}
