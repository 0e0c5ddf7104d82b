/*
 * Drives the evaluation entries of one chat session. refreshState sets `state`, and
 * updateStarViews redraws every registered TextView with the icon and text for that state. On a
 * click, openEvaluation either refuses, shows an earlier evaluation, hands an EvaluationOpenEntry
 * to the registered listener, or opens the built-in dialog. submitEvaluation sends the dialog's
 * answers; on success it sets state to 2 and redraws. The dialog field is shared by
 * openEvaluation, the dialog callbacks and submitEvaluation, and each callback clears it.
 */
package com.qiyukf.unicorn.ui.evaluate.presenter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.k_2;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.evaluation.EvaluationApi;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.d.c;
import com.qiyukf.unicorn.g.l_2;
import com.qiyukf.unicorn.h.a.c.e_2;
import com.qiyukf.unicorn.h.a.f.t_2;
import com.qiyukf.unicorn.k.d_2;
import com.qiyukf.unicorn.n.f_2;
import com.qiyukf.unicorn.n.m_2;
import com.qiyukf.unicorn.n.p_2;
import com.qiyukf.unicorn.n.u_2;
import com.qiyukf.unicorn.ui.evaluate.b;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价逻辑处理
 */
public final class EvaluationController {

    /**
     * Supplies resources, the context and the activity. Every user checks it for null first.
     */
    private Fragment fragment;

    private b dialog;

    /**
     * Created on the first addStarView call. While it is null, updateStarViews does nothing.
     */
    private List<TextView> starViews;

    /**
     * 当前会话的评价状态：0 不可评价，2 已评价，其他为可评价
     */
    private int state = 0;

    private String sessionId;

    /**
     * 是否拉取评价状态，为 false 时视为不可评价
     */
    private boolean fetchState;

    /**
     * Time in milliseconds of the last click that got past the one-second guard in openEvaluation.
     */
    private long lastClickTime = 0;

    public EvaluationController(Fragment fragment, String sessionId) {
        this.fragment = fragment;
        this.sessionId = sessionId;
    }

    /**
     * Does not touch state or the views; call refreshState afterwards to show the new session's
     * state.
     */
    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * When fetchState is false, state is forced to 0, so every entry shows the not-evaluable look
     * whatever the session holds.
     */
    public final void refreshState() {
        if (fetchState) {
            state = c.n(sessionId);
        } else {
            state = 0;
        }
        updateStarViews();
    }

    /**
     * 添加一个评价入口TextView
     */
    public final void addStarView(TextView view) {
        if (starViews == null) {
            starViews = new ArrayList<>();
        }
        starViews.add(view);
    }

    private void updateStarViews() {
        if (starViews == null) {
            return;
        }
        for (TextView view : starViews) {
            u_2.a(view, state != 0);
        }
        for (int i = 0; i < starViews.size(); i++) {
            TextView starView = starViews.get(i);
            Fragment fragment = this.fragment;
            // A null fragment returns on the first entry, so no entry's text or icon changes.
            if (fragment == null) {
                return;
            }

            // 更新评价UI
            Drawable starIcon;
            // State 2 gets the selected star and the already-evaluated text. State 0 gets the dark
            // complete icon, and any other value, such as 1, gets the enabled icon; both use the
            // plain evaluate text.
            if (state == 2) {
                starIcon = fragment.getResources()
                        .getDrawable(R.drawable.ysf_ic_evaluator_star_select);

                starView.setText(R.string.ysf_already_evaluation_str);

            } else if (state == 0) {
                starIcon = fragment.getResources()
                        .getDrawable(R.drawable.ysf_evaluation_star_complete_dark);

                starView.setText(R.string.ysf_evaluation);
            } else {
                starIcon = fragment.getResources()
                        .getDrawable(R.drawable.ysf_evaluation_star_enabled_dark1);

                starView.setText(R.string.ysf_evaluation);
            }

            // setCompoundDrawables draws with the bounds already set on the drawable, so the
            // bounds are needed. Both sides use m_2.a(20.0F), so the icon is square.
            starIcon.setBounds(0, 0, m_2.a(20.0F), m_2.a(20.0F));
            starView.setCompoundDrawables(starIcon, null, null, null);
        }
    }

    /**
     * 开始评价
     */
    public final void openEvaluation() {
        // 防连点
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        // The time is stored before any other check, so a refused click still blocks the next
        // second. Example: clicks at 5000 and 5800 ms; the second returns early, and one at 6000
        // passes because 6000 - 5000 is not below 1000.
        lastClickTime = System.currentTimeMillis();

        Fragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }

        // d_2.b().e() is also the object used later to show an earlier evaluation and to submit a
        // new one.
        if (d_2.b() == null || d_2.b().e() == null) {
            p_2.b(R.string.ysf_state_cannot_evaluation);
            return;
        }

        e_2 entry = com.qiyukf.unicorn.k.a.b(sessionId);
        if (entry == null) {
            p_2.b(R.string.ysf_state_cannot_evaluation);
            return;
        }
        // Refuses when state is 0, or when the session is already evaluated and entry.i() is
        // false. f_2.a runs before the open-session check below, so it runs even when that check
        // refuses.
        if (state == 0 ||
                (state == 2 && !entry.i())) {
            p_2.b(R.string.ysf_state_cannot_evaluation);
            return;
        } else {
            f_2.a(fragment);
        }

        // When d(sessionId) exists and its g is 1, the open-session check is skipped.
        boolean sessionState = false;
        if (d_2.b().d(sessionId) != null) {
            if (d_2.b().d(sessionId).g == 1) {
                sessionState = true;
            }
        }

