/*
 * Pairs a chunk count with the Progress size of each chunk, as produced by Progress.chunked; the
 * package-private of factory keeps creation within this package and rejects null parts.
 */
package eu.jaldato.pelnovo.engine.kernel.calc;

import java.util.Objects;

/**
 * Represents how many chunks and how big will they be
 */
public class ProgressChunks {

    private final PositiveInteger count;
    private final Progress size;

    private ProgressChunks(PositiveInteger count, Progress size) {
        this.count = count;
        this.size = size;
    }

    static ProgressChunks of(PositiveInteger count, Progress size) {
        Objects.requireNonNull(count);
        Objects.requireNonNull(size);
        return new ProgressChunks(count, size);
    }

    public PositiveInteger count() {
        return this.count;
    }

    public Progress size() {
        return size;
    }

}
