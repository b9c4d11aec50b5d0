/*
 * Callback that receives either the loaded list on success or a notice that loading was cancelled.
 */
package app.callback;

import java.util.List;

public interface ListResultListener<T> {

    public void onSuccess(List<T> data);

    public void onCancel();

}
