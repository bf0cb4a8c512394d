/*
 * One mutable holder whose four loosely typed fields are reinterpreted by whichever constructor
 * built it; kind records that choice and toString switches on it. The roles include an Android
 * memory-cache and bitmap-pool size calculation, an open-addressing hash set with backward-shift
 * removal, a character reader over a string, a bottom-up balanced tree builder fed nodes in order,
 * a byte-row matrix that can be scaled up, and a selection record. Each method casts target to the
 * type its role expects, so calling it on an instance whose target holds another type throws
 * ClassCastException.
 */
package app.cache;

import memory.ActionLambda;

import kotlin.jvm.internal.Intrinsics;

import storage.ArrayHolder;

import app.ui.drawer2.StateCollectors;

import app.effects.ReaderException;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import format.Builders;

import matrix.CancelFunctionReference;

import selection.Span;

import views.ViewStateCache;

import tree.LinkedNode;

import layout.SelectionSource;

import java.lang.reflect.Array;

public final class MemoryCacheSizer {
    // Selects which role this instance plays; set by the constructors.
    public final int kind;
    /**
     * These fields change meaning per role: for the hash set they are mask, resize threshold,
     * table and size; for the reader they are input length, absolute offset, string and position;
     * for the size calculation they are pool size, byte-array size, context and cache size.
     */
    public int limit;
    public int offset;
    public Object target;
    public int count;

    public MemoryCacheSizer(int kind) {
        this.kind = kind;
    }

    /**
     * The matrix constructor leaves limit at -1, so a caller must set it to a valid row index
     * before this read.
     */
    public CancelFunctionReference getRow() {
        return ((CancelFunctionReference[]) this.target)[this.limit];
    }

    // Pushes the next node in order and folds the stack into a balanced tree.
    public void add(LinkedNode linkedNode) {
        // Clear links from any earlier use so the node enters as a fresh leaf of height 1.
        linkedNode.right = null;
        linkedNode.parent = null;
        linkedNode.left = null;
        linkedNode.height = 1;
        // A pending skipped-leaf slot at an even size is consumed first: offset and count (leaves
        // skipped) rise while limit (leaves still to skip) falls.
        int skip = this.limit;
        if (skip > 0) {
            int size = this.offset;
            if ((size & 1) == 0) {
                this.offset = size + 1;
                this.limit = skip - 1;
                this.count++;
            }
        }
        // Pending subtrees form a stack linked through parent, with target as its top.
        linkedNode.parent = (LinkedNode) this.target;
        this.target = linkedNode;
        int size = this.offset;
        int newSize = this.offset = size + 1;
        int remaining = this.limit;
        if (remaining > 0 && (newSize & 1) == 0) {
            this.offset = size + 2;
            this.limit = remaining - 1;
            this.count++;
        }
        // offset counts slots of a perfect tree; whenever its low bits at the current scale are
        // all ones, the top subtrees are combined and the next larger scale is tried. With no
        // skips, adding 1, 2, 3 gives offset 3 and 3 & 3 == 3, so 2 becomes root over 1 and 3 with
        // height 2; at scale 8, 3 & 7 != 7 ends the loop.
        int scale = 4;
        while (true) {
            int current = this.offset;
            int bits = scale - 1;
            if ((current & bits) != bits) {
                return;
            }
            int skipped = this.count;
            if (skipped == 0) {
                // No leaf skipped: the top is the right subtree, its parent the new root and the
                // grandparent the left subtree; the root takes over the grandparent's stack link.
                LinkedNode linkedNode2 = (LinkedNode) this.target;
                LinkedNode linkedNode3 = linkedNode2.parent;
                LinkedNode linkedNode4 = linkedNode3.parent;
                linkedNode3.parent = linkedNode4.parent;
                this.target = linkedNode3;
                linkedNode3.left = linkedNode4;
                linkedNode3.right = linkedNode2;
                linkedNode3.height = linkedNode2.height + 1;
                linkedNode4.parent = linkedNode3;
                linkedNode2.parent = linkedNode3;
            } else if (skipped == 1) {
                // One leaf skipped: the root gets only a right child and count resets.
                LinkedNode linkedNode5 = (LinkedNode) this.target;
                LinkedNode linkedNode6 = linkedNode5.parent;
                this.target = linkedNode6;
                linkedNode6.right = linkedNode5;
                linkedNode6.height = linkedNode5.height + 1;
                linkedNode5.parent = linkedNode6;
                this.count = 0;
            } else if (skipped == 2) {
                // Two leaves skipped: nothing merges at this scale and only count resets.
                this.count = 0;
            }
            scale *= 2;
        }
    }

