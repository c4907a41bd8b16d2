package eu.jaldato.pelnovo.api.workflow.execution.cache.core;

/**
 * Progress of a task or workflow in percent, 0 to 100.
 */
public record Progress(Double value) {

    public static final Progress ZERO = new Progress(0d);
    public static final Progress HUNDRED = new Progress(100d);

    public Progress {
        if (value == null || value.isNaN() || value < 0d || value > 100d) {
            throw new IllegalArgumentException("Progress must lie between 0 and 100: " + value);
        }
    }

    /**
     * Brings any value into 0 to 100; null and NaN count as 0.
     */
    public static Progress clamped(Double value) {
        if (value == null || value.isNaN()) {
            return ZERO;
        }
        return new Progress(Math.max(0d, Math.min(100d, value)));
    }

    public static Progress clamped(double value) {
        return clamped(Double.valueOf(value));
    }
}
