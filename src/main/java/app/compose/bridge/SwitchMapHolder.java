package app.compose.bridge;

import enums.EnumUnboxing;

public abstract class SwitchMapHolder {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from EnumUnboxing.values(2), and entries 0 and 1 map to switch
        // cases 1 and 2.
        int[] iArr = new int[EnumUnboxing.values(2).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
