/*
 * Single-method contract for objects able to hand out an MRAID controller.
 */
package com.amazon.aps.ads.util.adview;

import com.amazon.device.ads.DTBAdMRAIDController;

public interface MraidHandlerProvider {
    /**
     * provides DTBAdMRAIDController object.
     */
    DTBAdMRAIDController getApsMraidHandler();
}
