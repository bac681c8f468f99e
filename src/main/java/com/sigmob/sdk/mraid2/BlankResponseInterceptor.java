/*
 * Answers each web request that BaseWebViewClient.shouldIntercept accepts with a locally built
 * response instead of loading it, and passes every other request to the base client.
 */
package com.sigmob.sdk.mraid2;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;

import unnamed.tye;

/**
 * Intercepts requests that the base client matches and answers them with a fixed body.
 */
public class BlankResponseInterceptor extends BaseWebViewClient {

    private final static String presetValue = tye.huren("");
    private final static String alternateValue = tye.huren("");
    private final static String body = tye.huren("");

    /**
     * Builds a new stream on each call, so every response reads the body from its start; the MIME
     * type and encoding come from decoded constants.
     */
    private WebResourceResponse emptyResponse() {
        final ByteArrayInputStream bodyStream = new ByteArrayInputStream(body.getBytes());
        return new WebResourceResponse(tye.huren(""), tye.huren(""), bodyStream);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String urlString) {
        if (BaseWebViewClient.shouldIntercept(urlString)) {
            return emptyResponse();
        }
        // Unmatched URLs keep the base client's default handling.
        return super.shouldInterceptRequest(view, urlString);
    }
}
