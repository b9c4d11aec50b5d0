/*
 * Request view model that holds a Collection alongside two lazily built members: a ShopDao helper
 * made by NewHelperFactory and a MutableLiveData made by NewLiveDataFactory. Each member is
 * created on its first access and kept afterwards.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;

import com.lanviza.global.bean.graphql.Collection;

import app.ui.RequestViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CollectionHolderViewModel extends RequestViewModel {
    public final Lazy collectionData;
    public Collection collection;
    public final Lazy helper;
	
	public CollectionHolderViewModel() {
	    super();
	    this.helper = LazyKt.lazy(NewHelperFactory.INSTANCE);
		this.collectionData = LazyKt.lazy(NewLiveDataFactory.INSTANCE);
	}
	
	@SuppressWarnings("unchecked")
	public final MutableLiveData<Collection> getCollectionData() {
	    // The first call builds the live data; later calls return that same object.
	    return (MutableLiveData<Collection>)this.collectionData.getValue();
	}
}
