/*
 * Reply to a document upload that adds nothing to BaseResponse, so only its inherited fields are
 * read.
 */
package com.cysator.paypakkaagent.models.UploadDoc;

import com.cysator.paypakkaagent.base.BaseResponse;

public class UploadDocResponse extends BaseResponse {
}
