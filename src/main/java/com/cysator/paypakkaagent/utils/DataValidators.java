package com.cysator.paypakkaagent.utils;

public final class DataValidators {

    private DataValidators() {
    }

    /**
     * True for null, empty or blank text.
     */
    public static boolean isDataEmpty(String data) {
        return data == null || data.trim().isEmpty();
    }
}
