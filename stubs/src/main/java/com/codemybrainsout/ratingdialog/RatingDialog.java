// Stand-in for the rating dialog library (the served versions lack this API): counts sessions, shows its dialog once the session count is reached, applies the threshold and calls the listeners.
package com.codemybrainsout.ratingdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class RatingDialog {

    private static final String PREFS = "RatingDialog";
    private static final String SESSION_COUNT = "session_count";
    private static final String SHOW_NEVER = "show_never";

    private final Builder builder;
    private final SharedPreferences prefs;
    private AlertDialog dialog;

    private RatingDialog(Builder builder) {
        this.builder = builder;
        this.prefs = builder.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Counts this session; the dialog shows when the count reaches the builder's session value,
     * and the count starts again. After "never" it no longer shows.
     */
    public void show() {
        if (prefs.getBoolean(SHOW_NEVER, false)) {
            return;
        }
        int count = prefs.getInt(SESSION_COUNT, 0) + 1;
        if (count < builder.session) {
            prefs.edit().putInt(SESSION_COUNT, count).apply();
            return;
        }
        prefs.edit().putInt(SESSION_COUNT, 0).apply();

        // The dialog here is a plain AlertDialog holding a five-star RatingBar, unlike the
        // library, which inflates its own rating layout with the title, icon, stars and buttons.
        RatingBar ratingBar = new RatingBar(builder.context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        LinearLayout layout = new LinearLayout(builder.context);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setIcon(builder.icon)
                .setView(layout)
                .setPositiveButton(builder.positiveButtonText, (d, which) -> {
                    if (builder.ratingDialogListener != null) builder.ratingDialogListener.onLaterClicked();
                })
                .setNegativeButton(builder.negativeButtonText, (d, which) -> {
                    prefs.edit().putBoolean(SHOW_NEVER, true).apply();
                    if (builder.ratingDialogListener != null) builder.ratingDialogListener.onNeverClicked();
                })
                .create();
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) onRatingSelected(rating);
        });
        dialog.show();
        if (builder.ratingDialogListener != null) {
            builder.ratingDialogListener.onRatingDialogShown();
        }
    }

    /** A rating at or over the threshold clears it; a lower one opens the feedback form. */
    private void onRatingSelected(float rating) {
        boolean thresholdCleared = rating >= builder.threshold;
        dialog.dismiss();
        // A cleared threshold in this stub only stores the never-show flag and calls the listener,
        // unlike the library, which also opens the app's Play Store page when no threshold-cleared
        // listener is set.
        if (thresholdCleared) {
            prefs.edit().putBoolean(SHOW_NEVER, true).apply();
        } else {
            showForm();
        }
        if (builder.ratingDialogListener != null) {
            builder.ratingDialogListener.onRatingSelected(rating, thresholdCleared);
        }
    }

    private void showForm() {
        EditText feedback = new EditText(builder.context);
        feedback.setHint(builder.formHint);
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.formTitle)
                .setView(feedback)
                .setPositiveButton(builder.formSubmitText, (d, which) -> {
                    if (builder.ratingDialogFormListener != null) {
                        builder.ratingDialogFormListener.onFormSubmitted(feedback.getText().toString());
                    }
                })
                .setNegativeButton(builder.formCancelText, (d, which) -> {
                    if (builder.ratingDialogFormListener != null) builder.ratingDialogFormListener.onFormCancelled();
                })
                .show();
    }

    public static class Builder {

        public interface RatingDialogListener {
            void onRatingDialogShown();

            void onNeverClicked();

            void onLaterClicked();

            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);

            void onFormCancelled();
        }

        private final Context context;
        private float threshold = 1f;
        private int session = 1;
        private String title;
        private Drawable icon;
        private String positiveButtonText;
        private String negativeButtonText;
        private String formTitle;
        private String formHint;
        private String formSubmitText;
        private String formCancelText;
        private RatingDialogListener ratingDialogListener;
        private RatingDialogFormListener ratingDialogFormListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder positiveButtonText(String text) {
            this.positiveButtonText = text;
            return this;
        }

        public Builder negativeButtonText(String text) {
            this.negativeButtonText = text;
            return this;
        }

        public Builder formTitle(String text) {
            this.formTitle = text;
            return this;
        }

        public Builder formHint(String text) {
            this.formHint = text;
            return this;
        }

        public Builder formSubmitText(String text) {
            this.formSubmitText = text;
            return this;
        }

        public Builder formCancelText(String text) {
            this.formCancelText = text;
            return this;
        }

        public Builder onRatingChanged(RatingDialogListener listener) {
            this.ratingDialogListener = listener;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            this.ratingDialogFormListener = listener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
