package com.cysator.paypakkaagent.base;

/**
 * Implementers receive back-button presses and answer with a boolean.
 */
public interface BackButtonSupportFragment {
	/**
	 * Called when the back button is pressed.
	 */
	public boolean onBackPressed();
}
