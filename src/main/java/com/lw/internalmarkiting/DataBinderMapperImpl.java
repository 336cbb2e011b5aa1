/*
 * Builds data binding objects for nine promo layouts from an inflated view and its layout resource
 * ID. A static table maps each layout resource ID to a small local constant. getDataBinder
 * switches on that constant, checks that the root view's tag equals the expected "layout/<name>_0"
 * string, and constructs the matching binding class. collectDependencies supplies one further
 * mapper, the library's base-adapters mapper. The remaining lookups (view arrays, tag to layout
 * ID, and BR ID to name) return null or zero here.
 */
package com.lw.internalmarkiting;

import app.promo.core.databinding.ActivityHotAppsBinding;
import app.promo.core.databinding.ActivityInterstitialBinding;
import app.promo.core.databinding.DialogInterstitialBinding;
import app.promo.core.databinding.DialogStartPromoBinding;
import app.promo.core.databinding.ExitPromoBinding;
import app.promo.core.databinding.ItemNavAdBinding;
import app.promo.core.databinding.ItemPromoAppBinding;
import app.promo.core.databinding.LayoutHotPromoBinding;
import app.promo.core.databinding.LayoutInternalPromoBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinorix.fakecallerid.prankcall.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always means
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYHOTAPPS = 1;

  private static final int LAYOUT_ACTIVITYINTERSTITIAL = 2;

  private static final int LAYOUT_DIALOGINTERSTITIAL = 3;

  private static final int LAYOUT_DIALOGSTARTPROMO = 4;

  private static final int LAYOUT_EXITPROMO = 5;

  private static final int LAYOUT_ITEMNAVAD = 6;

  private static final int LAYOUT_ITEMPROMOAPP = 7;

  private static final int LAYOUT_LAYOUTHOTPROMO = 8;

  private static final int LAYOUT_LAYOUTINTERNALPROMO = 9;

  /**
   * Sized for the nine entries below. Each key is an R.layout resource ID and each value is one of
   * the LAYOUT_ constants, which getDataBinder switches on.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_apps, LAYOUT_ACTIVITYHOTAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interstitial, LAYOUT_ACTIVITYINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_interstitial, LAYOUT_DIALOGINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_promo, LAYOUT_DIALOGSTARTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_promo, LAYOUT_EXITPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_ad, LAYOUT_ITEMNAVAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_app, LAYOUT_ITEMPROMOAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_promo, LAYOUT_LAYOUTHOTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_internal_promo, LAYOUT_LAYOUTINTERNALPROMO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID not in the table yields 0, fails the > 0 test and falls through to return null,
    // so unknown layouts produce no binding and no exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is used to confirm the view was inflated from the expected
      // layout. A null tag throws before any layout-specific check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOTAPPS: {
          // equals is called on the literal, so a tag of another type compares false and reaches
          // the IllegalArgumentException, whose message includes the received tag.
          if ("layout/activity_hot_apps_0".equals(tag)) {
            return new ActivityHotAppsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERSTITIAL: {
          if ("layout/activity_interstitial_0".equals(tag)) {
            return new ActivityInterstitialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interstitial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERSTITIAL: {
          if ("layout/dialog_interstitial_0".equals(tag)) {
            return new DialogInterstitialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_interstitial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARTPROMO: {
          if ("layout/dialog_start_promo_0".equals(tag)) {
            return new DialogStartPromoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITPROMO: {
          if ("layout/exit_promo_0".equals(tag)) {
            return new ExitPromoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVAD: {
          if ("layout/item_nav_ad_0".equals(tag)) {
            return new ItemNavAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOAPP: {
          if ("layout/item_promo_app_0".equals(tag)) {
            return new ItemPromoAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promo_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOTPROMO: {
          if ("layout/layout_hot_promo_0".equals(tag)) {
            return new LayoutHotPromoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINTERNALPROMO: {
          if ("layout/layout_internal_promo_0".equals(tag)) {
            return new LayoutInternalPromoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_internal_promo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from the table, because the switch has a case for every
    // constant that the table stores.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag throws for a known layout; otherwise
      // every path ends at return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every ID.
    return null;
  }
}