    // Adds an element to the open-addressing table, growing it past the threshold.
    public void insert(Object obj) {
        Object[] objArr = (Object[]) this.target;
        int mask = this.limit;
        // The hash is mixed by a constant multiply and by folding its high half into the low half,
        // then masked; an equal element found anywhere along the linear probe leaves the set
        // unchanged.
        int hashCode = obj.hashCode() * (-1640531527);
        int index = (hashCode ^ (hashCode >>> 16)) & mask;
        Object obj2 = objArr[index];
        if (obj2 != null) {
            if (obj2.equals(obj)) {
                return;
            }
            while (true) {
                index = (index + 1) & mask;
                Object obj3 = objArr[index];
                if (obj3 == null) {
                    break;
                } else if (obj3.equals(obj)) {
                    return;
                }
            }
        }
        objArr[index] = obj;
        // Reaching the threshold doubles the table, e.g. 16 slots with threshold 12 becomes 32
        // slots, mask 31, threshold 24.
        int size = this.count + 1;
        this.count = size;
        if (size >= this.offset) {
            Object[] objArr2 = (Object[]) this.target;
            int position = objArr2.length;
            int newCapacity = position << 1;
            int newMask = newCapacity - 1;
            Object[] objArr3 = new Object[newCapacity];
            // Exactly size elements are rehashed by walking the old array backward and skipping
            // empty slots, so the loop ends once all are moved rather than at index zero.
            while (true) {
                int left = size - 1;
                if (size == 0) {
                    break;
                }
                Object obj4;
                do {
                    position--;
                    obj4 = objArr2[position];
                } while (obj4 == null);
                int hashCode2 = obj4.hashCode() * (-1640531527);
                int slot = (hashCode2 ^ (hashCode2 >>> 16)) & newMask;
                if (objArr3[slot] != null) {
                    do {
                        slot = (slot + 1) & newMask;
                    } while (objArr3[slot] != null);
                }
                objArr3[slot] = objArr2[position];
                size = left;
            }
            this.limit = newMask;
            this.offset = (int) (newCapacity * 0.75f);
            this.target = objArr3;
        }
    }

    public int intAt(int i7) {
        return ((ArrayHolder) this.target).intValues[this.count + i7];
    }

    public Span spanAt(int i7) {
        return new Span(StateCollectors.valueAt((SelectionSource) this.target, i7), i7, 1L);
    }

    public char peek() {
        // count is the read position; reading at or past the string end throws ReaderException
        // carrying that position.
        int position = this.count;
        String input = (String) this.target;
        if (position >= input.length()) {
            throw new ReaderException("End of input reached unexpectedly", this.count);
        }
        return input.charAt(this.count);
    }

    // Removes the entry at the index and shifts later entries of the probe chain back.
    public void removeAt(Object[] objArr, int i7, int i8) {
        // The caller passes the table, its mask as i8 and the removed entry's index; count drops
        // once, then the hole walks forward until an empty slot ends the probe chain and is
        // cleared.
        this.count--;
        while (true) {
            int next = i7 + 1;
            while (true) {
                next &= i8;
                Object obj = objArr[next];
                if (obj == null) {
                    objArr[i7] = null;
                    return;
                }
                int hashCode = obj.hashCode() * (-1640531527);
                int home = (hashCode ^ (hashCode >>> 16)) & i8;
                // An entry moves into the hole only if its home slot is not cyclically within
                // (hole, next], so it stays reachable from home; the two branches cover ranges
                // that wrap past the end. With mask 7, hole 6, next 1 and home 7, 6 >= 7 fails, so
                // it stays.
                if (i7 <= next ? i7 >= home || home > next : i7 >= home && home > next) {
                    objArr[i7] = obj;
                    i7 = next;
                    break;
                }
                next++;
            }
        }
    }

