/*
 * Builds a new Failsafe retry policy on each call that retries on any Exception up to 60 times
 * with exponential backoff. Delays start at 1 s and double up to a 4 s cap, so waits run 1, 2, 4,
 * 4, … seconds, about 235 s over all 61 attempts.
 */
package eu.jaldato.pelnovo.engine.shared.qemuimg.infrastructure;

import dev.failsafe.RetryPolicy;

import java.time.temporal.ChronoUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class QemuImgFailSafeStrategy implements FailSafeStrategy {
    private static final Logger log = LogManager.getLogger(QemuImgFailSafeStrategy.class);
    @Override
    public RetryPolicy<Object> getRetryPolicyWithBackoff(){
        return RetryPolicy.builder()
                .onFailedAttempt(e -> log.error("Attempt number: {} failed.",e.getAttemptCount(),e.getLastException()))
                .onAbort(e -> log.error("Retrying aborted due to", e.getException()))
                .onRetriesExceeded(e -> log.error("Could not get qemu-img info"))
                .handle(Exception.class)
                .withBackoff(1, 4, ChronoUnit.SECONDS, 2)
                .withMaxRetries(60)
                .build();
    }
}
