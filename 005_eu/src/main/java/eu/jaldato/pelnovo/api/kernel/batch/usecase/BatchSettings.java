package eu.jaldato.pelnovo.api.kernel.batch.usecase;

/**
 * Batch size, and whether a failing batch is only logged (the next batches still run) or stops
 * the whole run.
 */
public record BatchSettings(int size, boolean logOnFailure) {

    public static final BatchSettings DEFAULT = new BatchSettings(500, false);

    /**
     * Scheduled task creation commits small batches, so a large schedule does not hold one long
     * transaction.
     */
    public static final BatchSettings SCHEDULED_TASK_CREATION = new BatchSettings(50, true);

    public static final class Builder {
        private int size = DEFAULT.size();
        private boolean logOnFailure;

        public static Builder of() {
            return new Builder();
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder logOnFailure() {
            this.logOnFailure = true;
            return this;
        }

        public BatchSettings build() {
            return new BatchSettings(size, logOnFailure);
        }
    }
}
