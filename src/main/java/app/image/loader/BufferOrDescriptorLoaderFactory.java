/*
 * Picks one of three rewinder kinds by the integer given at construction. Kind 0 handles
 * ByteBuffer data, any value other than 0 or 1 handles ParcelFileDescriptor, and kind 1 builds a
 * B8BB8bb_2 around the data. getDataClass and build switch on the same field, so a factory serves
 * one data type for its whole life.
 */
package app.image.loader;

import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.B8BB8bb_2;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.nio.ByteBuffer;

public final class BufferOrDescriptorLoaderFactory implements DataRewinder.Factory {
	/**
	 * Fixed at construction and read by both switches, so the reported data class and the built
	 * rewinder stay matched.
	 */
	public final int type;

	public BufferOrDescriptorLoaderFactory(int type) {
		this.type = type;
	}

	@NonNull
	@Override
	@SuppressWarnings("NullableProblems")
	public Class getDataClass() {
		switch (type) {
			case 0: return ByteBuffer.class;
			case 1: throw new UnsupportedOperationException("Not implemented");
			default: return ParcelFileDescriptor.class;
		}
	}

	@NonNull
	@Override
	@SuppressWarnings("NullableProblems")
	public DataRewinder build(Object data) {
		switch (type) {
			case 0:
				// The cast throws ClassCastException if data is not the type getDataClass reports
				// for this kind.
				return new ByteBufferRewinder(((ByteBuffer) data));
			case 1:
				return new B8BB8bb_2(data);
			default:
				return new ParcelFileDescriptorRewinder((ParcelFileDescriptor) data);
		}
	}
}
