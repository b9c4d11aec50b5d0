package app.ui.listeners;

import android.view.View;

import com.lanviza.global.ui.info.ResetPwdActivity;

/**
 * "Resend" on the reset-password result screen: sends the reset link again to the address still
 * held by the form.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final ResetPwdActivity activity;

    public ResultClickListener(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitReset();
    }
}
