package com.bumptech.glide.load.data;

/**
 * The rewinder for data of any other class (Glide's own default one is private to
 * DataRewinderRegistry): the data is handed back as it is, and there is nothing to clean up.
 */
public final class B8BB8bb_2 implements DataRewinder<Object> {
    public final Object data;

    public B8BB8bb_2(Object data) {
        this.data = data;
    }

    @Override
    public Object rewindAndGet() {
        // Returns the same object each time, with no read position reset.
        return data;
    }

    @Override
    public void cleanup() {
    }
}
