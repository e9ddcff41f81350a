/*
 * Binds AdvertisingActivity's five view fields by id and routes clicks on advert_tv to timeEvent
 * through a debouncing listener, which ignores clicks that arrive too soon after a handled one.
 * unbind nulls the fields and removes that listener.
 */
package com.app.guocheng.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  private View advertTvView;

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    this.target = target;

    View view;
    target.welcome = Utils.findRequiredViewAsType(source, R.id.welcome, "field 'welcome'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpWelcome, "field 'viewPager'", ViewPager.class);
    target.advertRL = Utils.findRequiredViewAsType(source, R.id.advert_rl, "field 'advertRL'", RelativeLayout.class);
    target.advertIV = Utils.findRequiredViewAsType(source, R.id.advert_iv, "field 'advertIV'", ImageView.class);
    // advert_tv is looked up once and serves both as the advertTV field and as the click source,
    // and the same reference is kept in advertTvView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.advert_tv, "field 'advertTV' and method 'timeEvent'");
    target.advertTV = Utils.castView(view, R.id.advert_tv, "field 'advertTV'", TextView.class);
    advertTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.timeEvent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcome = null;
    target.viewPager = null;
    target.advertRL = null;
    target.advertIV = null;
    target.advertTV = null;

    // Removing the listener drops the reference to the activity held by the anonymous listener.
    advertTvView.setOnClickListener(null);
    advertTvView = null;
  }
}
