/*
 * Carries the state of a suspended uploadImages call on PlanetDetailsViewModel. The spilled fields
 * hold values kept across a suspension, result holds the value delivered on resumption, and flags
 * holds the resume state. invokeSuspend stores that value, sets the top bit of flags and re-enters
 * uploadImages with this object as its continuation.
 */
package app.planet.viewmodel;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: NewPostViewModel.kt */
@DebugMetadata(c = "com.lanviza.global.ui.planet.vieweModel.NewPostViewModel", f = "NewPostViewModel.kt", l = 69, m = "uploadPost")
public final class UploadPostContinuation extends ContinuationImpl {
    public Object spilledObject0;
    public Object spilledObject1;
    public Object spilledObject2;
    public Object spilledObject3;
    public float spilledFloat;
    public int spilledInt0;
    public int spilledInt1;
    public Object result;
    public int flags;
    public final PlanetDetailsViewModel viewModel;

    public UploadPostContinuation(PlanetDetailsViewModel newPostViewModel, Continuation<? super UploadPostContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = newPostViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of flags
        // unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.viewModel.uploadImages(null, null, this);
    }
}
