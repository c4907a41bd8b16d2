/*
 * Holds a point-in-time view of a probe: its start, completion and last-change instants, the
 * instant the snapshot was taken, the registered objects and the checkpoints. of() converts
 * registry checkpoints into this class's own Checkpoint record, and duration derives elapsed time
 * from the stored instants.
 */
package eu.jaldato.pelnovo.engine.observability;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;

import static java.util.Objects.requireNonNull;

public class ObservabilityProbeStatistics {
    private final Instant startedAt;
    private final Instant completedAt;
    private final Instant lastModifiedAt;
    private final Instant now;
    private final List<Object> registeredObjects;

    private final List<Checkpoint> checkpoints;

    private ObservabilityProbeStatistics(final Instant startedAt, final Instant completedAt, final Instant lastModifiedAt, final Instant now, final List<Object> registeredObjects, final List<Checkpoint> checkpoints) {
        this.startedAt = startedAt;
        this.completedAt = completedAt;
        this.lastModifiedAt = lastModifiedAt;
        this.now = now;
        this.registeredObjects = registeredObjects;
        this.checkpoints = checkpoints;
    }

    /**
     * now and registeredObjects must be non-null, and a null checkpoints list fails on stream().
     * The start and completion instants may be null for a probe that has not started or completed.
     */
    static ObservabilityProbeStatistics of(final Instant startedAt, final Instant completedAt, final Instant lastModified, final Instant now, final List<Object> registeredObjects, final List<ProbeRegistry.Checkpoint> checkpoints) {
        requireNonNull(now);
        requireNonNull(registeredObjects);
        return new ObservabilityProbeStatistics(
                startedAt,
                completedAt,
                lastModified,
                now,
                registeredObjects,
                checkpoints.stream().map(e -> new Checkpoint(e.time(), e.label())).toList());
    }


    /**
     * Returns zero if the probe never started, the time up to the snapshot instant if it is still
     * running, and otherwise start to completion. For example, started at 10:00:00, snapshot at
     * 10:00:05 and not completed gives 5 seconds.
     */
    public Duration duration(){
        if(startedAt == null) return Duration.ZERO;
        if(completedAt == null) {
            return Duration.between(startedAt, now);
        }

        return Duration.between(startedAt, completedAt);
    }

    public Instant startedAt() {
        return startedAt;
    }

    public Instant completedAt() {
        return completedAt;
    }

    public Integer registeredObjectCount(){
        return registeredObjects.size();
    }

    public Integer checkpointCount(){
        return checkpoints.size();
    }

    @Override
    public String toString() {
        return "Statistics {" +
                "startedAt=" + startedAt +
                ", completedAt=" + completedAt +
                ", lastModifiedAt=" + lastModifiedAt +
                ", registeredObjects=" + Arrays.toString(registeredObjects.toArray()) +
                ", checkpoints=" + Arrays.toString(checkpoints.toArray()) +
                '}';
    }

    /**
     * Has no custom toString, so toString prints the record's default field form rather than the
     * registry checkpoint's format.
     */
    record Checkpoint(Instant time, String label) {}
}
