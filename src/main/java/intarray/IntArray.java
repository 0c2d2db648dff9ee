/*
 * Gives int arrays value semantics. equals compares sizes and then elements, hashCode folds the
 * elements with the List formula, and toString prints them bracketed and comma-separated.
 */
package intarray;

import app.codec.Preconditions;

import java.io.Serializable;

/**
 * Value wrapper around an int array.
 */
public final class IntArray implements Serializable {

	public final int[] values;
	public final int size;

	public IntArray(int[] values) {
		// The array is kept rather than copied, so later writes to it change the results of equals
		// and hashCode.
		this.values = values;
		this.size = values.length;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof IntArray)) {
			return false;
		}

		var arr = ((IntArray) obj);

		int size0 = size;
		if (size0 != arr.size) {
			return false;
		}

		for (int i = 0; i < size0; i++) {
			// Both index checks always pass here, since the two sizes were just found equal.
			Preconditions.checkIndex(i, size0);
			int value = values[i];
			Preconditions.checkIndex(i, arr.size);
			if (value != arr.values[i]) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final int hashCode() {
		int result = 1;

		for (int i = 0; i < size; i++) {
			// This is the same fold as Arrays.hashCode(int[]); for [1, 2] it gives 31 * (31 * 1 +
			// 1) + 2 = 994.
			result = 31 * result + values[i];
		}

		return result;
	}

	@Override
	public final String toString() {
		int size = this.size;

		if (size == 0) {
			return "[]";
		}

		var builder = new StringBuilder(size * 5);
		builder.append('[');

		var vs = this.values;

		builder
			.append(vs[0]);

		for (int i = 1; i < size; i++) {
			builder
				.append(',')
				.append(' ')
				.append(vs[i]);
		}

		builder.append(']');

		return builder
			.toString();
	}

	public static final IntArray EMPTY = new IntArray(new int[0]);
}
