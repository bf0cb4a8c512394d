/*
 * Stand-in for a Material Components date-picker internal (Material Components is not served):
 * ActionClickListener's last kind calls B8bb8888888(), which never returns normally.
 */
package com.google.android.material.datepicker;

public class Bb_2 {
    public void B8bb8888888() {
        throw new UnsupportedOperationException("Material date picker is not served");
    }
}
