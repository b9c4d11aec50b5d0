/*
 * Turns the byte progress of one upload into an overall percentage and posts it to the view
 * model's count LiveData.
 */
package app.planet.viewmodel;

import logging.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UploadProgressCallback extends Lambda implements Function2 {
    public final float ratio;
    public final int limit;
    public final PlanetDetailsViewModel viewModel;

    public UploadProgressCallback(float ratio, int limit, PlanetDetailsViewModel viewModel) {
        super(2);
        this.ratio = ratio;
        this.limit = limit;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        long totalBytesRead = ((Number) obj).longValue();
        long contentLength = ((Number) obj2).longValue();

        // Progress is scaled by ratio and offset by limit slots. With ratio 0.25, limit 1 and 500
        // of 1000 bytes read: 0.5*0.25 + 0.25 = 0.375, posted as 37.
        float progress = ((float) totalBytesRead / contentLength * ratio) + (limit * ratio);
        int result = (int) (progress * 100);
        // Values of 98 and above are neither logged nor posted.
        if (result < 98) {
            Logger.d("dev 上传进度: " + (progress * 100));
            viewModel.getCountData().postValue(result);
        }
        return Unit.INSTANCE;
    }
}
