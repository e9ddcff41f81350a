/*
 * Binds AuthorActivity's fields to views in its layout and sends clicks on the identity, bank-card
 * and personal-photo rows to onViewClicked. The constructor finds each view by id under a root and
 * casts it to the field's type. For the three clickable rows it keeps the view so unbind can
 * detach its debouncing listener later. unbind clears every field on the activity, removes the
 * three listeners and throws if called again.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.CirclePhotoView;

public class AuthorActivity_ViewBinding implements Unbinder {
  private AuthorActivity target;

  private View rvIndentityBound;
  private View rvBankcardBound;
  private View rvPersonalPhotoBound;

  /**
   * Searches from the window's decor view, so the content view must already be set for the ids to
   * be found.
   */
  @UiThread
  public AuthorActivity_ViewBinding(AuthorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorActivity_ViewBinding(final AuthorActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws an error naming the field and method; castView throws if the view is not
    // a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rv_indentity, "field 'rvIndentity' and method 'onViewClicked'");
    target.rvIndentity = Utils.castView(view, R.id.rv_indentity, "field 'rvIndentity'", RelativeLayout.class);
    rvIndentityBound = view;
    // The listener drops extra clicks until its posted reset runs, so a double tap opens the next
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_bankcard, "field 'rvBankcard' and method 'onViewClicked'");
    target.rvBankcard = Utils.castView(view, R.id.rv_bankcard, "field 'rvBankcard'", RelativeLayout.class);
    rvBankcardBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_personalPhoto, "field 'rvPersonalPhoto' and method 'onViewClicked'");
    target.rvPersonalPhoto = Utils.castView(view, R.id.rv_personalPhoto, "field 'rvPersonalPhoto'", RelativeLayout.class);
    rvPersonalPhotoBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound without listeners and need no Bound field.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CirclePhotoView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcardnum = Utils.findRequiredViewAsType(source, R.id.tv_idcardnum, "field 'tvIdcardnum'", TextView.class);
    target.realUserinfo = Utils.findRequiredViewAsType(source, R.id.real_userinfo, "field 'realUserinfo'", RelativeLayout.class);
    target.realIdcard = Utils.findRequiredViewAsType(source, R.id.real_idcard, "field 'realIdcard'", RelativeLayout.class);
    target.btIsauthor = Utils.findRequiredViewAsType(source, R.id.bt_isauthor, "field 'btIsauthor'", Button.class);
    target.ivId = Utils.findRequiredViewAsType(source, R.id.iv_id, "field 'ivId'", ImageView.class);
    target.ivBankcard = Utils.findRequiredViewAsType(source, R.id.iv_bankcard, "field 'ivBankcard'", ImageView.class);
    target.ivIdpersonnum = Utils.findRequiredViewAsType(source, R.id.iv_idpersonnum, "field 'ivIdpersonnum'", ImageView.class);
    target.ivIdcard = Utils.findRequiredViewAsType(source, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorActivity target = this.target;
    // target is nulled below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIndentity = null;
    target.rvBankcard = null;
    target.rvPersonalPhoto = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvIdcardnum = null;
    target.realUserinfo = null;
    target.realIdcard = null;
    target.btIsauthor = null;
    target.ivId = null;
    target.ivBankcard = null;
    target.ivIdpersonnum = null;
    target.ivIdcard = null;
    target.tvIdcard = null;

    // Detaching the listeners drops their captured reference to the activity.
    rvIndentityBound.setOnClickListener(null);
    rvIndentityBound = null;
    rvBankcardBound.setOnClickListener(null);
    rvBankcardBound = null;
    rvPersonalPhotoBound.setOnClickListener(null);
    rvPersonalPhotoBound = null;
  }
}
