package colorpicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The swatch grid's view holder (SwatchAdapter): its item view is one ColorSwatch. */
public final class LambdaSlot extends RecyclerView.ViewHolder {
    /**
     * Holds nothing of its own; the swatch is reached through itemView.
     */
    public LambdaSlot(View itemView) {
        super(itemView);
    }
}
