package callback;

import android.widget.CompoundButton;

/**
 * Checked-change callback of a data-binding layout: forwards each change, with the source id it
 * was made with, to the binding's handler.
 */
public final class CartCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final OnCheckedListener mListener;
    public final int mSourceId;

    public CartCheckListener(OnCheckedListener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, buttonView, isChecked);
    }

    public interface OnCheckedListener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked);
    }
}