    public void expect(String expected, char c7) {
        // Consumes c7 or throws ReaderException naming what was expected at the current position.
        if (isAtEnd() || peek() != c7) {
            throw new ReaderException("Expected ".concat(expected), this.count);
        }
        advance();
    }

    public int startOffset() {
        // advance raises count and offset together, so this stays equal to the absolute offset
        // given to the constructor, e.g. 40 after any number of advances.
        return this.offset - this.count;
    }

    public boolean isAtEnd() {
        return this.count >= this.limit;
    }

    public void advance() {
        this.count++;
        this.offset++;
    }

    public Object objectAt(int i7) {
        return ((ArrayHolder) this.target).objectValues[this.offset + i7];
    }

    /**
     * Computes deltas that would put the view's top at limit + offset and its left at count; with
     * limit 100, offset 10 and top 105 the vertical delta is 5.
     */
    public void applyOffsets() {
        int top = this.offset;
        View view = (View) this.target;
        ViewStateCache.offsetTopAndBottom(top - (view.getTop() - this.limit), view);
        ViewStateCache.offsetLeftAndRight(0 - (view.getLeft() - this.count), view);
    }

    /**
     * Output has count * i8 rows; each source row fills i8 consecutive rows counted from the
     * bottom, so the result is flipped vertically, and each byte repeats i7 times across. With
     * count 2 and i8 3, output rows 5, 4, 3 come from row 0 and 2, 1, 0 from row 1.
     */
    public byte[][] scaledMatrix(int i7, int i8) {
        int i9 = this.count;
        int i10 = this.offset * i7;
        byte[][] bArr = (byte[][]) Array.newInstance(byte.class, new int[]{i9 * i8, i10});
        int total = i9 * i8;
        for (int i11 = 0; i11 < total; i11++) {
            int i12 = total - i11 - 1;
            byte[] bArr2 = ((CancelFunctionReference[]) this.target)[i11 / i8].bytes;
            int length = bArr2.length * i7;
            byte[] bArr3 = new byte[length];
            for (int i13 = 0; i13 < length; i13++) {
                bArr3[i13] = bArr2[i13 / i7];
            }
            // Each output row is a new array of source length times i7, replacing the row
            // Array.newInstance allocated with width offset * i7.
            bArr[i12] = bArr3;
        }
        return bArr;
    }

    @Override
    public String toString() {
        // Kind 5 prints start (limit) and end (count), each with the source value there, then
        // prevOffset from offset; kind 7 prints an empty string.
        switch (this.kind) {
            case 5: {
                StringBuilder builder = new StringBuilder("SelectionInfo(id=1, range=(");
                int start = this.limit;
                StringBuilder builder1 = builder.append(start).append('-');
                SelectionSource source = (SelectionSource) this.target;
                StringBuilder builder2 = builder1.append(StateCollectors.valueAt(source, start)).append(',');
                int end = this.count;
                return Builders.closeWith(builder2.append(end).append('-')
                        .append(StateCollectors.valueAt(source, end)).append("), prevOffset="), this.offset, ')');
            }
            case 7:
                return "";
            default:
                return super.toString();
        }
    }

    public MemoryCacheSizer(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * count starts at 0 as the position, limit caches the length for isAtEnd, and offset is the
     * absolute position of the input's first character.
     */
    public MemoryCacheSizer(String input, int i7) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(input, "input");
        this.target = input;
        this.limit = input.length();
        this.offset = i7;
    }

