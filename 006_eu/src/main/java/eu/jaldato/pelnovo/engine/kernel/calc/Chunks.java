package eu.jaldato.pelnovo.engine.kernel.calc;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * Represents the collection of chunks. May be created only by specifying the target size and either chunk size or count.
 */
public class Chunks {

    private final PositiveNumber targetSize;
    private final PositiveNumber chunkSize;
    private final PositiveInteger chunkCount;

    private Chunks(PositiveNumber targetSize, PositiveNumber chunkSize, PositiveInteger chunkCount) {
        this.targetSize = targetSize;
        this.chunkSize = chunkSize;
        this.chunkCount = chunkCount;
    }

    public Number targetSize() {
        return targetSize.value();
    }

    public Number chunkSize() {
        return chunkSize.value();
    }

    public Integer chunkCount() {
        return chunkCount.value();
    }

    /**
     * Provides creation of Chunks in a readable way
     *
     * @param target The target size which needs to be divided into chunks
     * @return The builder for choosing how the target is divided
     */
    public static Builder target(Number target) {
        return new Builder(PositiveNumber.of(target));
    }

    public static class Builder {

        private final PositiveNumber targetSize;

        public Builder(PositiveNumber targetSize) {
            this.targetSize = targetSize;
        }

        public Chunks chunkedBySize(Number size) {
            Objects.requireNonNull(size, "Chunk size cannot be null");
            // Rounding up counts a partial last chunk as a whole one. A target of 100 by size 30
            // gives 4 chunks, each reported with size 30. A non-positive size throws before the
            // division runs.
            return new Chunks(
                    targetSize,
                    PositiveNumber.of(size),
                    // target / chunk size rounded up
                    PositiveInteger.of(Math.ceil(this.targetSize.value().doubleValue() / size.doubleValue())));
        }

        public Chunks chunkedByCount(Integer count) {
            Objects.requireNonNull(count, "Chunk count cannot be null");
            // Size is target / count, so 100 by 3 gives 33.33... A count of zero or below throws
            // IllegalArgumentException from one of the two checks.
            return new Chunks(targetSize,
                    PositiveNumber.of(this.targetSize.value().doubleValue() / count.doubleValue()),
                    PositiveInteger.of(count.intValue()));
        }

    }

    public List<Chunk> list() {
        return stream().collect(Collectors.toList());
    }

    public Stream<Chunk> stream() {
        // Every chunk carries the same size, and indexes run from 0 to count - 1.
        return IntStream.range(0, chunkCount.value())
                .mapToObj(index -> new Chunk(this.chunkSize.value(), index));
    }

    public void forEach(Consumer<Chunk> consumer) {
        stream().forEach(consumer);
    }

    public record Chunk(Number size, Integer index) {

    }

}
