/*
 * Connects a CollectionTabFragment to the views of its inflated layout. The constructor finds each
 * required view by id under the given root and assigns it to a fragment field. Nine of them also
 * get a debounced click listener that forwards to the fragment's buttonClick: try-again, search
 * text, load-customer text, the four due-status rows, and the filter and QR-scanner image buttons.
 * Those nine are also kept in this object so unbind can clear their listeners. After unbind the
 * fragment's view fields are null, and a second call throws.
 */
package com.cysator.paypakkaagent.view.fragment.collectiontab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.cysator.paypakkaagent.R;

public class CollectionTabFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; set to null by unbind, which treats a null here as "already
   * unbound".
   */
  private CollectionTabFragment target;

  /**
   * Listener-bearing views are kept here as well, because unbind nulls the fragment's fields first
   * and still needs these references to remove listeners.
   */
  private View btnTryAgainView;

  private View txtSearchClickView;

  private View loadCustBtnView;

  private View linDueTodayView;

  private View linDueTomView;

  private View linDueUnpaidView;

  private View linDuePaidView;

  private View imgFilterNewView;

  private View imgQrBarcodeScannerView;

  /**
   * The layout under source must contain every id below with a compatible view class, including
   * the third-party shimmer, spinner and barcode widgets; any missing id or wrong class makes
   * construction throw IllegalStateException naming the field.
   */
  public CollectionTabFragment_ViewBinding(final CollectionTabFragment target, View source) {
    this.target = target;

    View view;
    // The typed lookup checks the class, so if shimmerLayout were declared as a plain FrameLayout,
    // binding would stop here with an error that mentions 'mShimmerLayout'.
    target.mShimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
    target.mLayoutShimmer = Utils.findRequiredViewAsType(source, R.id.layShimmer, "field 'mLayoutShimmer'", LinearLayout.class);
    target.mRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.rey_coll, "field 'mRecyclerViewList'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layswiperefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mLayoutData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'mLayoutData'", LinearLayout.class);
    target.mLayoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.lay_placeholder, "field 'mLayoutPlaceholder'", LinearLayout.class);
    target.mTxtNODataDetail = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'mTxtNODataDetail'", AppCompatTextView.class);
    // Pattern for every clickable view: fetch it untyped, cast it into the fragment field, keep
    // the untyped reference in a holder, then attach a listener. A debounced listener lets only
    // the first of several rapid taps reach buttonClick.
    view = Utils.findRequiredView(source, R.id.btn_try_again, "field 'vBtnTryAgain' and method 'buttonClick'");
    target.vBtnTryAgain = Utils.castView(view, R.id.btn_try_again, "field 'vBtnTryAgain'", AppCompatButton.class);
    btnTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_search_click, "field 'vTxtSearchClick' and method 'buttonClick'");
    target.vTxtSearchClick = Utils.castView(view, R.id.txt_search_click, "field 'vTxtSearchClick'", AppCompatTextView.class);
    txtSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    // vLoadCustOfflineBtn is a text view, yet it takes clicks through this listener just like the
    // buttons, since any View can hold an OnClickListener.
    view = Utils.findRequiredView(source, R.id.load_cust_btn, "field 'vLoadCustOfflineBtn' and method 'buttonClick'");
    target.vLoadCustOfflineBtn = Utils.castView(view, R.id.load_cust_btn, "field 'vLoadCustOfflineBtn'", AppCompatTextView.class);
    loadCustBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    // Display-only views follow: they are found and typed in one call and need no holder, because
    // unbind only has to null the fragment's field for them.
    target.vLinColo = Utils.findRequiredViewAsType(source, R.id.ll, "field 'vLinColo'", LinearLayout.class);
    target.vEdtOfflineFilterArea = Utils.findRequiredViewAsType(source, R.id.edit_offline_filter_area, "field 'vEdtOfflineFilterArea'", AppCompatEditText.class);
    target.vRelFilterClick = Utils.findRequiredViewAsType(source, R.id.filter_click, "field 'vRelFilterClick'", RelativeLayout.class);
    target.vTxtDueToday = Utils.findRequiredViewAsType(source, R.id.txt_due_today, "field 'vTxtDueToday'", AppCompatTextView.class);
    target.vTxtDueTomorrow = Utils.findRequiredViewAsType(source, R.id.txt_due_tomorrow, "field 'vTxtDueTomorrow'", AppCompatTextView.class);
    target.vTxtDueUnPaid = Utils.findRequiredViewAsType(source, R.id.txt_due_unpaid, "field 'vTxtDueUnPaid'", AppCompatTextView.class);
    target.vTxtDuePaid = Utils.findRequiredViewAsType(source, R.id.txt_due_paid, "field 'vTxtDuePaid'", AppCompatTextView.class);
    // The four due-status rows all share buttonClick; the clicked row is passed in, so the handler
    // can tell today, tomorrow, unpaid and paid apart by that view.
    view = Utils.findRequiredView(source, R.id.lin_due_today, "field 'vLinDueToday' and method 'buttonClick'");
    target.vLinDueToday = Utils.castView(view, R.id.lin_due_today, "field 'vLinDueToday'", LinearLayout.class);
    linDueTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_due_tom, "field 'vLinDueTom' and method 'buttonClick'");
    target.vLinDueTom = Utils.castView(view, R.id.lin_due_tom, "field 'vLinDueTom'", LinearLayout.class);
    linDueTomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_due_unpaid, "field 'vLinDueUnPaid' and method 'buttonClick'");
    target.vLinDueUnPaid = Utils.castView(view, R.id.lin_due_unpaid, "field 'vLinDueUnPaid'", LinearLayout.class);
    linDueUnpaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_due_paid, "field 'vLinDuePaid' and method 'buttonClick'");
    target.vLinDuePaid = Utils.castView(view, R.id.lin_due_paid, "field 'vLinDuePaid'", LinearLayout.class);
    linDuePaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    // These text views are bound without listeners, so taps on them are not routed to buttonClick
    // by this code.
    target.vTxtLinPaid = Utils.findRequiredViewAsType(source, R.id.lin_txt_paid, "field 'vTxtLinPaid'", AppCompatTextView.class);
    target.vTxtLinToday = Utils.findRequiredViewAsType(source, R.id.lin_txt_due_today, "field 'vTxtLinToday'", AppCompatTextView.class);
    target.vTxtLinTomm = Utils.findRequiredViewAsType(source, R.id.lin_txt_due_tomm, "field 'vTxtLinTomm'", AppCompatTextView.class);
    target.vTxtLinUnPaid = Utils.findRequiredViewAsType(source, R.id.lin_txt_unpaid, "field 'vTxtLinUnPaid'", AppCompatTextView.class);
    target.spinKitViewProgressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKitViewProgressBar'", SpinKitView.class);
    target.vLinHorZontalView = Utils.findRequiredViewAsType(source, R.id.lin_hor, "field 'vLinHorZontalView'", LinearLayout.class);
    // Both image buttons, filter and QR scanner, send clicks to the same buttonClick as the rows
    // and buttons above.
    view = Utils.findRequiredView(source, R.id.img_filter_new, "field 'vImageFilterNew' and method 'buttonClick'");
    target.vImageFilterNew = Utils.castView(view, R.id.img_filter_new, "field 'vImageFilterNew'", AppCompatImageButton.class);
    imgFilterNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qr_barcode_scanner, "field 'vImgQrCodeBarCodeScanner' and method 'buttonClick'");
    target.vImgQrCodeBarCodeScanner = Utils.castView(view, R.id.img_qr_barcode_scanner, "field 'vImgQrCodeBarCodeScanner'", AppCompatImageButton.class);
    imgQrBarcodeScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    // qrView is bound with no listener, so nothing in this binding starts or stops scanning.
    target.qrView = Utils.findRequiredViewAsType(source, R.id.qr_scanner_view, "field 'qrView'", DecoratedBarcodeView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before anything else means a repeated unbind throws at once rather than
    // nulling fields of a fragment already released.
    CollectionTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty fragment view fields are nulled, so the fragment keeps no view alive after its
    // layout is gone.
    target.mShimmerLayout = null;
    target.mLayoutShimmer = null;
    target.mRecyclerViewList = null;
    target.mSwipeRefresh = null;
    target.mLayoutData = null;
    target.mLayoutPlaceholder = null;
    target.mTxtNODataDetail = null;
    target.vBtnTryAgain = null;
    target.vTxtSearchClick = null;
    target.vLoadCustOfflineBtn = null;
    target.vLinColo = null;
    target.vEdtOfflineFilterArea = null;
    target.vRelFilterClick = null;
    target.vTxtDueToday = null;
    target.vTxtDueTomorrow = null;
    target.vTxtDueUnPaid = null;
    target.vTxtDuePaid = null;
    target.vLinDueToday = null;
    target.vLinDueTom = null;
    target.vLinDueUnPaid = null;
    target.vLinDuePaid = null;
    target.vTxtLinPaid = null;
    target.vTxtLinToday = null;
    target.vTxtLinTomm = null;
    target.vTxtLinUnPaid = null;
    target.spinKitViewProgressBar = null;
    target.vLinHorZontalView = null;
    target.vImageFilterNew = null;
    target.vImgQrCodeBarCodeScanner = null;
    target.qrView = null;

    // Each of the nine holders gets its listener removed and is then dropped. The holders cannot
    // be null here, because the constructor sets all nine and the guard above blocks a second
    // pass.
    btnTryAgainView.setOnClickListener(null);
    btnTryAgainView = null;
    txtSearchClickView.setOnClickListener(null);
    txtSearchClickView = null;
    loadCustBtnView.setOnClickListener(null);
    loadCustBtnView = null;
    linDueTodayView.setOnClickListener(null);
    linDueTodayView = null;
    linDueTomView.setOnClickListener(null);
    linDueTomView = null;
    linDueUnpaidView.setOnClickListener(null);
    linDueUnpaidView = null;
    linDuePaidView.setOnClickListener(null);
    linDuePaidView = null;
    imgFilterNewView.setOnClickListener(null);
    imgFilterNewView = null;
    imgQrBarcodeScannerView.setOnClickListener(null);
    imgQrBarcodeScannerView = null;
  }
}
