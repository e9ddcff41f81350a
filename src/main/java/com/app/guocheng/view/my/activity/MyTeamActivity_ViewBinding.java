/*
 * Binds the six views MyTeamActivity reads onto its fields by id, and clears them again on unbind.
 * findRequiredViewAsType throws if a view is absent from the layout or has another type, so a
 * layout mismatch fails at bind time rather than later as a null field.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.ToolbarGC;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target, View source) {
    this.target = target;

    target.tabMyteam = Utils.findRequiredViewAsType(source, R.id.tab_myteam, "field 'tabMyteam'", TabLayout.class);
    target.vpMyteam = Utils.findRequiredViewAsType(source, R.id.vp_myteam, "field 'vpMyteam'", ViewPager.class);
    target.myteamDirectMember = Utils.findRequiredViewAsType(source, R.id.myteam_Direct_Member, "field 'myteamDirectMember'", TextView.class);
    target.myteamSecondMaster = Utils.findRequiredViewAsType(source, R.id.myteam_Second_Master, "field 'myteamSecondMaster'", TextView.class);
    target.myteamThirdMaster = Utils.findRequiredViewAsType(source, R.id.myteam_third_Master, "field 'myteamThirdMaster'", TextView.class);
    target.toolbartile = Utils.findRequiredViewAsType(source, R.id.toolbartile, "field 'toolbartile'", ToolbarGC.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMyteam = null;
    target.vpMyteam = null;
    target.myteamDirectMember = null;
    target.myteamSecondMaster = null;
    target.myteamThirdMaster = null;
    target.toolbartile = null;
  }
}
