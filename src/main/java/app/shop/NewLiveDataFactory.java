/*
 * Shared factory that returns a new, empty MutableLiveData on every invoke.
 * CollectionHolderViewModel uses it as the lazy initializer for its collection data.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewLiveDataFactory extends Lambda implements Function0 {
	public static final NewLiveDataFactory INSTANCE = new NewLiveDataFactory();
    
    public NewLiveDataFactory() {
    	super(0);
    }
    
    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
