/*
 * Holds the title, answer, remark and container views of one question along with the activity. On
 * click it passes them, plus the clicked view, to cancelOrDeleteRemark, so one activity method can
 * serve many question rows.
 */
package com.raldemex.techfiles.screeens.audit_check_sheet;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

// Click listener forwarding the captured question views to QuestionActivity
public final class QuestionRemarkCancelClickListener implements View.OnClickListener {
    /**
     * All fields are fixed at construction, so each listener stays tied to the views it was
     * created with.
     */
    public final QuestionActivity activity;
    public final TextView titleView;
    public final EditText answerView;
    public final TextView remarkView;
    public final RelativeLayout container;

    public QuestionRemarkCancelClickListener(
            final QuestionActivity activity,
            final TextView titleView,
            final EditText answerView,
            final TextView remarkView,
            final RelativeLayout container) {
        this.activity = activity;
        this.titleView = titleView;
        this.answerView = answerView;
        this.remarkView = remarkView;
        this.container = container;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.cancelOrDeleteRemark(
                this.titleView, this.answerView, this.remarkView, this.container, view);
    }
}
