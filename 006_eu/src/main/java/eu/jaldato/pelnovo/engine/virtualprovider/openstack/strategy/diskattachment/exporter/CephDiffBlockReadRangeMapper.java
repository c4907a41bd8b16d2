/*
 * Splits Ceph diff extents into read ranges no longer than the transfer block size, keeping the
 * input order and checking each extent's offset and length first; it holds no state and cannot be
 * instantiated.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class CephDiffBlockReadRangeMapper {

    private CephDiffBlockReadRangeMapper() {
    }

    /**
     * For example, a block size of 4 MiB and one diff at offset 0 with length 10 MiB give the
     * ranges (0, 4 MiB), (4 MiB, 4 MiB) and (8 MiB, 2 MiB). A zero-length diff adds no range, and
     * an empty list gives an empty result.
     */
    static List<BlockReadRange> map(List<CephDiff> diffs, int transferBlockSize) {
        Objects.requireNonNull(diffs, "diffs cannot be null");
        if (transferBlockSize <= 0) {
            throw new IllegalArgumentException("transferBlockSize must be greater than zero");
        }

        ArrayList<BlockReadRange> ranges = new ArrayList<>();
        for (CephDiff diff : diffs) {
            validate(diff);
            long position = diff.getOffset();
            long remaining = diff.getLength();
            while (remaining > 0) {
                // The cast cannot overflow because the value never exceeds transferBlockSize,
                // which is an int.
                int chunkSize = (int) Math.min(remaining, transferBlockSize);
                ranges.add(new BlockReadRange(position, chunkSize));
                position = Math.addExact(position, chunkSize);
                remaining -= chunkSize;
            }
        }
        // Returns an unmodifiable copy; if validation fails partway, no partial list is returned.
        return List.copyOf(ranges);
    }

    private static void validate(CephDiff diff) {
        Objects.requireNonNull(diff, "diff cannot be null");
        if (diff.getOffset() < 0) {
            throw new IllegalArgumentException("Ceph diff offset cannot be negative");
        }
        if (diff.getLength() < 0) {
            throw new IllegalArgumentException("Ceph diff length cannot be negative");
        }
        // Makes sure the extent's end fits in a long, throwing ArithmeticException otherwise, so
        // the addExact inside the loop cannot overflow for a validated diff.
        Math.addExact(diff.getOffset(), diff.getLength());
    }
}
