/*
 * Splits Pure diff extents into read ranges no longer than the transfer block size. The ranges
 * keep the input order, and neighbouring ranges are not merged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.pure;

import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure.PureDiff;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PureDiffBlockReadRangeMapper {

    private PureDiffBlockReadRangeMapper() {
    }

    public static List<BlockReadRange> map(List<PureDiff> diffs, int transferBlockSize) {
        Objects.requireNonNull(diffs, "diffs cannot be null");
        if (transferBlockSize <= 0) {
            throw new IllegalArgumentException("transferBlockSize must be greater than zero");
        }

        var ranges = new ArrayList<BlockReadRange>();
        for (PureDiff diff : diffs) {
            validate(diff);

            // Example with block size 4: offset 8 and length 10 give (8,4), (12,4) and (16,2),
            // while a zero-length diff gives no range.
            long position = diff.getOffset();
            long remaining = diff.getLength();
            while (remaining > 0) {
                // The cast cannot truncate because the minimum never exceeds the int block size.
                var chunkSize = (int) Math.min(remaining, transferBlockSize);
                ranges.add(new BlockReadRange(position, chunkSize));
                position = Math.addExact(position, chunkSize);
                remaining -= chunkSize;
            }
        }
        // The returned list is unmodifiable.
        return List.copyOf(ranges);
    }

    private static void validate(PureDiff diff) {
        Objects.requireNonNull(diff, "diff cannot be null");
        if (diff.getOffset() < 0) {
            throw new IllegalArgumentException("Pure diff offset cannot be negative");
        }
        if (diff.getLength() < 0) {
            throw new IllegalArgumentException("Pure diff length cannot be negative");
        }
        // This checks only that offset plus length fits in a long and throws ArithmeticException
        // otherwise, so the additions in the chunk loop cannot overflow.
        Math.addExact(diff.getOffset(), diff.getLength());
    }
}
