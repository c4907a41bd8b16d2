package eu.jaldato.pelnovo.engine.kernel.action;

import dev.failsafe.Failsafe;
import dev.failsafe.Policy;
import dev.failsafe.RetryPolicy;
import dev.failsafe.RetryPolicyBuilder;

import java.util.Objects;
import java.util.function.Supplier;

/**
 * Builds a Failsafe retry policy from ActionSettings on every call and returns any failure as a
 * result.
 */
class FailsafeActionExecutor implements ActionExecutor {

    private FailsafeActionExecutor() {
    }

    static FailsafeActionExecutor createProd() {
        return new FailsafeActionExecutor();
    }

    @Override
    public <T> ActionResult<T> execute(Supplier<T> function, ActionSettings settings) {
        // These checks run outside the try, so a null action or null settings throws at once
        // instead of becoming a failure result.
        Objects.requireNonNull(function);
        Objects.requireNonNull(settings);
        try {
            return ActionResult.success(
              Failsafe.with(policyOf(settings)).get(function::get)
            );
        } catch (Throwable throwable) {
            return ActionResult.failure(
                    throwable
            );
        }
    }

    @Override
    public ActionResult<?> execute(Runnable runnable, ActionSettings settings) {
        Objects.requireNonNull(runnable);
        Objects.requireNonNull(settings);
        try {
            Failsafe.with(policyOf(settings)).run(runnable::run);
            // A Runnable has no value, so result() is empty even on success.
            return ActionResult.success(null);
        } catch (Throwable throwable) {
            return ActionResult.failure(
                    throwable
            );
        }
    }

    private Policy<Object> policyOf(ActionSettings settings) {
        // canCatch decides what is retried; any other throwable ends the run after the current
        // attempt.
        RetryPolicyBuilder<Object> builder = RetryPolicy.builder()
                .handleIf(settings::canCatch)
                .withMaxRetries(settings.retries());

        // Backoff is set only when maxDelay is positive in whole milliseconds. Its upper bound is
        // delay plus maxDelay, e.g. 10 s + 10 min = 10 min 10 s. Otherwise a positive delay is a
        // fixed delay. When both delay and maxDelay are zero, no delay is configured and retries
        // follow each other straight away.
        if (settings.maxDelay().toMillis() > 0)
            builder = builder.withBackoff(settings.delay(), settings.delay().plus(settings.maxDelay()));
        else if(settings.delay().toMillis() > 0)
            builder = builder.withDelay(settings.delay());

        return builder.build();
    }
}
