/*
 * Adds nothing to PreferencesHelper, so any DataManager offers exactly the stored-value getters
 * and setters declared there.
 */
package com.cysator.paypakkaagent.data;

public interface DataManager extends PreferencesHelper{
}
