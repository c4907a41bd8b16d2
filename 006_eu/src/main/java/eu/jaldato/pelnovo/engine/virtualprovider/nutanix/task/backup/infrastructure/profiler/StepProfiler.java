/*
 * Times one named step and records whether it succeeded, its error message and its start and end
 * instants. The result is added to a caller-supplied list in a finally block, so it is added
 * whether the step returns or throws.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.profiler;

import java.time.Instant;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class StepProfiler {

    public static <T> T profileStep(String name, Supplier<T> logic,
                                    Consumer<StepResult.StepResultBuilder> extra,
                                    List<StepResult> collector) {

        Instant start = Instant.now();
        StepResult.StepResultBuilder builder = StepResult.builder(name)
                .start(start)
                .success(true);

        try {
            T result = logic.get();
            builder.end(Instant.now());
            return result;
        } catch (Exception e) {
            builder.success(false)
                    .errorMessage(e.getMessage())
                    .end(Instant.now());
            // This compiles without a throws clause because Supplier.get cannot throw checked
            // exceptions, so the caught exception is known to be unchecked; callers still see the
            // original exception.
            throw e;
        } finally {
            // The extra callback runs after start, end and success are set, so it can add or
            // override fields before the result is built; a null callback is skipped.
            if (extra != null) extra.accept(builder);
            collector.add(builder.build());
        }
    }
}
