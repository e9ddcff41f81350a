/*
 * Binds ExtendActivity's views for Butter Knife. The constructor looks up fourteen views by id
 * under a root and fills the matching activity fields. The h5 check box, the poster check box and
 * the share button each get a debounced listener that calls onViewClicked. unbind nulls the
 * fourteen fields and detaches those three listeners, and it throws if called a second time.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class ExtendActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind clears it and uses the null value to detect a repeated
   * call.
   */
  private ExtendActivity target;

  /**
   * Saved click targets (h5 check box here, then poster check box and share button) so unbind can
   * detach their listeners.
   */
  private View view2131296649;

  private View view2131297006;

  private View view2131296406;

  @UiThread
  public ExtendActivity_ViewBinding(ExtendActivity target) {
    // Uses the decor view as root, so the content view must be set first; otherwise the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtendActivity_ViewBinding(final ExtendActivity target, View source) {
    this.target = target;

    View view;
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    // Found as a plain View first so the same reference can be cast for the field and kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.h5_check, "field 'h5Check' and method 'onViewClicked'");
    target.h5Check = Utils.castView(view, R.id.h5_check, "field 'h5Check'", CheckBox.class);
    view2131296649 = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been processed, across all such listeners, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvProductname = Utils.findRequiredViewAsType(source, R.id.tv_productname, "field 'tvProductname'", TextView.class);
    target.tvZuigaofanyong = Utils.findRequiredViewAsType(source, R.id.tv_zuigaofanyong, "field 'tvZuigaofanyong'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.poster_check, "field 'posterCheck' and method 'onViewClicked'");
    target.posterCheck = Utils.castView(view, R.id.poster_check, "field 'posterCheck'", CheckBox.class);
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.constra = Utils.findRequiredViewAsType(source, R.id.constra, "field 'constra'", ConstraintLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.code_view, "field 'codeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendActivity target = this.target;
    // Throwing rather than returning quietly makes a double unbind fail visibly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOne = null;
    target.h5Check = null;
    target.ivLogo = null;
    target.tvProductname = null;
    target.tvZuigaofanyong = null;
    target.tvPass = null;
    target.ivTwo = null;
    target.posterCheck = null;
    target.btShare = null;
    target.rvShare = null;
    target.tvPhone = null;
    target.constra = null;
    target.ivBg = null;
    target.codeView = null;

    // Removing the listeners releases the anonymous listeners, which keep the activity reachable
    // through the captured target.
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
