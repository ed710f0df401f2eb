/* Stand-in (AgentWeb): the page's chrome client, the platform's. */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
