/*
 * Bottom dialog fragment offering photo, video and cancel choices for picture selection, with each
 * lifecycle step wrapped in tracing and analytics hooks. onCreateView removes the title and window
 * background and inflates the picker layout, onStart stretches the window to screen width at the
 * bottom with a slide animation, and onViewCreated routes all three text views to this listener.
 * Photo and video clicks are forwarded to the callback, which is cast to PictureSelectorActivity,
 * and every click, cancel included, dismisses the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import listener.PhotoItemSelectedCallback;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.R$id;
import com.luck.picture.lib.R$layout;
import com.luck.picture.lib.R$style;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import utils.ScreenUtils;

@NBSInstrumented
public class PhotoItemSelectedDialog extends DialogFragment implements View.OnClickListener {
    public PhotoItemSelectedCallback callback;
    public TextView photoButton;
    public TextView videoButton;
    public TextView cancelButton;


    @Override
    public void show(FragmentManager fm, String tag) {
        // Adds this dialog to the manager in its own transaction
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
        transaction.g(0, this, tag, 1);
        transaction.m();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing brackets super.onCreate so the recorded creation span covers the superclass
        // work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.luck.picture.lib.dialog.PhotoItemSelectedDialog", container);
        // getDialog returns null when the fragment is not shown as a dialog, so the window changes
        // are then skipped.
        if (getDialog() != null) {
            // Must run before the dialog's content is set, which is why it happens here rather
            // than in onStart.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        // This two-argument inflate attaches to a non-null container and returns the container; a
        // dialog fragment normally gets null here, so the layout root is returned.
        View inflate = inflater.inflate(R$layout.picture_dialog_camera_selected, container);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.luck.picture.lib.dialog.PhotoItemSelectedDialog");
        return inflate;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.luck.picture.lib.dialog.PhotoItemSelectedDialog");
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Applied after super.onStart, which shows the dialog, so the full-width size and
                // bottom gravity take effect on the visible window.
                window.setLayout(ScreenUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);

                window.setGravity(Gravity.BOTTOM);

                window.setWindowAnimations(R$style.PictureThemeDialogFragmentAnim);
            }
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.luck.picture.lib.dialog.PhotoItemSelectedDialog");
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoButton = view.findViewById(R$id.picture_tv_photo);
        videoButton = view.findViewById(R$id.picture_tv_video);
        cancelButton = view.findViewById(R$id.picture_tv_cancel);
        // The views are used without null checks, so the inflated layout must contain all three
        // ids.
        videoButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        int id = v.getId();
        // Without a callback, photo and video clicks only dismiss the dialog.
        if (null != callback) {
            if (id == R$id.picture_tv_photo) {
                ((PictureSelectorActivity) callback).N();
            }
            if (id == R$id.picture_tv_video) {
                ((PictureSelectorActivity) callback).O();
            }
        }
        // Allowing state loss lets a click that arrives after the host saved its state still close
        // the dialog instead of throwing.
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.luck.picture.lib.dialog.PhotoItemSelectedDialog");
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.luck.picture.lib.dialog.PhotoItemSelectedDialog");
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        // The pause event records whether the fragment was visible at that moment.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean f) {
        // The hint is reported to tracing before super and to analytics after it.
        NBSFragmentSession.setUserVisibleHint(f, getClass().getName());
        super.setUserVisibleHint(f);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, f);
    }
}
