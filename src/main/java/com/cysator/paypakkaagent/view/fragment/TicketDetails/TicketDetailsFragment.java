/*
 * Shows one service ticket passed in through the fragment arguments, and lets the agent post
 * replies, change the ticket's status and call the customer. newInstance stores the ticket as a
 * serializable argument, onCreate reads it back, and onCreateView injects the presenter, binds the
 * views and calls setUp to fill the screen. Reply text goes to the presenter for validation, which
 * answers through onValidationSuccess and later onChatSuccessResponse; that method rebuilds
 * chatTrackList, the same list the adapter displays. Picking a status starts location updates and
 * sends the status update, while onLocation posts a fix once per GPS flag and stops the updates.
 */
package com.cysator.paypakkaagent.view.fragment.TicketDetails;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseCallbackWrapper;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.base.IService;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.chat.ChatListModel;
import com.cysator.paypakkaagent.models.chat.ChatRequest;
import com.cysator.paypakkaagent.models.chat.ChatResponse;
import com.cysator.paypakkaagent.models.locationupdate.LocationUpdateRequest;
import com.cysator.paypakkaagent.models.locationupdate.LocationUpdateResponse;
import com.cysator.paypakkaagent.models.ticketlist.TicketListResponse;
import com.cysator.paypakkaagent.models.ticketstatusupdate.TicketStatusUpdateRequest;
import com.cysator.paypakkaagent.models.ticketstatusupdate.TicketStatusUpdateResponse;
import com.cysator.paypakkaagent.utils.AppUtils;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.utils.LocationUtils;
import com.cysator.paypakkaagent.view.adapter.ConversationAdapter;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TicketDetailsFragment extends BaseFragment implements TicketDetailsMVPView, LocationUtils.OnLocationListener {

    @Inject
    TicketDetailsMVPPresenter<TicketDetailsMVPView> mPresenter;

    @BindView(R.id.txt_ticket_id)
    AppCompatTextView mTxtTicketId;
    @BindView(R.id.txt_ticket_title)
    AppCompatTextView mTxtTicketTitle;
    @BindView(R.id.txt_ticket_type)
    AppCompatTextView mTxtTicketType;
    @BindView(R.id.txt_ticket_date)
    AppCompatTextView mTxtTicketDate;
    @BindView(R.id.txt_ticket_status)
    AppCompatTextView mTxtTicketStatus;
    @BindView(R.id.mRecylerConversation)
    RecyclerView mRecylerConversation;
    @BindView(R.id.edt_reply)
    AppCompatEditText mEditReply;
    @BindView(R.id.txt_ticket_conversation)
    AppCompatTextView mTxtTicketConversation;
    @BindView(R.id.layBottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.vTxtComment)
    AppCompatTextView vTxtComment;
    @BindView(R.id.txt_ticket_priority)
    AppCompatTextView mTxtTicketPriority;
    @BindView(R.id.txt_resolved)
    AppCompatTextView mTxtResolved;
    @BindView(R.id.txt_mobile_no)
    AppCompatTextView mTxtMobileNo;
    /**
     * TAG is static, so the title resolved in onAttach is shared by every instance of this
     * fragment; getTitle returns it.
     */
    private static String TAG = "";
    List<TicketListResponse.Comment> complaintTrackList;
    List<ChatListModel> chatTrackList;
    TicketListResponse.Datum ticketDetails;
    ConversationAdapter mAdapter;
    BottomSheetDialog mDialog;
    /**
     * Status label picked in the bottom sheet, later compared with "Resolved" in
     * onTicketUpdateApiSuccess; it starts empty so that comparison never meets null.
     */
    String mSelectedStatus = "";
    LocationUtils mLocationUtils;


    /**
     * Dials the number shown in mTxtMobileNo as it reads when the permission result arrives;
     * ACTION_CALL places the call directly instead of opening the dialer, which is why CALL_PHONE
     * must be granted first. Both denied cases do nothing.
     */
    private void callMobileNo(Permission permission) {
        if (permission.granted) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + mTxtMobileNo.getText().toString().trim()));
            startActivity(intent);
        } else if (permission.shouldShowRequestPermissionRationale) {
            // Denied permission without ask never again
        } else {
            // Denied permission with ask never again
        }
    }

    @Override
    protected String getTitle() {
        return TAG;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the activity has no toolbar title view, findViewById returns null and setText throws;
        // the catch then falls back to a fixed English title.
        try {
            AppCompatTextView mToolbarTitle = getBaseActivity().findViewById(R.id.toolbarTitle);
            mToolbarTitle.setText(getResources().getString(R.string.str_service_details));
            TAG = mToolbarTitle.getText().toString();
        } catch (Exception ex) {
            ex.getMessage();
            TAG = "Service Details";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Location permission is requested first, and GPS is only checked once permission is
            // held, so the settings prompt never comes before the permission prompt; any failure
            // is swallowed so the ticket below is still read.
            if (!getBaseActivity().checkPermission()) {
                getBaseActivity().requestPermission();
            } else if (!getBaseActivity().isGPSEnabled(getBaseActivity())) {
                getBaseActivity().displayLocationSettingsRequest(getBaseActivity());
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        // Reads the ticket under the key newInstance writes; with no arguments ticketDetails stays
        // null and setUp fills nothing.
        if (getArguments() != null) {
            ticketDetails = (TicketListResponse.Datum) getArguments().getSerializable("TICKET_DETAILS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // An already created view is reused, so the layout is only inflated the first time.
        if (null != getView()) {
            view = getView();
        } else {
            view = inflater.inflate(R.layout.fragment_ticket_details, container, false);
        }
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attach all depend on the component; setUp and the
        // click handlers rely on the bound views and the presenter set here.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        setUp(view);
        try {
            // This fragment is passed as the listener, so fixes arrive in onLocation; this class
            // starts the updates only through updateLocationDetails.
            mLocationUtils = new LocationUtils(getBaseActivity(), this);
        } catch (Exception e) {
            e.getStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null)
            mPresenter.onDetach();
        // Updates that a status pick started, and that no fix has stopped yet, end with the screen.
        try {
            if (mLocationUtils != null)
                mLocationUtils.stopLocationUpdates(getBaseActivity());
        } catch (Exception ex) {
            ex.getMessage();
        }
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {
        try {
            getBaseActivity().setBottomViewVisibility(View.GONE);
        } catch (Exception ex) {
            ex.getMessage();
        }
        // Both lists are recreated on each setUp, so a reused view starts again from the ticket's
        // own comments.
        complaintTrackList = new ArrayList<>();
        chatTrackList = new ArrayList<>();
        if (ticketDetails != null) {
            // getCustomer() and getServices() are dereferenced without checks; only the leaf
            // strings are tested for null.
            getBaseActivity().getmTxtTitle().setText(ticketDetails.getTicketId());
            if (ticketDetails.getCustomer().getName() != null) {
                mTxtTicketId.setText(ticketDetails.getCustomer().getName().trim());
            }
            // The user id and the STB number both write into mTxtTicketTitle; when both exist, the
            // STB number, set second, is what shows.
            if (ticketDetails.getCustomer().getServices().getUserId() != null) {
                mTxtTicketTitle.setText(ticketDetails.getCustomer().getServices().getUserId().trim());
            }

            if (ticketDetails.getCustomer().getServices().getStbNo() != null) {
                mTxtTicketTitle.setText(ticketDetails.getCustomer().getServices().getStbNo().trim());
            }
            if (ticketDetails.getType() != null) {
                mTxtTicketType.setText(ticketDetails.getType().trim());
            }
            if (ticketDetails.getDescription() != null) {
                vTxtComment.setText(ticketDetails.getDescription().trim());
            }
            mTxtTicketDate.setText(ticketDetails.getCustomer().getArea());
            mTxtMobileNo.setText(ticketDetails.getCustomer().getMobileNo());
            mTxtTicketStatus.setText(CommonUtils.capFirstLetter(ticketDetails.getStatus()));
            mTxtTicketPriority.setText(ticketDetails.getPriority());

            if (ticketDetails.getComments() != null && ticketDetails.getComments().size() > 0) {
                try {
                    complaintTrackList.addAll(ticketDetails.getComments());
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
            if (complaintTrackList != null && complaintTrackList.size() > 0) {

                // Each ticket comment becomes a ChatListModel of id, creation time, text and
                // author, with null as the fourth value. The adapter is only created when there is
                // at least one comment; otherwise onChatSuccessResponse creates it.
                for (int i = 0; i < complaintTrackList.size(); i++) {
                    chatTrackList.add(new ChatListModel(complaintTrackList.get(i).getId(), complaintTrackList.get(i).getCreatedAt(),
                            complaintTrackList.get(i).getDescription(), null, complaintTrackList.get(i).getCreatedBy()));
                }
                mAdapter = new ConversationAdapter(getActivity(), chatTrackList);
                mRecylerConversation.setLayoutManager(new LinearLayoutManager(getActivity()));
                mRecylerConversation.setAdapter(mAdapter);
            }
            // Status colour ignores case: "open" is red, "pending" or "inprogress" orange, and any
            // other value or null green, so "Open" is red and "closed" green.
            if (ticketDetails.getStatus() != null) {
                if (ticketDetails.getStatus().equalsIgnoreCase("open")) {
                    mTxtTicketStatus.setTextColor(Color.RED);
                } else if (ticketDetails.getStatus().equalsIgnoreCase("pending") || ticketDetails.getStatus().equalsIgnoreCase("inprogress")) {
                    mTxtTicketStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_orange));
                } else {
                    mTxtTicketStatus.setTextColor(Color.GREEN);
                }
            } else {
                mTxtTicketStatus.setTextColor(Color.GREEN);
            }
            // Priority colour follows the same pattern: "high" red, "medium" orange, anything else
            // or null gray.
            if (ticketDetails.getPriority() != null) {
                if (ticketDetails.getPriority().equalsIgnoreCase("high")) {
                    mTxtTicketPriority.setTextColor(Color.RED);
                } else if (ticketDetails.getPriority().equalsIgnoreCase("medium")) {
                    mTxtTicketPriority.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_orange));
                } else {
                    mTxtTicketPriority.setTextColor(Color.GRAY);
                }
            } else {
                mTxtTicketPriority.setTextColor(Color.GRAY);
            }
            // A resolved or closed ticket hides the reply bar and the resolved label, so no reply
            // can be typed.
            if (ticketDetails.getStatus() != null
                    && (ticketDetails.getStatus().equalsIgnoreCase("resolved") || ticketDetails.getStatus().equalsIgnoreCase("closed"))) {
                mTxtResolved.setVisibility(View.GONE);
                mLayoutBottom.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.imgSend, R.id.txt_ticket_status, R.id.txt_mobile_no})
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.imgSend:
                if (mPresenter != null) {
                    mPresenter.validateInformation(mEditReply.getText().toString().trim());
                }
                break;

            case R.id.txt_ticket_status:
                // Checks the displayed status text, which capFirstLetter produced; since case is
                // ignored, "Resolved" and "closed" both block the status sheet.
                if (!mTxtTicketStatus.getText().toString().trim().equalsIgnoreCase("resolved") && !mTxtTicketStatus.getText().toString().trim().equalsIgnoreCase("closed")) {
                    showStatusOptions();
                }
                break;

            case R.id.txt_mobile_no:
                // requestEach emits one Permission result per requested permission, here only
                // CALL_PHONE, and callMobileNo decides whether to dial.
                getBaseActivity().getRxPermissions()
                        .requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(permission -> callMobileNo(permission));

                break;
        }
    }

    @Override
    public void onTicketUpdateApiSuccess(TicketStatusUpdateResponse body) {
        hideLoading();
        // mSelectedStatus holds the sheet's label, e.g. "Resolved". For any status, the dialog's
        // OK button leaves the screen.
        if (mSelectedStatus.equalsIgnoreCase("Resolved")) {
            mLayoutBottom.setVisibility(View.GONE);
        }
        AppUtils.showOkDialog(getActivity(), "PayPakka", "Status updated successfully", getString(R.string.str_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getBaseActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onChatSuccessResponse(ChatResponse body) {
        hideLoading();
        // The list is cleared and refilled in place because the adapter holds this same list
        // object; notifyDataSetChanged then redraws it. A null body leaves the list empty without
        // notifying the adapter.
        chatTrackList.clear();
        if (body != null) {
            // getComments() must not be null here; an empty list leaves the conversation empty.
            if (body.getComments().size() > 0) {
                for (int i = 0; i < body.getComments().size(); i++) {
                    chatTrackList.add(new ChatListModel(body.getComments().get(i).getId(), body.getComments().get(i).getCreatedAt(), body.getComments().get(i).getDescription(), null, body.getComments().get(i).getCreatedBy()));
                }
            }
            try {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter = new ConversationAdapter(getActivity(), chatTrackList);
                    mRecylerConversation.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mRecylerConversation.setAdapter(mAdapter);
                }
            } catch (Exception e) {
                e.getMessage();
            }
            // The reply box is only cleared here, after the refreshed comment list has been
            // applied.
            mEditReply.setText("");
            mEditReply.setHint("Reply");
        }
    }

    @Override
    public void onValidationSuccess(String message) {
        if (mPresenter != null) {
            if (isNetworkConnected()) {
                hideKeyboard();
                // The request carries the ticket's id, the validated reply text and the employee
                // name from the presenter's data.
                mPresenter.callChatApi(new ChatRequest(ticketDetails.getId(), message, mPresenter.getData().getEmployeeName()));
            } else {
              onNetworkError();
            }
        }
    }

    private void showStatusOptions() {
        int count = 0;
        // A new sheet is only built when none is showing, so repeated taps while it is open do
        // nothing.
        if (mDialog == null || !mDialog.isShowing()) {
            // Each label is sent unchanged as the new status, e.g. tapping "Inprogress" sends
            // "Inprogress".
            String[] statuses = {"Resolved", "Inprogress", "Pending"};
            final View bottomView = getLayoutInflater().inflate(R.layout.dialog_bottom_sheet_status, null);
            mDialog = new BottomSheetDialog(getActivity());
            mDialog.setContentView(bottomView);

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) bottomView.getParent()).getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();

            ((View) bottomView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
            mDialog.show();
            LinearLayout layContent = mDialog.findViewById(R.id.layContent);
            LinearLayout layCancel = mDialog.findViewById(R.id.layCancel);
            TextView mTxtCancel = mDialog.findViewById(R.id.txtCancel);
            for (String s : statuses) {
                TextView tv = new TextView(getActivity());
                View divider = new View(getActivity());
                tv.setText(s);

                tv.setTextColor(Color.BLACK);
                // Row ids come from count, so the three rows get 0, 1 and 2 in array order.
                tv.setId(count++);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(20);
                tv.setPadding(0, 30, 0, 30);
                tv.setTextAppearance(getActivity(), R.style.customfontstyle);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Location updates start before the status request; a failure there is
                        // swallowed so the update is still sent.
                        mSelectedStatus = ((TextView) v).getText().toString();
                        mDialog.dismiss();
                        try {
                            updateLocationDetails();
                        }catch (Exception e){
                            e.getMessage();
                        }
                        if (mPresenter != null) {
                            if (isNetworkConnected()) {
                                showLoading();
                                mPresenter.callTicketUpdateApi(new TicketStatusUpdateRequest(ticketDetails.getId(), mSelectedStatus));

                            } else {
                                hideLoading();
                                onNetworkError();
                            }
                        }
                    }
                });
                // Every row is followed by a full-width divider 2 pixels high.
                divider.setBackgroundColor(Color.parseColor("#D3D3D3"));
                layContent.addView(tv);
                layContent.addView(divider, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
            }
            // Both the cancel text and its surrounding row dismiss the sheet, so a tap anywhere on
            // that row closes it.
            mTxtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            layCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

        }
    }

    /**
     * Builds the fragment with the ticket as a Serializable argument, which onCreate reads back
     * under the same key.
     */
    public static TicketDetailsFragment newInstance(TicketListResponse.Datum datum) {
        TicketDetailsFragment fragment = new TicketDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TICKET_DETAILS", datum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLocation(Location location) {
        try {
            if (isNetworkConnected()) {
                // The presenter's GPS flag works as a one-shot gate: it is cleared before anything
                // is sent, so only the first fix after it was set gets posted. Fixes arriving
                // while the flag is clear just stop the updates.
                if (mPresenter.getData().getGpsEnabled()) {
                    mPresenter.getData().setGpsEnabled(false);
                    // A fix whose latitude or longitude is exactly 0.0 is dropped, yet the flag
                    // has already been cleared.
                    if (location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                        try {
                            // Send the location to the update location API
                            if (!getApplicationComponent().getDataManager().getEmpRefId().equalsIgnoreCase("")) {

                                // Coordinates are sent as decimal strings from String.valueOf,
                                // e.g. 12.5 becomes "12.5"; nothing is sent when the employee
                                // reference id is empty.
                                LocationUpdateRequest mLocationUpdateRequest = new LocationUpdateRequest(String.valueOf(location.getLatitude()),
                                        String.valueOf(location.getLongitude()));
                                // The request runs on an IO thread and reports on the main thread.
                                // Updates stop only once the location call succeeds; an error just
                                // hides the loader.
                                IService.NetworkModule.provideCall().callUpdateLocation(mLocationUpdateRequest)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(new BaseCallbackWrapper<LocationUpdateResponse>(this) {
                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                TicketDetailsFragment.this.hideLoading();
                                            }

                                            @Override
                                            protected void onSuccess(LocationUpdateResponse body) {
                                                try {
                                                    if (mLocationUtils != null)
                                                        mLocationUtils.stopLocationUpdates(TicketDetailsFragment.this.getBaseActivity());
                                                } catch (Exception ex) {
                                                    ex.getMessage();
                                                }

                                            }
                                        });
                            }
                        } catch (Exception ex) {
                            ex.getMessage();
                        }
                    }
                } else {
                    try {
                        if (mLocationUtils != null)
                            mLocationUtils.stopLocationUpdates(getBaseActivity());
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                }

            }

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public void updateLocationDetails() {
        // An empty employee reference id stops updates, and any other id starts them so onLocation
        // can post the agent's position. getEmpRefId must not be null, since equalsIgnoreCase is
        // called on it.
        if (mPresenter.getData().getEmpRefId().equalsIgnoreCase("")){
            if (mLocationUtils != null) {
                mLocationUtils.stopLocationUpdates(getBaseActivity());
            }
        }else {
            if (mLocationUtils != null) {
                mLocationUtils.startLocationUpdates(getBaseActivity());

            }
        }

    }


}
