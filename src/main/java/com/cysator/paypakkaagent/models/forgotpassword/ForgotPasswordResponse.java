/*
 * Adds nothing to BaseResponse; the reply is read only through what BaseResponse declares.
 */
package com.cysator.paypakkaagent.models.forgotpassword;

import com.cysator.paypakkaagent.base.BaseResponse;

public class ForgotPasswordResponse extends BaseResponse {
}
