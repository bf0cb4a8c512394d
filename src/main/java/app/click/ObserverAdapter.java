package app.click;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a function. */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Function1<Object, ?> function;

    public ObserverAdapter(int kind, Function1<Object, ?> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        // Every value, null included, is passed on; kind does not change what happens.
        function.invoke(value);
    }
}
