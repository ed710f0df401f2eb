/*
 * Stand-in for AgentWeb (not served): the same builder over a plain android.webkit.WebView. The
 * page is added to the given parent, loads the url with the extra headers, and answers back,
 * its life cycle and its JavaScript objects.
 */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds the WebView straight to the given parent, where AgentWeb puts it inside a frame layout of
 * its own, and switches on only JavaScript and DOM storage rather than AgentWeb's fuller default
 * settings.
 */
public class AgentWeb {
    private final WebView webView;
    private final WebCreator webCreator;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.webCreator = () -> webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    @SuppressLint("JavascriptInterface")
    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onDestroy() {
                webView.destroy();
            }
        };
    }

    /** Goes back one page when the web view can, and says whether it did. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface JsInterfaceHolder {
        JsInterfaceHolder addJavaObject(String name, Object object);
    }

    public interface WebLifeCycle {
        void onPause();

        void onResume();

        void onDestroy();
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, params));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(CommonBuilder common) {
            this.common = common;
        }

        /** No progress bar is drawn. */
        public CommonBuilder useDefaultIndicator() {
            return common;
        }
    }

    public static class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams params;
        private final Map<String, Map<String, String>> headers = new HashMap<>();
        private android.webkit.WebViewClient client;
        private android.webkit.WebChromeClient chromeClient;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params) {
            this.activity = activity;
            this.parent = parent;
            this.params = params;
        }

        public CommonBuilder additionalHttpHeader(String url, Map<String, String> header) {
            headers.put(url, header);
            return this;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) {
            this.client = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            if (client != null) {
                webView.setWebViewClient(client);
            }
            if (chromeClient != null) {
                webView.setWebChromeClient(chromeClient);
            }
            parent.addView(webView, params);
            return new PreAgentWeb(new AgentWeb(webView), headers);
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;
        private final Map<String, Map<String, String>> headers;

        PreAgentWeb(AgentWeb agentWeb, Map<String, Map<String, String>> headers) {
            this.agentWeb = agentWeb;
            this.headers = headers;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            Map<String, String> header = headers.get(url);
            agentWeb.webView.loadUrl(url, header == null ? new HashMap<>() : header);
            return agentWeb;
        }
    }
}
