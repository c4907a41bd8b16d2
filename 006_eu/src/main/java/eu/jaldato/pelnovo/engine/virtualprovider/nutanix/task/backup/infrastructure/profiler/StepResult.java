package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.profiler;

import java.time.Duration;
import java.time.Instant;

import lombok.Builder;
import lombok.Value;

/**
 * One profiled step of an export: its name, when it ran, whether it succeeded and, if not, why.
 */
@Value
@Builder(builderMethodName = "internalBuilder")
public class StepResult {
    String name;
    Instant start;
    Instant end;
    boolean success;
    String errorMessage;

    public static StepResultBuilder builder(String name) {
        return internalBuilder().name(name);
    }

    /**
     * Zero while the step has no end.
     */
    public Duration getDuration() {
        return start != null && end != null ? Duration.between(start, end) : Duration.ZERO;
    }
}
