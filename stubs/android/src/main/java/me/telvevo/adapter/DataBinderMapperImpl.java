// Stand-in for the absent in-house UI module me.telvevo (adapter.DataBinderMapperImpl, the data
// binding mapper that module's build would generate); not the original. The stand-in module has no
// layouts of its own, so this mapper knows no layout and no binding variable names; the app's
// mapper lists it as a dependency.
package me.telvevo.adapter;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
