/*
 * Callbacks a collection-tab screen implements to receive API results on top of the base view
 * contract. They cover a location update, the collection list, collection counts, customer areas
 * as a raw JSON array, and an offline customer list that reuses the collection response type.
 */
package com.cysator.paypakkaagent.view.fragment.collectiontab;

import com.google.gson.JsonArray;
import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.models.collectiontab.CollectionCountResponse;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabResponse;
import com.cysator.paypakkaagent.models.profileupdate.UpdateProfileResponse;

public interface CollectionTabMVPView extends IBaseView {
    void onUpdateLocationApiSucess(UpdateProfileResponse updateProfileResponse);

    void onToatalCollectionListApiResponse(CollectionTabResponse collectionTabResponse);

    void onCollectionCountApiSucess(CollectionCountResponse response);

    void onCustomerAreaListApiSucess(JsonArray jsonArray);

    void onOfflineLoadCustomerListApiSucess(CollectionTabResponse collectionTabResponse);
}
