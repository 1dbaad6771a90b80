/*
 * Maps layout ids and layout tags to data binding classes for the one bound layout here,
 * wifi_dialog_action_sheet_layout. getDataBinder turns a layout id into a local constant and
 * checks the root view's tag before creating WifiDialogActionSheetLayoutBindingImpl, while
 * getLayoutId does the reverse lookup from tag to layout id. collectDependencies chains in the
 * base adapters mapper for layouts this one does not know.
 */
package com.galmeto.firstcampro.newlta;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmeto.firstcampro.newlta.databinding.WifiDialogActionSheetLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_WIFIDIALOGACTIONSHEETLAYOUT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_dialog_action_sheet_layout, LAYOUT_WIFIDIALOGACTIONSHEETLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown layout, so the > 0 test sends unknown layouts
    // straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WIFIDIALOGACTIONSHEETLAYOUT: {
          // Only this exact tag builds the binding; any other non-null tag throws below.
          if ("layout/wifi_dialog_action_sheet_layout_0".equals(tag)) {
            return new WifiDialogActionSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_dialog_action_sheet_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout is listed for binding from several root views, so a known layout still returns
      // null after the tag check.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag maps to 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in the table; 0 is "_all" and 1 is "handler".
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
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/wifi_dialog_action_sheet_layout_0", R.layout.wifi_dialog_action_sheet_layout);
    }
  }
}
