// Stand-in for the ad SDK's base web view client (not served): it matches MRAID script requests.
package com.sigmob.sdk.base;

public class BaseWebViewClient extends android.webkit.WebViewClient {
	public static boolean shouldIntercept(String url) {
		return url != null && url.replaceAll("[?#].*", "").endsWith("mraid.js");
	}
}
