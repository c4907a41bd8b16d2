/*
 * Retry settings read by the action executor: how many retries to allow, the starting delay, the
 * extra allowance added on top for backoff, and which throwable types trigger a retry. Three
 * presets cover a single attempt, optional task steps and critical task steps. The builder starts
 * from the same values as ONCE, and each field can be overridden before build().
 */
package eu.jaldato.pelnovo.engine.kernel.action;

import eu.jaldato.pelnovo.engine.kernel.calc.NonNegativeInteger;

import java.time.Duration;
import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

public class ActionSettings {
    private final NonNegativeInteger retries;
    private final Duration delay;
    private final  Duration maxDelay;
    private final Set<Class<? extends Throwable>> catchableExceptions;

    /**
     * With zero retries the action runs exactly once and no delay is configured; only Exception
     * types count as handled.
     */
    public static ActionSettings ONCE = new ActionSettings(
            NonNegativeInteger.ZERO,
            Duration.ZERO,
            Duration.ZERO,
            Set.of(Exception.class)
    );

    /**
     * Two retries give up to three attempts; because maxDelay is positive, the executor backs off
     * from 5 s up to 5 s + 1 min = 65 s, and any Throwable, Error included, is retried.
     */
    public  static  ActionSettings TASK_OPTIONAL_OPERATION = new ActionSettings(
            NonNegativeInteger.of(2),
            Duration.ofSeconds(5),
            Duration.ofMinutes(1),
            Set.of(Throwable.class)
    );

    /**
     * Ten retries give up to eleven attempts, with backoff from 10 s up to 10 s + 10 min; any
     * Throwable triggers a retry.
     */
    public static  ActionSettings TASK_CRITICAL_OPERATION = new ActionSettings(
            NonNegativeInteger.of(10),
            Duration.ofSeconds(10),
            Duration.ofMinutes(10),
            Set.of(Throwable.class)
    );

    private ActionSettings(NonNegativeInteger retries,
                          Duration delay,
                          Duration maxDelay,
                          Set<Class<? extends Throwable>> catchableExceptions)
    {
        this.retries = retries;
        this.delay = delay;
        this.maxDelay = maxDelay;
        this.catchableExceptions = catchableExceptions;
    }

    /**
     * These package-private accessors are read by FailsafeActionExecutor when it builds its retry
     * policy.
     */
    Integer retries() {
        return retries.value();
    }

    Duration delay() {
        return delay;
    }

    Duration maxDelay() {
        return maxDelay;
    }

    /**
     * Subclasses also match because Class.isInstance is used; for example, Exception.class matches
     * an IOException but not an Error.
     */
    boolean canCatch(Throwable throwable) {
        return catchableExceptions.stream().anyMatch(c -> c.isInstance(throwable));
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private NonNegativeInteger retries = NonNegativeInteger.ZERO;
        private Duration delay = Duration.ZERO;
        private Duration maxDelay = Duration.ZERO;

        /**
         * The default matches ONCE, which handles Exception and its subclasses only.
         */
        private Set<Class<? extends Throwable>> catchableExceptions = Set.of(Exception.class);

        public Builder retries(NonNegativeInteger retries) {
            this.retries = retries;
            return this;
        }

        public Builder delay(Duration delay) {
            this.delay = delay;
            return this;
        }

        public Builder maxDelay(Duration maxDelay) {
            this.maxDelay = maxDelay;
            return this;
        }

        @SafeVarargs
        public final Builder catchExceptions(Class<? extends Throwable>... catchableExceptions) {
            // Replaces the default set rather than adding to it; duplicate classes collapse into
            // one, and a call with no arguments leaves no type handled.
            this.catchableExceptions = Arrays.stream(catchableExceptions).collect(Collectors.toSet());
            return this;
        }

        /**
         * Each call makes a new ActionSettings from the builder's current values, so one builder
         * can produce several settings.
         */
        public ActionSettings build() {
            return new ActionSettings(
                    this.retries,
                    this.delay,
                    this.maxDelay,
                    this.catchableExceptions
                    );
        }
    }
}
