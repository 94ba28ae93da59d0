/*
 * Reply to a password change that adds no fields to BaseResponse.
 */
package com.cysator.paypakkaagent.models.changepassword;

import com.cysator.paypakkaagent.base.BaseResponse;

public class ChangePasswordResponse extends BaseResponse {
}
