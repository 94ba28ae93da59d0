/*
 * Support reply that adds no fields to the shared base response.
 */
package com.cysator.paypakkaagent.models.support;

import com.cysator.paypakkaagent.base.BaseResponse;

public class SupportResponse extends BaseResponse {
}
