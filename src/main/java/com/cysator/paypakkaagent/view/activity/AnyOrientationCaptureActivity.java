/*
 * Reuses the library's barcode scanning CaptureActivity unchanged, adding no members of its own.
 */
package com.cysator.paypakkaagent.view.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

public class AnyOrientationCaptureActivity extends CaptureActivity {
}
