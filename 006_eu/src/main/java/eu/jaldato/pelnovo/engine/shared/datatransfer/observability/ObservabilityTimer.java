/*
 * Measures elapsed time in seconds from a pluggable clock that must count nanoseconds. start sets
 * both the start and the mark. stop reports the total since start without resetting anything. mark
 * and elapsedSinceMark measure laps. start must run first, since both fields otherwise stay zero.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability;

class ObservabilityTimer {

    private final ObservabilityTimerApi api;
    long startTime;
    long lastMarkTime;

    public static ObservabilityTimer createProd() {
        return new ObservabilityTimer(System::nanoTime);
    }

    public static ObservabilityTimer createTest(ObservabilityTimerApi api) {
        return new ObservabilityTimer(api);
    }

    void start() {
        startTime = api.currentTime();
        lastMarkTime = startTime;
    }

    double stop() {
        long endTime = api.currentTime();
        return (double) (endTime - startTime) / 1_000_000_000;
    }

    void mark() {
        lastMarkTime = api.currentTime();
    }

    double elapsedSinceMark() {
        long now = api.currentTime();
        // For example, a mark at 1_000_000_000 and now at 3_500_000_000 gives 2.5 seconds, and the
        // mark then moves to now for the next lap.
        double elapsedSeconds = (double) (now - lastMarkTime) / 1_000_000_000;
        lastMarkTime = now;
        return elapsedSeconds;
    }

    private ObservabilityTimer(ObservabilityTimerApi api) {
        this.api = api;
    }

    public interface ObservabilityTimerApi {
        long currentTime();
    }
}
