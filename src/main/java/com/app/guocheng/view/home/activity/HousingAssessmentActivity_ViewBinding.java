/*
 * Connects HousingAssessmentActivity's city, estate, building and room pickers, its area and
 * address inputs, and its query button to fields. Taps on the four pickers and the button go to
 * onViewClicked(View). The two EditTexts get no listener. unbind nulls the fields, detaches the
 * five listeners kept in the view fields, and may run only once.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

/**
 * Binds the house form and sends taps on the pickers and the query button to onViewClicked.
 */
public class HousingAssessmentActivity_ViewBinding implements Unbinder {
  private HousingAssessmentActivity target;

  /**
   * Click views kept only so unbind can remove their listeners.
   */
  private View view2131297426;

  private View view2131297469;

  private View view2131297402;

  private View view2131297564;

  private View view2131296403;

  @UiThread
  public HousingAssessmentActivity_ViewBinding(HousingAssessmentActivity target) {
    // Decor view lookup: the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousingAssessmentActivity_ViewBinding(final HousingAssessmentActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast into its field, remembered here, then given a
    // listener that passes the tapped view on.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131297426 = view;
    // A tap that lands before the previous click has been handled is ignored, so a picker does not
    // open twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName' and method 'onViewClicked'");
    target.tvHouseName = Utils.castView(view, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    view2131297469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_building, "field 'tvBuilding' and method 'onViewClicked'");
    target.tvBuilding = Utils.castView(view, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    view2131297402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_number, "field 'tvRoomNumber' and method 'onViewClicked'");
    target.tvRoomNumber = Utils.castView(view, R.id.tv_room_number, "field 'tvRoomNumber'", TextView.class);
    view2131297564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The inputs are bound only as fields, with no listener.
    target.tvFloorSpace = Utils.findRequiredViewAsType(source, R.id.tv_floor_space, "field 'tvFloorSpace'", EditText.class);
    target.tvRoomAddress = Utils.findRequiredViewAsType(source, R.id.tv_room_address, "field 'tvRoomAddress'", EditText.class);
    // Same handler as the pickers; it receives the button itself as p0.
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'btQuery' and method 'onViewClicked'");
    target.btQuery = Utils.castView(view, R.id.bt_query, "field 'btQuery'", Button.class);
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HousingAssessmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind fails the null check above.
    this.target = null;

    target.tvCity = null;
    target.tvHouseName = null;
    target.tvBuilding = null;
    target.tvRoomNumber = null;
    target.tvFloorSpace = null;
    target.tvRoomAddress = null;
    target.btQuery = null;

    // The listeners hold the activity through the final target, so removing them drops that
    // reference.
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
    view2131297402.setOnClickListener(null);
    view2131297402 = null;
    view2131297564.setOnClickListener(null);
    view2131297564 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
  }
}
