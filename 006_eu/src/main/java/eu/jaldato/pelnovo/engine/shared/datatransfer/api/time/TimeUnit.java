/*
 * Maps each unit to its length in milliseconds; convert divides a millisecond count by it and
 * rounds to two decimals, so 90000 ms in MIN gives 1.5.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.time;

public enum TimeUnit {
    MS(1),
    S(1000),
    MIN(60 * 1000),
    H(60 * 60 * 1000),
    D(24 * 60 * 60 * 1000);

    private final long millis;

    TimeUnit(long millis) {
        this.millis = millis;
    }

    public long millis() {
        return millis;
    }

    public double convert(long timeInMillis) {
        double result = (double) timeInMillis / millis;
        return Math.round(result * 100.0) / 100.0;
    }
}
