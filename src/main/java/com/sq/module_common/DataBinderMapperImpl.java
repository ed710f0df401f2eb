/*
 * Maps module_common's four data-bound layouts to their binding classes and converts between their
 * layout resource ids and root tags. getDataBinder turns a resource id into a local constant from
 * 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against that
 * layout's expected string and builds the matching binding; ids from other modules give null.
 * getLayoutId looks up the other way, from tag to resource id, and collectDependencies lists the
 * base adapters mapper as the only dependency.
 */
package com.sq.module_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sq.module_common.databinding.ActivityAlipayStartBindingImpl;
import com.sq.module_common.databinding.ActivityBaseBindingImpl;
import com.sq.module_common.databinding.ActivityBaseWebBindingImpl;
import com.sq.module_common.databinding.LayoutCommonBarBindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The module_common mapper, in the form the data binding compiler generates: each layout id to
 * its binding, checked against the root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown layout id, so 0
   * cannot name a layout.
   */
  private static final int LAYOUT_ACTIVITYALIPAYSTART = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYBASEWEB = 3;

  private static final int LAYOUT_LAYOUTCOMMONBAR = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq.module_common.R.layout.activity_alipay_start, LAYOUT_ACTIVITYALIPAYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq.module_common.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq.module_common.R.layout.activity_base_web, LAYOUT_ACTIVITYBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq.module_common.R.layout.layout_common_bar, LAYOUT_LAYOUTCOMMONBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, the resource id of layout_common_bar yields 4 and reaches the
    // LAYOUT_LAYOUTCOMMONBAR case, while an id from another module yields 0 and goes straight to
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // For one of this module's layout ids, an untagged view is an error, unlike an unknown id,
        // which quietly returns null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALIPAYSTART: {
          // Each layout's root tag ends in _0; a tag in any other form throws
          // IllegalArgumentException that names the value received.
          if ("layout/activity_alipay_start_0".equals(tag)) {
            return new ActivityAlipayStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alipay_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWEB: {
          if ("layout/activity_base_web_0".equals(tag)) {
            return new ActivityBaseWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONBAR: {
          if ("layout/layout_common_bar_0".equals(tag)) {
            return new LayoutCommonBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of this module's layouts has several roots, so every id, known or not, ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "not found" value that getDataBinder relies on.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR id 0 is "_all"; convertBrIdToString returns null for every other id.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_alipay_start_0", com.sq.module_common.R.layout.activity_alipay_start);
      sKeys.put("layout/activity_base_0", com.sq.module_common.R.layout.activity_base);
      sKeys.put("layout/activity_base_web_0", com.sq.module_common.R.layout.activity_base_web);
      sKeys.put("layout/layout_common_bar_0", com.sq.module_common.R.layout.layout_common_bar);
    }
  }
}
