/*
 * Reports the outcome of starting an activity: either onSuccess, or onFailure with the error that
 * stopped it.
 */
package app.util;

public interface ActivityStartCallback {
    void onSuccess();

    void onFailure(Throwable error);
}
