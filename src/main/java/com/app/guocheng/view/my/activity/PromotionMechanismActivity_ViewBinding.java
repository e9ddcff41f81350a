/*
 * Wires the twelve views of a PromotionMechanismActivity, found under a root view, into the
 * activity's fields, and routes clicks on the three status buttons to the activity's
 * onViewClicked. The constructor looks up each view by id and throws with a message naming the
 * field if a view is missing or has the wrong type. The three clickable buttons are also kept in
 * this object's own fields so that unbind can detach their listeners. unbind may run only once: it
 * clears target first, so a second call throws.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class PromotionMechanismActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private PromotionMechanismActivity target;

  /**
   * This and the next two fields hold the three status buttons, so that unbind can remove their
   * click listeners after the activity's own fields are cleared.
   */
  private View view2131297530;

  private View view2131297607;

  private View view2131297591;

  @UiThread
  public PromotionMechanismActivity_ViewBinding(PromotionMechanismActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id may sit anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionMechanismActivity_ViewBinding(final PromotionMechanismActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivOneIcon = Utils.findRequiredViewAsType(source, R.id.iv_one_icon, "field 'ivOneIcon'", ImageView.class);
    target.tvOnrTitle = Utils.findRequiredViewAsType(source, R.id.tv_onr_title, "field 'tvOnrTitle'", TextView.class);
    // The view is fetched untyped first because it has two roles: it is cast into the Button field
    // and it is also used as the click target.
    view = Utils.findRequiredView(source, R.id.tv_one_status, "field 'tvOneStatus' and method 'onViewClicked'");
    target.tvOneStatus = Utils.castView(view, R.id.tv_one_status, "field 'tvOneStatus'", Button.class);
    view2131297530 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same onViewClicked with the clicked view, so that method must
        // tell them apart itself, for example by id.
        target.onViewClicked(p0);
      }
    });
    target.tvOneContent = Utils.findRequiredViewAsType(source, R.id.tv_one_content, "field 'tvOneContent'", TextView.class);
    target.ivTwoIcon = Utils.findRequiredViewAsType(source, R.id.iv_two_icon, "field 'ivTwoIcon'", ImageView.class);
    target.tvTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_two_title, "field 'tvTwoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_two_status, "field 'tvTwoStatus' and method 'onViewClicked'");
    target.tvTwoStatus = Utils.castView(view, R.id.tv_two_status, "field 'tvTwoStatus'", Button.class);
    view2131297607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwoContent = Utils.findRequiredViewAsType(source, R.id.tv_two_content, "field 'tvTwoContent'", TextView.class);
    target.ivThreeIcon = Utils.findRequiredViewAsType(source, R.id.iv_three_icon, "field 'ivThreeIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_three_status, "field 'tvThreeStatus' and method 'onViewClicked'");
    target.tvThreeStatus = Utils.castView(view, R.id.tv_three_status, "field 'tvThreeStatus'", Button.class);
    view2131297591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThreeContent = Utils.findRequiredViewAsType(source, R.id.tv_three_content, "field 'tvThreeContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionMechanismActivity target = this.target;
    // Clearing target before the fields makes a second call fail here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOneIcon = null;
    target.tvOnrTitle = null;
    target.tvOneStatus = null;
    target.tvOneContent = null;
    target.ivTwoIcon = null;
    target.tvTwoTitle = null;
    target.tvTwoStatus = null;
    target.tvTwoContent = null;
    target.ivThreeIcon = null;
    target.tvTitle = null;
    target.tvThreeStatus = null;
    target.tvThreeContent = null;

    // Removing the listeners stops the retained button views from referencing the activity through
    // the anonymous listeners.
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
    view2131297591.setOnClickListener(null);
    view2131297591 = null;
  }
}
