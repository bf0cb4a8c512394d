package ellipsis;

import android.text.Layout;

/** The when-mapping over Layout.Alignment that MailUtils' ellipsis offsets switch on: ALIGN_CENTER is 1. */
public final class AlignmentWhenMappings {
    /**
     * Indexed by ordinal; every other alignment stays 0, which falls to the default branch, and
     * ALIGN_OPPOSITE maps to 2.
     */
    public static final int[] $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];

    static {
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 2;
    }

    private AlignmentWhenMappings() {
    }
}
