/*
 * Connects MeFragment's @BindView fields and its onViewClicked handler to the views of an inflated
 * layout, then releases them. The constructor looks up each id in the source view, casts the view
 * to the field's type and assigns it to the fragment. The four clickable views also get a listener
 * that forwards to onViewClicked, and they are kept here so unbind can detach those listeners.
 * unbind may run only once: it nulls every bound field on the fragment and then clears the
 * listeners.
 */
package com.app.guocheng.view.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.CirclePhotoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private MeFragment target;

  /**
   * Kept only so unbind can remove the click listener attached below.
   */
  private View ivSettingView;
  private View ivMeHeadView;
  private View ivInfoView;
  private View meRealNameView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.srMyfragment = Utils.findRequiredViewAsType(source, R.id.sr_myfragment, "field 'srMyfragment'", SmartRefreshLayout.class);
    target.rvMe = Utils.findRequiredViewAsType(source, R.id.rv_me, "field 'rvMe'", RecyclerView.class);
    // Clickable views are first found as a plain View and then cast, because that same View object
    // is also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    // DebouncingOnClickListener drops a click that follows another too soon, then passes the view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgTog = Utils.findRequiredViewAsType(source, R.id.bg_tog, "field 'bgTog'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_me_head, "field 'ivMeHead' and method 'onViewClicked'");
    target.ivMeHead = Utils.castView(view, R.id.iv_me_head, "field 'ivMeHead'", CirclePhotoView.class);
    ivMeHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.ivTuijianren = Utils.findRequiredViewAsType(source, R.id.iv_tuijianren, "field 'ivTuijianren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'onViewClicked'");
    target.ivInfo = Utils.castView(view, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    ivInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMeHead = Utils.findRequiredViewAsType(source, R.id.rv_me_head, "field 'rvMeHead'", RelativeLayout.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.rrMember = Utils.findRequiredViewAsType(source, R.id.rr_member, "field 'rrMember'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.me_real_name, "field 'meRealName' and method 'onViewClicked'");
    target.meRealName = Utils.castView(view, R.id.me_real_name, "field 'meRealName'", RelativeLayout.class);
    meRealNameView = view;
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
    MeFragment target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after unbinding.
    target.srMyfragment = null;
    target.rvMe = null;
    target.ivSetting = null;
    target.bgTog = null;
    target.ivBg = null;
    target.ivMeHead = null;
    target.tvMeName = null;
    target.tvLevel = null;
    target.ivTuijianren = null;
    target.ivInfo = null;
    target.rvMeHead = null;
    target.rvTab = null;
    target.rrMember = null;
    target.meRealName = null;

    // Detaching the listeners removes each view's reference back to the fragment through the
    // listener.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivMeHeadView.setOnClickListener(null);
    ivMeHeadView = null;
    ivInfoView.setOnClickListener(null);
    ivInfoView = null;
    meRealNameView.setOnClickListener(null);
    meRealNameView = null;
  }
}
