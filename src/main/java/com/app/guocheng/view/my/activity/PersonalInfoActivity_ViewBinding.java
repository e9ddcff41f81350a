/*
 * Connects PersonalInfoActivity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up each id in the source view, fails if a required view is missing
 * or of the wrong type, stores it in the matching field, and gives the eight clickable views a
 * debouncing listener that forwards to onViewClicked. Those eight views are also kept in private
 * fields so that unbind can clear their listeners after it nulls every view field on the activity.
 * unbind works once per instance; a second call throws.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.app.guocheng.widget.CirclePhotoView;

/**
 * Holds the target and the clickable views between binding and unbinding; a null target marks the
 * bindings as cleared.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads it to detect a repeated call.
   */
  private PersonalInfoActivity target;

  /**
   * Each of these private View fields holds one clickable view, kept only so unbind can detach its
   * listener.
   */
  private View view2131296776;

  private View view2131297380;

  private View view2131297392;

  private View view2131297169;

  private View view2131296574;

  private View view2131296549;

  private View view2131296733;

  private View view2131297621;

  /**
   * Binds against the activity's decor view, so the content layout must already be set on the
   * window.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The local view is reused: each clickable view is cast, stored, remembered for unbind and given
   * its listener before the next lookup overwrites it.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, so a layout missing
    // any of these ids fails here rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_me_head, "field 'ivMeHead' and method 'onViewClicked'");
    // castView checks that the found view is a CirclePhotoView, naming the field in any error.
    target.ivMeHead = Utils.castView(view, R.id.iv_me_head, "field 'ivMeHead'", CirclePhotoView.class);
    view2131296776 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and type-checked in one call and get no listener.
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
    target.tvInfoTuijian = Utils.findRequiredViewAsType(source, R.id.tv_info_tuijian, "field 'tvInfoTuijian'", TextView.class);
    target.tvInfoRegistMember = Utils.findRequiredViewAsType(source, R.id.tv_info_regist_member, "field 'tvInfoRegistMember'", TextView.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.rrMember = Utils.findRequiredViewAsType(source, R.id.rr_member, "field 'rrMember'", RelativeLayout.class);
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'ivStep'", ImageView.class);
    target.edNickname = Utils.findRequiredViewAsType(source, R.id.ed_nickname, "field 'edNickname'", EditText.class);
    target.edRealname = Utils.findRequiredViewAsType(source, R.id.ed_realname, "field 'edRealname'", EditText.class);
    target.edPhonenum = Utils.findRequiredViewAsType(source, R.id.ed_phonenum, "field 'edPhonenum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131297380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edRealaddress = Utils.findRequiredViewAsType(source, R.id.ed_realaddress, "field 'edRealaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
    target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button is also the anchor from which the activity shows the sex popup.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmember = Utils.findRequiredViewAsType(source, R.id.tv_emember, "field 'tvEmember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_sex, "field 'edSex' and method 'onViewClicked'");
    target.edSex = Utils.castView(view, R.id.ed_sex, "field 'edSex'", TextView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    target.edNation = Utils.findRequiredViewAsType(source, R.id.ed_nation, "field 'edNation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_employment, "field 'edEmployment' and method 'onViewClicked'");
    target.edEmployment = Utils.castView(view, R.id.ed_employment, "field 'edEmployment'", TextView.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edRealidcard = Utils.findRequiredViewAsType(source, R.id.ed_realidcard, "field 'edRealidcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_wanshan, "field 'tvWanshan' and method 'onViewClicked'");
    target.tvWanshan = Utils.castView(view, R.id.tv_wanshan, "field 'tvWanshan'", TextView.class);
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edDes = Utils.findRequiredViewAsType(source, R.id.ed_des, "field 'edDes'", EditText.class);
  }

  /**
   * Runs in a fixed order: the repeat guard, then every view field on the activity, then each
   * stored listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the instance counts as unbound from this point on.
    this.target = null;

    target.ivMeHead = null;
    target.tvInfoName = null;
    target.tvInfoTuijian = null;
    target.tvInfoRegistMember = null;
    target.llMember = null;
    target.rrMember = null;
    target.ivStep = null;
    target.edNickname = null;
    target.edRealname = null;
    target.edPhonenum = null;
    target.tvAddress = null;
    target.edRealaddress = null;
    target.tvAuthor = null;
    target.save = null;
    target.tvEmember = null;
    target.edSex = null;
    target.edEmail = null;
    target.edNation = null;
    target.edEmployment = null;
    target.edRealidcard = null;
    target.ivBack = null;
    target.ivGrade = null;
    target.tvWanshan = null;
    target.edDes = null;

    // The listeners capture the activity, so removing them drops the view tree's reference to it.
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
  }
}
