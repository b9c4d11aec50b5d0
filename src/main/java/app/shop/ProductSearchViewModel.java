/*
 * Holds product search state: a lazily built repository, the current query string, and a live data
 * for a page of Product results. Both holders are created on first access through a Lazy with a
 * shared initializer instance. query is a plain public field that starts as null. This class
 * neither reads the query nor posts pages, so the code that runs a search has to do both.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;

import api.remote.ShopDao;
import app.ui.RequestViewModel;

import com.lanviza.global.bean.graphql.PageResult;
import com.lanviza.global.bean.graphql.Product;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductSearchViewModel extends RequestViewModel {
    
    private final Lazy repository = LazyKt.lazy(RepositoryInitializer.instance);
    public String query;
    private final Lazy pageLiveData = LazyKt.lazy(PageLiveDataInitializer.instance);
    
    // kotlin.jvm.functions.Function0
    public static final class RepositoryInitializer extends Lambda<ShopDao> implements Function0<ShopDao> {
        public static final RepositoryInitializer instance = new RepositoryInitializer();
        
        public RepositoryInitializer() {
            super(0);
        }
        
        @Override
        public ShopDao invoke() {
            return new ShopDao(null, 1);
        }
    }
    
    // kotlin.jvm.functions.Function0
    public static final class PageLiveDataInitializer extends Lambda<MutableLiveData<PageResult<Product>>> implements Function0<MutableLiveData<PageResult<Product>>> {
        public static final PageLiveDataInitializer instance = new PageLiveDataInitializer();
        
        public PageLiveDataInitializer() {
            super(0);
        }
        
        @Override
        public MutableLiveData<PageResult<Product>> invoke() {
            // The page holder starts empty, so observers receive nothing until a page is posted.
            return new MutableLiveData<>();
        }
    }
    
    public final MutableLiveData<PageResult<Product>> getPageLiveData() {
        return (MutableLiveData<PageResult<Product>>) pageLiveData.getValue();
    }

    public final ShopDao getRepository() {
        return (ShopDao) repository.getValue();
    }
}
