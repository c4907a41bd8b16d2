package eu.jaldato.pelnovo.api.kernel.retry.executor.usecase;

import dev.failsafe.Failsafe;
import dev.failsafe.FailsafeException;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.api.kernel.retry.provider.usecase.RetryPolicySettings;

import jakarta.enterprise.context.ApplicationScoped;

import lombok.extern.log4j.Log4j2;

/**
 * Runs work under a retry policy. A muted policy logs the last failure instead of throwing it.
 */
@Log4j2
@ApplicationScoped
public class RetryPolicyExecutor {

    public void execute(RetryPolicySettings settings, Runnable work) {
        RetryPolicy<Object> policy = RetryPolicy.builder()
                .handle(RuntimeException.class)
                .withMaxRetries(settings.getMaxRetries())
                .withDelay(settings.getDelay())
                .build();
        try {
            Failsafe.with(policy).run(work::run);
        } catch (RuntimeException failure) {
            if (!settings.isMuted()) {
                throw failure instanceof FailsafeException && failure.getCause() instanceof RuntimeException cause ? cause : failure;
            }
            log.error("Work under retry policy {} failed after {} retries", settings, settings.getMaxRetries(), failure);
        }
    }
}
