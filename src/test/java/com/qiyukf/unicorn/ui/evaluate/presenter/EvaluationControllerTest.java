/*
 * Tests EvaluationController, which shows a star view's label and enabled state from a chat
 * session's evaluation state, and which opens or refuses evaluation. session() puts one session id
 * into the static session, state and settings maps, attaches the fragment, and returns a
 * controller bound to the star TextView with fetching turned on. Each test uses its own session
 * id, so the entries in the static maps do not clash. The tests cover an open session rated
 * through the dialog, a closed session refused with a toast, and an evaluated session that default
 * settings do not reopen.
 */
package com.qiyukf.unicorn.ui.evaluate.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.d.c;
import com.qiyukf.unicorn.g.l_2;
import com.qiyukf.unicorn.h.a.c.e_2;
import com.qiyukf.unicorn.k.a;
import com.qiyukf.unicorn.k.d_2;
import com.qiyukf.unicorn.ui.evaluate.b;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EvaluationControllerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, fragment and
     * star view.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final Fragment fragment = new Fragment();
    private final TextView star = new TextView(activity);

    /** A session with the given open status and evaluation state, and a controller showing it. */
    private EvaluationController session(String id, int status, int state) {
        // commitNow attaches the fragment at once, before the controller is built on it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "chat").commitNow();
        // Initialised with the activity before d_2.b() is read below.
        d_2.init(activity);
        l_2 session = new l_2();
        // The tests pass 1 for an open session and 0 for a closed one.
        session.g = status;
        d_2.b().sessions.put(id, session);
        c.states.put(id, state);
        // A new e_2 has every field at zero, false or null, so reopening is not allowed here.
        a.settings.put(id, new e_2());
        EvaluationController controller = new EvaluationController(fragment, id);
        controller.addStarView(star);
        // Called last, after the star view is added, so it sets the label that the tests check
        // first.
        controller.setFetchState(true);
        return controller;
    }

    @Test
    public void openSessionIsRatedThroughTheDialog() {
        EvaluationController controller = session("open", 1, 1);
        assertEquals(activity.getString(R.string.ysf_evaluation), star.getText().toString());
        assertTrue(star.isEnabled());

        // With status 1 and state 1 the controller shows the dialog instead of a toast.
        controller.openEvaluation();
        b dialog = (b) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The listener is called directly with five stars, one tag and a remark; after that,
        // submit must be off, the dialog closed, the stored state 2 and the label changed.
        dialog.listener.onPositiveClick(5, List.of("快"), "好", 1);
        assertFalse(dialog.submitEnabled);
        assertFalse(dialog.isShowing());
        assertEquals(2, c.n("open"));
        assertEquals(activity.getString(R.string.ysf_already_evaluation_str), star.getText().toString());
    }

    @Test
    public void closedSessionIsRefused() {
        // Status 0 with state 1 gets a refusing toast.
        session("closed", 0, 1).openEvaluation();
        assertEquals(activity.getString(R.string.ysf_session_close_cannot_evaluation), ShadowToast.getTextOfLatestToast());
        // Null means no dialog was shown at all during this test.
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }

    @Test
    public void evaluatedSessionIsNotReopenedUnlessTheSettingsAllow() {
        // State 2 shows the already-evaluated label from the start, and without reopenable set it
        // refuses with a toast.
        EvaluationController controller = session("rated", 1, 2);
        assertEquals(activity.getString(R.string.ysf_already_evaluation_str), star.getText().toString());
        controller.openEvaluation();
        assertEquals(activity.getString(R.string.ysf_state_cannot_evaluation), ShadowToast.getTextOfLatestToast());

        // Turning fetching off disables the star and restores the plain evaluate label.
        controller.setFetchState(false);
        assertFalse(star.isEnabled());
        assertEquals(activity.getString(R.string.ysf_evaluation), star.getText().toString());
    }
}
