/*
 * Binds the fragment's four image views by ID and routes clicks on them and on the skip button to
 * buttonClick. Each click goes through a DebouncingOnClickListener, so rapid repeated taps do not
 * each reach the fragment. The constructor must run after the layout is inflated, and unbind
 * reverses it by clearing the fragment's fields and every listener.
 */
package com.cysator.paypakkaagent.view.fragment.Connection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class ConnectionUploadDocFragment_ViewBinding implements Unbinder {
  private ConnectionUploadDocFragment target;

  /**
   * Each bound view is kept so unbind can remove its listener.
   */
  private View photo1View;

  private View photo2View;

  private View photo3View;

  private View photo4View;

  private View skipView;

  @UiThread
  public ConnectionUploadDocFragment_ViewBinding(ConnectionUploadDocFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing from the layout, naming the field and method in
    // the message; castView does the same if the view is not an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.iv_photo_1, "field 'mIvPhoto1' and method 'buttonClick'");
    target.mIvPhoto1 = Utils.castView(view, R.id.iv_photo_1, "field 'mIvPhoto1'", AppCompatImageView.class);
    photo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_2, "field 'mIvPhoto2' and method 'buttonClick'");
    target.mIvPhoto2 = Utils.castView(view, R.id.iv_photo_2, "field 'mIvPhoto2'", AppCompatImageView.class);
    photo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_3, "field 'mIvPhoto3' and method 'buttonClick'");
    target.mIvPhoto3 = Utils.castView(view, R.id.iv_photo_3, "field 'mIvPhoto3'", AppCompatImageView.class);
    photo3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_4, "field 'mIVPhoto4' and method 'buttonClick'");
    target.mIVPhoto4 = Utils.castView(view, R.id.iv_photo_4, "field 'mIVPhoto4'", AppCompatImageView.class);
    photo4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    // The skip button is only wired for clicks and has no field on the fragment.
    view = Utils.findRequiredView(source, R.id.btn_skip, "method 'buttonClick'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectionUploadDocFragment target = this.target;
    // A second unbind throws, so the fragment must call it once, typically through the unbinder
    // stored by setUnBinder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's image fields means any later use of them in onActivityResult throws
    // and is caught there.
    target.mIvPhoto1 = null;
    target.mIvPhoto2 = null;
    target.mIvPhoto3 = null;
    target.mIVPhoto4 = null;

    photo1View.setOnClickListener(null);
    photo1View = null;
    photo2View.setOnClickListener(null);
    photo2View = null;
    photo3View.setOnClickListener(null);
    photo3View = null;
    photo4View.setOnClickListener(null);
    photo4View = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
