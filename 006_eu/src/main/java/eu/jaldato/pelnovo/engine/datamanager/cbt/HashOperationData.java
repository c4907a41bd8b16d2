/*
 * Accumulates, per hash operation, how many times it ran and its total nanoseconds. Every method
 * locks the instance.
 */
package eu.jaldato.pelnovo.engine.datamanager.cbt;

/**
 * Internal class to track data for each hash operation
 */
final class HashOperationData {
    private long operationCount;
    private long durationNanos;

    /**
     * The count and the sum change together under one lock, so a single record is never half
     * applied.
     */
    synchronized void record(long durationNanos) {
        this.operationCount++;
        this.durationNanos += durationNanos;
    }

    /**
     * Reading the count and then the duration takes two separate locks, so a record call can land
     * between the two reads.
     */
    synchronized long operationCount() {
        return operationCount;
    }

    synchronized long durationNanos() {
        return durationNanos;
    }
}
