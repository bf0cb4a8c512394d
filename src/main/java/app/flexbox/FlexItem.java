/*
 * Flex item contract: a Parcelable that adds no members of its own.
 */
package app.flexbox;

import android.os.Parcelable;

public interface FlexItem extends Parcelable {
}
