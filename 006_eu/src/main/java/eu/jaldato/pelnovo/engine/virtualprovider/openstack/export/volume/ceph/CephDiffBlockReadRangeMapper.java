/*
 * Splits each Ceph diff region into consecutive read ranges no longer than the transfer block
 * size, keeping the order of the diffs and returning an unmodifiable list; regions are neither
 * sorted nor merged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.ceph;

import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model.OpenstackCephDiff;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CephDiffBlockReadRangeMapper {

    private CephDiffBlockReadRangeMapper() {
    }

    public static List<BlockReadRange> map(List<OpenstackCephDiff> diffs, int transferBlockSize) {
        Objects.requireNonNull(diffs, "diffs cannot be null");
        if (transferBlockSize <= 0) {
            throw new IllegalArgumentException("transferBlockSize must be greater than zero");
        }

        var ranges = new ArrayList<BlockReadRange>();
        for (OpenstackCephDiff diff : diffs) {
            validate(diff);

            long position = diff.offset();
            long remaining = diff.length();
            while (remaining > 0) {
                // Example with block size 4: a diff at offset 100 with length 10 yields the ranges
                // (100,4), (104,4) and (108,2), while a zero-length diff yields no range at all.
                int chunkSize = (int) Math.min(remaining, transferBlockSize);
                ranges.add(new BlockReadRange(position, chunkSize));
                position = Math.addExact(position, chunkSize);
                remaining -= chunkSize;
            }
        }

        return List.copyOf(ranges);
    }

    private static void validate(OpenstackCephDiff diff) {
        Objects.requireNonNull(diff, "diff cannot be null");
        if (diff.offset() < 0) {
            throw new IllegalArgumentException("Ceph diff offset cannot be negative");
        }
        if (diff.length() < 0) {
            throw new IllegalArgumentException("Ceph diff length cannot be negative");
        }
        // The sum is discarded; addExact is called only so that an offset plus length beyond
        // Long.MAX_VALUE throws ArithmeticException before this diff's ranges are built.
        Math.addExact(diff.offset(), diff.length());
    }
}
