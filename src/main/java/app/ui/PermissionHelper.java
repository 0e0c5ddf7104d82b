/*
 * Checks and requests runtime permissions, and a null context counts as not granted. The request
 * call stores its callback in a field for the later result call. That result call reacts to
 * whatever request code arrives, although requests always send 1.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import yb.e_2;
import yb.m_2;

public class PermissionHelper implements e_2 {
    public m_2 callback;

    @Override
    public boolean a(Context context, String permission) {
        return null != context && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void a(Activity target, String[] permissions, m_2 callback) {
        this.callback = callback;
        target.requestPermissions(permissions, 1);
    }

    @Override
    public void a(Activity target, int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, which Android may deliver when a request is interrupted, leads to
        // no callback at all.
        if (grantResults.length > 0) {
            if (null != callback) {
                // only the first requested permission decides the outcome
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    callback.a(permissions[0]);
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callback.a();
                }
            }
        }
    }
}
