/*
 * Describes a restore as one full base layer followed by ordered increments, each listing the
 * block ranges it changed. Construction validates every layer and sums the payload once, so an
 * overflowing total fails early. payloadSize recomputes the sum on each call.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.source.ArtifactId;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;

import java.util.List;
import java.util.Objects;

/**
 * Ordered restore layers for one logical disk.
 *
 * <p>The first element is always the full base. Each increment's changed blocks must be ordered,
 * disjoint and within that increment's logical size.
 */
public record RestoreChain(Base base, List<Increment> increments) {

    public RestoreChain {
        Objects.requireNonNull(base, "base cannot be null");
        // List.copyOf makes the list unmodifiable and throws NullPointerException for a null list
        // or a null element.
        increments = List.copyOf(increments);
        // The result is discarded; the call only makes Math.addExact throw ArithmeticException if
        // the total overflows a long.
        calculatePayloadSize(base, increments);
    }

    public long payloadSize() {
        return calculatePayloadSize(base, increments);
    }

    public int layerCount() {
        return Math.addExact(1, increments.size());
    }

    /**
     * Adds the base logical size to each increment's changed bytes: a base of 1000 with increments
     * of 200 and 300 gives 1500.
     */
    private static long calculatePayloadSize(Base base, List<Increment> increments) {
        long totalPayloadSize = base.logicalSize();
        for (Increment increment : increments) {
            totalPayloadSize = Math.addExact(totalPayloadSize, increment.payloadSize());
        }
        return totalPayloadSize;
    }

    public record Base(ArtifactId artifactId, long logicalSize) {

        public Base {
            validateArtifact(artifactId, logicalSize);
        }
    }

    public record Increment(ArtifactId artifactId, long logicalSize, List<BlockReadRange> changedBlocks) {

        public Increment {
            validateArtifact(artifactId, logicalSize);
            changedBlocks = List.copyOf(changedBlocks);
            // Starting at 0 rejects negative starts, and a range may begin exactly where the
            // previous one ended. With size 8192, a range ending at 4096 followed by one starting
            // at 4096 passes, but a start of 4000 after an end of 4096 throws.
            long previousEnd = 0L;
            for (BlockReadRange range : changedBlocks) {
                if (range.startPosition() < previousEnd || range.endPosition() > logicalSize) {
                    throw new IllegalArgumentException("Changed blocks must be ordered, disjoint and within the disk");
                }
                previousEnd = range.endPosition();
            }
        }

        public long payloadSize() {
            return changedBlocks.stream().mapToLong(BlockReadRange::lengthInBytes).sum();
        }
    }

    private static void validateArtifact(ArtifactId artifactId, long logicalSize) {
        Objects.requireNonNull(artifactId, "artifactId cannot be null");
        if (!artifactId.isDefined() || logicalSize < 0L) {
            throw new IllegalArgumentException("Restore requires a defined artifact id and non-negative disk size");
        }
    }
}
