/*
 * Callback for an HttpCall. Subclasses must handle failure and response, and may override download
 * progress, which is ignored by default.
 */
package net.melsatia;

import java.io.IOException;

import app.network.HttpResponse;

import net.call.HttpCall;

public abstract class HttpCallback {

    public abstract void onFailure(HttpCall httpCall, IOException e);

    public abstract void onResponse(HttpCall httpCall, HttpResponse response);

    public void onDownloadProgress(HttpCall httpCall, long totalBytes, long bytesSoFar) {

    }
}
