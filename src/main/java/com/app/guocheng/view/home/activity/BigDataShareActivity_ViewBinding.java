/*
 * Binds the share screen's views to fields of a BigDataShareActivity and wires its three clickable
 * views to the activity's single onViewClicked handler; unbind later undoes all of it. The
 * constructor looks up each view by id under a root view and casts it to the field's type. Three
 * of those views are also kept in private fields here so their listeners can be detached later. An
 * instance must be created on the UI thread after the activity's layout is in place, and unbind
 * may run only once.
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

public class BigDataShareActivity_ViewBinding implements Unbinder {
  private BigDataShareActivity target;

  /**
   * Kept only so unbind can remove the click listener, since the activity's own field is nulled
   * separately.
   */
  private View h5CheckView;

  private View posterCheckView;

  private View btShareView;

  @UiThread
  public BigDataShareActivity_ViewBinding(BigDataShareActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigDataShareActivity_ViewBinding(final BigDataShareActivity target, View source) {
    this.target = target;

    View view;
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    // Fetched first as a plain View so the same object can be both cast into the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.h5_check, "field 'h5Check' and method 'onViewClicked'");
    target.h5Check = Utils.castView(view, R.id.h5_check, "field 'h5Check'", CheckBox.class);
    h5CheckView = view;
    // The debouncing listener ignores further clicks until the main thread has finished with the
    // current one, so a fast double tap calls onViewClicked once.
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
    posterCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    btShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.code_view, "field 'codeView'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.constra = Utils.findRequiredViewAsType(source, R.id.constra, "field 'constra'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigDataShareActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above rejects any later call.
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
    target.ivBg = null;
    target.codeView = null;
    target.tvPhone = null;
    target.constra = null;

    // Each anonymous listener holds the activity, so removing them keeps these views from keeping
    // it reachable.
    h5CheckView.setOnClickListener(null);
    h5CheckView = null;
    posterCheckView.setOnClickListener(null);
    posterCheckView = null;
    btShareView.setOnClickListener(null);
    btShareView = null;
  }
}
