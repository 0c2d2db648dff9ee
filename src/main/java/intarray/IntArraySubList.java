/*
 * Presents the slice values[from, to) of a shared int array as a fixed-size List of Integer
 * without copying. Reads map a list index i to values[from + i], set writes through to the array,
 * and subList returns another view over the same array. Equality with another such view compares
 * the raw ints directly. hashCode uses the List formula, so it stays consistent with AbstractList
 * equality against other lists.
 */
package intarray;

import app.codec.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

import shared.ArrayUtils;

public final class IntArraySubList extends AbstractList<Integer> implements RandomAccess, Serializable {

	public final int[] values;
	public final int from;
	public final int to;

	public IntArraySubList(int from, int to, int[] values) {
		this.values = values;
		this.from = from;
		this.to = to;
	}

	@Override
	public final boolean contains(Object value) {
		return value instanceof Integer && ArrayUtils.indexOf(((Integer) value).intValue(), from, to, values) != -1;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof IntArraySubList)) {
			return super.equals(obj);
		} else {
			var right = ((IntArraySubList) obj);
			int size = size();

			if (right.size() != size) {
				return false;
			} else {

				for (int i = 0; i < size; i++) {
					if (values[from + i] != right.values[right.from + i]) {
						return false;
					}
				}

				return true;
			}
		}
	}

	@Override
	public final Integer get(int index) {
		Preconditions.checkIndex(index, size());
		// The index is checked against the view's size first, then shifted to the absolute slot.
		return values[index + from];
	}

	@Override
	public final int hashCode() {
		int result = 1;
		final var values = this.values;

		for (int i = this.from; i < to; i++) {
			result = 31 * result + values[i];
		}

		return result;
	}

	@Override
	public final int indexOf(Object value) {
		if (value instanceof Integer) {
			final int value0 = (Integer) value;
			int index = ArrayUtils.indexOf(value0, from, to, values);
			// ArrayUtils.indexOf gives an absolute position, so it is shifted back to the view's
			// own index.
			return index >= 0 ? index - from : -1;
		} else {
			return -1;
		}
	}

	@Override
	public final boolean isEmpty() {
		return false;
	}

	@Override
	public final int lastIndexOf(Object value) {
		if (value instanceof Integer) {

			final int value0 = (Integer) value;

			int i = to - 1;
			while (i >= from && values[i] != value0) {
				i--;
			}

			// When nothing matches, the loop stops at from - 1, which maps back to -1; for
			// example, with from 3 it stops at 2, giving 2 - 3.
			return i >= 0 ? i - from : -1;
		} else {
			return -1;
		}
	}

	@Override
	public final Integer set(int index, Integer val) {
		var vs = this.values;
		Preconditions.checkIndex(index, size());
		int position = index + this.from;
		final int old = vs[position];
		// A null value is rejected before the write. The write lands in the shared array and is
		// seen by every view over it.
		vs[position] = Objects.requireNonNull(val);
		return old;
	}

	@Override
	public final int size() {
		return to - from;
	}

	@Override
	public final Spliterator<Integer> spliterator() {
		var vs = this.values;
		return Spliterators.spliterator(vs, from, to, 0);
	}

	@Override
	public final List<Integer> subList(int from, int to) {
		Preconditions.checkFromToIndex(from, to, size());

		// Absolute indexes
		int fromAbsolute = from + this.from;
		// Example: in a view starting at 3, subList(1, 4) becomes absolute 4 to 7, covering slots
		// 4, 5 and 6.
		int toAbsolute = to + this.from;

		if (from == to) {
			return Collections.emptyList();
		} else {
			return new IntArraySubList(fromAbsolute, toAbsolute, values);
		}
	}

	@Override
	public final String toString() {

		var builder = new StringBuilder(this.size() * 5);
		builder.append('[');

		var vs = this.values;
		int from = this.from;

		builder
			.append(vs[from]);

		for (int i = from + 1, to = this.to; i < to; i++) {
			builder
				.append(',')
				.append(' ')
				.append(vs[i]);
		}

		builder.append(']');

		return builder
			.toString();
	}
}
