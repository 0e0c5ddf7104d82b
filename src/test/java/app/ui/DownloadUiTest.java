/*
 * Exercises the dialog factory, its toast helper and the permission helper against a plain
 * Robolectric activity. showDialog() fills a config, shows a dialog through the factory and checks
 * its message before returning it. Each test records callbacks into calls, so the order of the
 * entries is what gets checked.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cc.b;
import yb.m_2;

@RunWith(RobolectricTestRunner.class)
public class DownloadUiTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private AlertDialog showDialog() {
        b config = new b();
        config.a = activity;
        config.b = "下载";
        config.c = "下载这个应用？";
        config.d = "下载";
        config.e = "取消";
        // The test expects a to run on cancel, b on the negative button and c on the positive
        // button.
        config.h = new b.c() {
            public void a(DialogInterface dialog) { calls.add("cancel"); }
            public void b(DialogInterface dialog) { calls.add("negative"); }
            public void c(DialogInterface dialog) { calls.add("positive"); }
        };
        // The factory returns a Dialog, cast here to AlertDialog to reach its buttons.
        AlertDialog dialog = (AlertDialog) new DialogFactory().b(config);
        assertTrue(dialog.isShowing());
        assertEquals("下载这个应用？", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void dialogButtonsAndCancelReachTheConfigCallback() {
        showDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        showDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        showDialog().cancel();
        // AlertDialog delivers button clicks and cancel as messages on the main looper, so nothing
        // is recorded until idle() runs them in the order sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("positive", "negative", "cancel"), calls);
    }

    @Test
    public void toastShowsTheMessage() {
        new DialogFactory().a(1, activity, null, "开始下载", null, 3000);
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionCheckerReportsAndRelaysTheFirstResult() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionHelper helper = new PermissionHelper();
        // CAMERA was granted above and RECORD_AUDIO was not.
        assertTrue(helper.a(activity, Manifest.permission.CAMERA));
        assertFalse(helper.a(activity, Manifest.permission.RECORD_AUDIO));

        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        helper.a(activity, permissions, new m_2() {
            public void a() { calls.add("granted"); }
            public void a(String permission) { calls.add("denied " + permission); }
        });
        // Only the first result decides: denied for RECORD_AUDIO reports that permission, and the
        // next call's first result, granted, reports granted though CAMERA is denied; the callback
        // stays registered across both calls.
        helper.a(activity, 1, permissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        helper.a(activity, 1, permissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("denied " + Manifest.permission.RECORD_AUDIO, "granted"), calls);
    }
}
