/*
 * Holds the attribute id array for the CircularImageView styleable.
 */
package com.cysator.paypakkaagent;

public final class R$styleable {
    public static final int[] CircularImageView = new int[]{2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707};
}
