package com.cysator.paypakkaagent.view.fragment.TicketDetails;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

/**
 * Binds TicketDetailsFragment's view fields and the three views whose clicks go to buttonClick;
 * unbind() reverses this exactly once.
 */
public class TicketDetailsFragment_ViewBinding implements Unbinder {
  private TicketDetailsFragment target;

  private View txtTicketStatus;
  private View txtMobileNo;
  private View imgSend;

  public TicketDetailsFragment_ViewBinding(final TicketDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mTxtTicketId = Utils.findRequiredViewAsType(source, R.id.txt_ticket_id, "field 'mTxtTicketId'", AppCompatTextView.class);
    target.mTxtTicketTitle = Utils.findRequiredViewAsType(source, R.id.txt_ticket_title, "field 'mTxtTicketTitle'", AppCompatTextView.class);
    target.mTxtTicketType = Utils.findRequiredViewAsType(source, R.id.txt_ticket_type, "field 'mTxtTicketType'", AppCompatTextView.class);
    target.mTxtTicketDate = Utils.findRequiredViewAsType(source, R.id.txt_ticket_date, "field 'mTxtTicketDate'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_ticket_status, "field 'mTxtTicketStatus' and method 'buttonClick'");
    target.mTxtTicketStatus = Utils.castView(view, R.id.txt_ticket_status, "field 'mTxtTicketStatus'", AppCompatTextView.class);
    txtTicketStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    target.mRecylerConversation = Utils.findRequiredViewAsType(source, R.id.mRecylerConversation, "field 'mRecylerConversation'", RecyclerView.class);
    target.mEditReply = Utils.findRequiredViewAsType(source, R.id.edt_reply, "field 'mEditReply'", AppCompatEditText.class);
    target.mTxtTicketConversation = Utils.findRequiredViewAsType(source, R.id.txt_ticket_conversation, "field 'mTxtTicketConversation'", AppCompatTextView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layBottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.vTxtComment = Utils.findRequiredViewAsType(source, R.id.vTxtComment, "field 'vTxtComment'", AppCompatTextView.class);
    target.mTxtTicketPriority = Utils.findRequiredViewAsType(source, R.id.txt_ticket_priority, "field 'mTxtTicketPriority'", AppCompatTextView.class);
    target.mTxtResolved = Utils.findRequiredViewAsType(source, R.id.txt_resolved, "field 'mTxtResolved'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_mobile_no, "field 'mTxtMobileNo' and method 'buttonClick'");
    target.mTxtMobileNo = Utils.castView(view, R.id.txt_mobile_no, "field 'mTxtMobileNo'", AppCompatTextView.class);
    txtMobileNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSend, "method 'buttonClick'");
    imgSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTicketId = null;
    target.mTxtTicketTitle = null;
    target.mTxtTicketType = null;
    target.mTxtTicketDate = null;
    target.mTxtTicketStatus = null;
    target.mRecylerConversation = null;
    target.mEditReply = null;
    target.mTxtTicketConversation = null;
    target.mLayoutBottom = null;
    target.vTxtComment = null;
    target.mTxtTicketPriority = null;
    target.mTxtResolved = null;
    target.mTxtMobileNo = null;

    txtTicketStatus.setOnClickListener(null);
    txtTicketStatus = null;
    txtMobileNo.setOnClickListener(null);
    txtMobileNo = null;
    imgSend.setOnClickListener(null);
    imgSend = null;
  }
}
