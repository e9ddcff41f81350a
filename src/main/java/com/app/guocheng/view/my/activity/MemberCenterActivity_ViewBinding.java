/*
 * Connects MemberCenterActivity's annotated view fields to the views in its layout, and routes
 * clicks on the Open immediately button to onViewClicked. The one-argument constructor binds
 * against the activity window's decor view, and the two-argument one binds against any given root.
 * Every lookup is required, so a missing id or a view of the wrong type throws an exception that
 * names the field. unbind reverses all of this exactly once.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.CirclePhotoView;
import com.app.guocheng.widget.ToolbarGC;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  private MemberCenterActivity target;

  /**
   * Holds the button view so unbind can remove its click listener.
   */
  private View view2131296279;

  @UiThread
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    // Uses the decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    View view;
    target.memberTitle = Utils.findRequiredViewAsType(source, R.id.member_title, "field 'memberTitle'", ToolbarGC.class);
    target.membercardHeadView = Utils.findRequiredViewAsType(source, R.id.membercard_head_view, "field 'membercardHeadView'", CirclePhotoView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.rvMembercardHeadView = Utils.findRequiredViewAsType(source, R.id.rv_membercard_head_view, "field 'rvMembercardHeadView'", RelativeLayout.class);
    target.membercardName = Utils.findRequiredViewAsType(source, R.id.membercard_name, "field 'membercardName'", TextView.class);
    target.membercardPhonenum = Utils.findRequiredViewAsType(source, R.id.membercard_phonenum, "field 'membercardPhonenum'", TextView.class);
    target.membercardTuijian = Utils.findRequiredViewAsType(source, R.id.membercard_tuijian, "field 'membercardTuijian'", TextView.class);
    target.membercardCount = Utils.findRequiredViewAsType(source, R.id.membercard_count, "field 'membercardCount'", TextView.class);
    target.rvMembercenter = Utils.findRequiredViewAsType(source, R.id.rv_membercenter, "field 'rvMembercenter'", RecyclerView.class);
    // The lookup and the cast are done in separate steps so the untyped view can be kept for the
    // listener. The description string names both the field and the handler method, to be used in
    // any error.
    view = Utils.findRequiredView(source, R.id.Open_immediately, "field 'OpenImmediately' and method 'onViewClicked'");
    target.OpenImmediately = Utils.castView(view, R.id.Open_immediately, "field 'OpenImmediately'", Button.class);
    view2131296279 = view;
    // The debouncing listener filters out rapid repeat clicks before it forwards the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSpecial = Utils.findRequiredViewAsType(source, R.id.rv_special, "field 'rvSpecial'", RecyclerView.class);
    target.memberLevel = Utils.findRequiredViewAsType(source, R.id.member_level, "field 'memberLevel'", TextView.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCenterActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
    target.memberTitle = null;
    target.membercardHeadView = null;
    target.ivLevel = null;
    target.rvMembercardHeadView = null;
    target.membercardName = null;
    target.membercardPhonenum = null;
    target.membercardTuijian = null;
    target.membercardCount = null;
    target.rvMembercenter = null;
    target.OpenImmediately = null;
    target.rvSpecial = null;
    target.memberLevel = null;
    target.llMember = null;

    // Detaching the listener removes the view's reference back to the target.
    view2131296279.setOnClickListener(null);
    view2131296279 = null;
  }
}