        if (!sessionState) {
            l_2 sessionInfo = d_2.b().b(sessionId);
            // Otherwise evaluation goes on only if sessionInfo exists with f true, or j(sessionId)
            // is non-null and k(sessionId) is false. Any other case is refused with the
            // session-closed message.
            if (sessionInfo == null || !sessionInfo.f) {
                boolean isOpen = false;
                if (d_2.b().j(sessionId) != null) {
                    isOpen = !d_2.b().k(sessionId);
                }
                if (!isOpen) {
                    p_2.b(R.string.ysf_session_close_cannot_evaluation);
                    return;
                }
            }
        }

        // 已评价
        if (state == 2) {
            // The earlier evaluation needs a message whose attachment is a t_2; without one the
            // click is refused.
            IMMessage message = k_2.a(c.o(sessionId));

            t_2 customEvaluationMessageAttachment = null;
            if (message != null && message.getAttachment() instanceof t_2) {
                customEvaluationMessageAttachment = (t_2) message.getAttachment();
            }

            // 找不到评价消息
            if (customEvaluationMessageAttachment == null) {
                p_2.b(R.string.ysf_state_cannot_evaluation);
                return;
            }
            // entry.c() == 2 chooses the custom page, which needs a registered listener. That
            // entry is filled from the stored attachment, and its exchange comes from the
            // message's session.
            if (entry.c() == 2) {
                // 自定义页面
                if (EvaluationApi.getInstance().getOnEvaluationEventListener() != null) {

                    EvaluationOpenEntry openEntry = new EvaluationOpenEntry();
                    openEntry.setEvaluatorScenes(1);

                    openEntry.setExchange(message.getSessionId());
                    openEntry.setLastRemark(customEvaluationMessageAttachment.e());
                    openEntry.setLastSource(customEvaluationMessageAttachment.c());
                    openEntry.setSessionId(customEvaluationMessageAttachment.d());
                    openEntry.setEvaluationEntryList(entry.k());
                    openEntry.setTitle(entry.e());
                    openEntry.setType(entry.d());
                    openEntry.setResolvedEnabled(entry.f());
                    openEntry.setResolvedRequired(entry.g());
                    EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(openEntry, fragment.getActivity());
                } else {
                    p_2.b(R.string.ysf_custom_evaluation_page);
                }
            } else {
                // Any other entry type shows the stored message through the built-in path.
                d_2.b().e().b(fragment.getActivity(), message);
            }
            // Returning here means an evaluated session never starts a new evaluation.
            return;
        }

        // 发起评价
        if (entry.c() == 2) {
            // 自定义页面
            if (EvaluationApi.getInstance().getOnEvaluationEventListener() != null) {
                EvaluationOpenEntry openEntry = new EvaluationOpenEntry();
                openEntry.setEvaluatorScenes(1);
                openEntry.setEvaluationEntryList(entry.k());
                openEntry.setType(entry.d());
                openEntry.setTitle(entry.e());
                // For a new evaluation the exchange is this controller's sessionId, and the
                // entry's session id comes from c.j(sessionId), not from a message.
                openEntry.setExchange(sessionId);
                openEntry.setSessionId(c.j(sessionId));

                openEntry.setResolvedEnabled(entry.f());
                openEntry.setResolvedRequired(entry.g());
                EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(openEntry, fragment.getActivity());
            } else {
                p_2.b(R.string.ysf_custom_evaluation_page);
            }
        } else {
            // 默认评价方式
            if (fragment != null) {
                // The 1 matches the evaluator scene value set on custom entries.
                dialog = new b(fragment.getContext(), sessionId, 1);
                dialog.setCanceledOnTouchOutside(false);
                dialog.a(new b.a() {
                    @Override
                    public void onPositiveClick(int level, List<String> selectedTags, String remark, int resolved) {
                        // submitEvaluation keeps its own reference to the dialog before the field
                        // is cleared here, so its callbacks can still reach the dialog.
                        submitEvaluation(level, selectedTags, remark, resolved);
                        dialog = null;
                    }

                    @Override
                    public void onNegativeClick() {
                        // Dismisses only while the dialog is still held, then clears the field so
                        // the next click builds a new dialog.
                        if (fragment != null && dialog != null) {
                            dialog.dismiss();
                        }
                        dialog = null;
                    }

                    @Override
                    public void onDismiss() {
                        dialog = null;
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * 是否拉取满意度结果
     *
     * @param fetchState 为 true 时拉取
     */
    public final void setFetchState(boolean fetchState) {
        // Refreshing at once means that switching fetching on or off redraws the entries right
        // away.
        this.fetchState = fetchState;
        refreshState();
    }

    private void submitEvaluation(int levelStar, List<String> selectedTags, String remark, int resolved) {
        // With no fragment, nothing is sent and the dialog is left as it is.
        if (fragment != null) {
            // A local copy, because onPositiveClick sets the field to null as soon as this method
            // returns.
            final b dialog = this.dialog;
            // Both dialog flags change before the request, and onFailed sets them back in reverse
            // order.
            dialog.a(false);
            dialog.b(true);
            d_2.b().e().a(sessionId, levelStar, remark, selectedTags, resolved, new b.c() {
                @Override
                public void onSuccess() {
                    // Success marks the session as evaluated, closes the dialog and redraws the
                    // entries without fetching state again.
                    state = 2;
                    dialog.dismiss();
                    updateStarViews();
                }

                @Override
                public void onFailed(int errorCode) {
                    // The dialog can be submitted again. Error 50103 gets its own message shown
                    // through the activity. Every other code gets the general tip.
                    dialog.b(false);
                    dialog.a(true);
                    if (errorCode == 50103) {
                        p_2.a(fragment.getActivity(), R.string.ysf_evaluation_error_50103);
                        return;
                    }

                    p_2.b(R.string.ysf_evaluation_error_tips);
                }
            });
        }
    }

}
