/*
 * Data-binding mapper for holder_layout_empty and holder_layout_loading. layoutIds maps each
 * layout to type 1 or 2, and getDataBinder uses that type and the view's tag to build
 * ControlBindingImpl or LoadingBindingImpl. InnerLayoutIdLookup maps the tags back to layout ids.
 * collectDependencies adds two more mappers for layouts this one does not know.
 */
package com.lanviza.library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ControlBindingImpl;
import app.ui.binding.LoadingBindingImpl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new me.telvevo.adapter.DataBinderMapperImpl());
    return arrayList;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray yields 0 for unknown keys, so layouts from elsewhere return null and are left
    // to the dependency mappers.
    int type = layoutIds.get(layoutId);
    if (type <= 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    } else if (type == 1) {
      // The tag must match exactly; a known layout carrying any other tag throws instead of
      // returning null.
      if ("layout/holder_layout_empty_0".equals(tag)) {
        return new ControlBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for holder_layout_empty is invalid. Received: " + tag);
    } else if (type == 2) {
      if ("layout/holder_layout_loading_0".equals(tag)) {
        return new LoadingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for holder_layout_loading is invalid. Received: " + tag);
    } else {
      return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This path never builds a binding: it returns null when there are no views, the layout is
    // unknown or the first view has a tag. A known layout whose first view has no tag throws.
    if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  static {
    layoutIds.put(R.layout.holder_layout_empty, 1);
    layoutIds.put(R.layout.holder_layout_loading, 2);
  }

  // No BR name table is kept in this tree, so variable ids are not turned back into names.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags return 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the map in a nested class means it is filled only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/holder_layout_empty_0", R.layout.holder_layout_empty);
      sKeys.put("layout/holder_layout_loading_0", R.layout.holder_layout_loading);
    }
  }
}
