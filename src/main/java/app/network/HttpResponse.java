/*
 * Record of one HTTP exchange's outcome, status, headers and timing, with a file field that stays
 * null until something sets it later.
 */
package app.network;

import java.io.File;
import java.util.Map;

public class HttpResponse {

    public final boolean success;
    public final int code;
    public final String message;
    public final Map<String, String> headers;
    public File file;
    public final String url;
    public final long endTime;
    public final long startTime;

    public HttpResponse(boolean success, int code, String message, Map<String, String> headers, String url, long endTime, long startTime) {
        this.file = null;
        this.success = success;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.url = url;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    /**
     * Elapsed time in the unit of the two stamps, e.g. start 1000 and end 1250 give 250.
     */
    public long getDuration() {
        return this.endTime - this.startTime;
    }

}
