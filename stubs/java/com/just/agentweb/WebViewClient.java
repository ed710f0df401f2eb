/* Stand-in (AgentWeb): the page client, the platform's. */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
