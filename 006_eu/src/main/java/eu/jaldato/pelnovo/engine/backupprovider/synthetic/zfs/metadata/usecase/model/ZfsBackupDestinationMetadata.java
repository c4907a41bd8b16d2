/*
 * Immutable space totals for a backup destination, in bytes: used, available and deduplicated. It
 * is created only through of, because the builder and the constructor are private.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.util.Objects;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(access = AccessLevel.PRIVATE)
public class ZfsBackupDestinationMetadata {

    private final long totalUsedSpace;
    private final long totalAvailableSpace;
    private final long totalDeduplicatedSpace;

    @Override
    public String toString() {
        // Only used space carries the byte unit; the other two print through %s, which for longs
        // gives the same decimal digits with no unit.
        return String.format("Total used space: %d in bytes, Total available space: %s, Total deduplicated space: %s", totalUsedSpace, totalAvailableSpace, totalDeduplicatedSpace);
    }

    /**
     * Takes boxed Longs and rejects null before the builder unboxes them into primitive fields, so
     * a missing value fails with a named message and not a bare unboxing error.
     */
    public static ZfsBackupDestinationMetadata of(Long totalUsedSpace, Long totalAvailableSpace, Long totalDeduplicatedSpace) {
        Objects.requireNonNull(totalUsedSpace, "Total used space cannot be null");
        Objects.requireNonNull(totalAvailableSpace, "Total available space cannot be null");
        Objects.requireNonNull(totalDeduplicatedSpace, "Total deduplicated space cannot be null");
        return builder()
                .totalUsedSpace(totalUsedSpace)
                .totalAvailableSpace(totalAvailableSpace)
                .totalDeduplicatedSpace(totalDeduplicatedSpace)
                .build();
    }
}
