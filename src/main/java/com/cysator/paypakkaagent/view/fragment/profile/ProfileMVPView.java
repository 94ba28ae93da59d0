package com.cysator.paypakkaagent.view.fragment.profile;

import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.models.profile.ProfileResponse;

public interface ProfileMVPView extends IBaseView {
    void onProfileApiSuccess(ProfileResponse response);

    /**
     * Called once the server has been told, or has failed to hear, that the user signs out.
     */
    void onLogoutApiDone();
}
