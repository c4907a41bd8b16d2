package eu.jaldato.pelnovo.engine.kernel.batch;

import eu.jaldato.pelnovo.engine.kernel.calc.PositiveInteger;

import java.util.Objects;

/**
 * Represents how many elements will be processed at once by {@link BatchExecutor}
 */
public class BatchSize {

    /**
     * Never null, since of rejects null. PositiveInteger keeps it at 1 or more.
     */
    private final PositiveInteger batchSize;

    private BatchSize(PositiveInteger batchSize) {
        this.batchSize = batchSize;
    }

    public static BatchSize TWENTY = BatchSize.of(PositiveInteger.of(20));

    public static BatchSize of(PositiveInteger batchSize) {
        Objects.requireNonNull(batchSize);
        return new BatchSize(batchSize);
    }

    /**
     * Retrieves the number of elements that will be processed at once
     *
     * @return The number of elements that will be processed at once
     */
    public PositiveInteger value() {
        return batchSize;
    }

}