    /**
     * Creates i7 rows of (i8 + 4) * 17 + 1 bytes; count keeps the row count, offset the width i8 *
     * 17 used by scaledMatrix, and limit starts at -1 until a row is picked for getRow.
     */
    public MemoryCacheSizer(int i7, int i8) {
        this.kind = 8;
        CancelFunctionReference[] rows = new CancelFunctionReference[i7];
        this.target = rows;
        int length = rows.length;
        for (int i9 = 0; i9 < length; i9++) {
            ((CancelFunctionReference[]) this.target)[i9] = new CancelFunctionReference((i8 + 4) * 17 + 1);
        }
        this.offset = i8 * 17;
        this.count = i7;
        this.limit = -1;
    }

    /**
     * The budget is 40% of the memory class, or 33% on low-RAM devices, minus a byte-array pool of
     * 4 MiB or 2 MiB kept in offset. The cache (count) wants two screens and the pool (limit)
     * bitmapPoolScreens screens at 4 bytes per pixel; if both fit they are kept, otherwise the
     * rest of the budget is split 2 : bitmapPoolScreens.
     */
    public MemoryCacheSizer(ActionLambda builder) {
        this.kind = 1;
        Context context = builder.context;
        this.target = context;
        ActivityManager activityManager = builder.activityManager;
        int i7 = activityManager.isLowRamDevice() ? 2097152 : 4194304;
        this.offset = i7;
        int maxSize = Math.round(activityManager.getMemoryClass() * 1048576 * (activityManager.isLowRamDevice() ? 0.33f : 0.4f));
        DisplayMetrics displayMetrics = (DisplayMetrics) builder.screenDimensions.metrics;
        float screenSize = displayMetrics.widthPixels * displayMetrics.heightPixels * 4;
        float poolScreens = builder.bitmapPoolScreens;
        int round = Math.round(screenSize * poolScreens);
        int round2 = Math.round(screenSize * 2.0f);
        int available = maxSize - i7;
        int i8 = round2 + round;
        if (i8 <= available) {
            this.count = round2;
            this.limit = round;
        } else {
            // With memory class 64, a 1080x1920 screen and 4 pool screens, 22,649,242 bytes
            // remain, short of 49,766,400, so dividing by 6 gives about 7.55 million cache bytes
            // and 15.1 million pool bytes.
            float f7 = available / (poolScreens + 2.0f);
            this.count = Math.round(2.0f * f7);
            this.limit = Math.round(f7 * poolScreens);
        }
        // Level 3 is debug, so the summary is built only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("MemorySizeCalculator", 3)) {
            StringBuilder sb = new StringBuilder("Calculation complete, Calculated memory cache size: ");
            sb.append(Formatter.formatFileSize(context, this.count));
            sb.append(", pool size: ");
            sb.append(Formatter.formatFileSize(context, this.limit));
            sb.append(", byte array size: ");
            sb.append(Formatter.formatFileSize(context, i7));
            sb.append(", memory class limited? ");
            sb.append(i8 > maxSize);
            sb.append(", max size: ");
            sb.append(Formatter.formatFileSize(context, maxSize));
            sb.append(", memoryClass: ");
            sb.append(activityManager.getMemoryClass());
            sb.append(", isLowMemoryDevice: ");
            sb.append(activityManager.isLowRamDevice());
            Log.d("MemorySizeCalculator", sb.toString());
        }
    }

    public MemoryCacheSizer() {
        this.kind = 0;
        // The smallest power of two above 15 is 16, giving mask 15 and threshold 12.
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
        this.limit = capacity - 1;
        this.offset = (int) (0.75f * capacity);
        this.target = new Object[capacity];
    }

    public MemoryCacheSizer(int i7, int i8, int i9, SelectionSource data) {
        this.kind = 5;
        this.limit = i7;
        this.count = i8;
        this.offset = i9;
        this.target = data;
    }
}
