/*
 * Adds no fields to BaseResponse; the reply to a location update is read through BaseResponse
 * alone.
 */
package com.cysator.paypakkaagent.models.locationupdate;

import com.cysator.paypakkaagent.base.BaseResponse;

public class LocationUpdateResponse extends BaseResponse {
}
