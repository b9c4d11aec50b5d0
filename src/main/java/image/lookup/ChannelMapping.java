/*
 * Holds unsigned byte bounds, their difference and several short lookup tables, and compares and
 * hashes by the contents of every field.
 */
package image.lookup;

import java.util.Arrays;

public class ChannelMapping {

	public int minValue, maxValue, span;
	public short[] offsets;
	public short[][] indexTable;
	public short[][][] primaryTable, secondaryTable;

	@Override
    public boolean equals(final Object object) {
		if (object == null||!(object instanceof ChannelMapping)) {
			return false;
		}
		final ChannelMapping channelMapping = (ChannelMapping) object;
		// deepEquals compares the nested arrays by content; the arrays are kept by reference, so
		// changing them afterwards changes both equality and hash.
		return minValue == channelMapping.minValue
				&& maxValue == channelMapping.maxValue
				&& span == channelMapping.span
				&& Arrays.deepEquals(primaryTable, channelMapping.primaryTable)
				&& Arrays.deepEquals(secondaryTable,
						channelMapping.secondaryTable)
				&& Arrays.deepEquals(indexTable, channelMapping.indexTable)
				&& Arrays.equals(offsets, channelMapping.offsets);
	}

	@Override
    public int hashCode() {
		int hash = minValue;
		hash = hash * 37 + maxValue;
		hash = hash * 37 + span;
		hash = hash * 37 + Arrays.deepHashCode(primaryTable);
		hash = hash * 37 + Arrays.deepHashCode(secondaryTable);
		hash = hash * 37 + Arrays.deepHashCode(indexTable);
		hash = hash * 37 + Arrays.hashCode(offsets);
		return hash;
	}

	public ChannelMapping(final byte minValue, final byte maxValue,
			final short[][][] primaryTable, final short[][][] secondaryTable,
			final short[][] indexTable, final short[] offsets) {
		// Masking with 255 reads each byte as unsigned, so byte -16 becomes 240; bounds 16 and 240
		// give span 224, and a maximum below the minimum gives a negative span.
		this.minValue = minValue & 255;
		this.maxValue = maxValue & 255;
		span = this.maxValue - this.minValue;
		this.primaryTable = primaryTable;
		this.secondaryTable = secondaryTable;
		this.indexTable = indexTable;
		this.offsets = offsets;
	}
}
