/*
 * Blocks the calling thread by polling a caller-supplied predicate on a resource id, sleeping
 * through ThreadOps between checks, until the predicate holds or the retry budget runs out, then
 * throws a TimeoutException. One overload reads its tries and wait from a TimeoutPolicy; the
 * shorter one uses the class defaults.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.resourcewaiter;

import eu.jaldato.pelnovo.engine.shared.registry.io.ThreadOps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.TimeoutPolicy;
import lombok.AllArgsConstructor;
import lombok.SneakyThrows;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Predicate;

@AllArgsConstructor
public class ResourceWaiter {

    private static final long WAIT_PERIOD_MILLIS = TimeUnit.SECONDS.toMillis(5);
    /**
     * Five hours divided by 5000 ms gives 3600 retries, so the default wait lasts up to 300
     * minutes.
     */
    private static final long MAX_RETRIES = TimeUnit.HOURS.toMillis(5) / WAIT_PERIOD_MILLIS;

    private final ThreadOps threadOps;

    public void waitForStatus(String resourceId, Predicate<String> condition) {
        waitForStatus(resourceId, condition, MAX_RETRIES, WAIT_PERIOD_MILLIS);
    }

    public void waitForStatus(String resourceId, Predicate<String> condition, TimeoutPolicy timeoutPolicy) {
        // numberOfTries is narrowed with intValue, then widened back to long for the private
        // overload.
        waitForStatus(resourceId, condition, timeoutPolicy.getNumberOfTries().intValue(),
                timeoutPolicy.getWaitTimeOut().longValue());
    }

    // Polls until the condition holds; gives up with a TimeoutException after maxRetries further attempts
    @SneakyThrows
    private void waitForStatus(final String resourceId, final Predicate<String> condition,
            long maxRetries, long waitPeriodMillis) {
        long currentTry = 0;
        // The bound is inclusive, so the predicate is tested maxRetries + 1 times with maxRetries
        // sleeps between tests. With 0 it is tested once and never sleeps.
        while (currentTry <= maxRetries) {
            if (condition.test(resourceId)) {
                return;
            } else {
                if (currentTry < maxRetries) {
                    threadOps.sleep(waitPeriodMillis);
                }
                currentTry++;
            }
        }
        final long waitTimeMinutes = TimeUnit.MILLISECONDS.toMinutes(maxRetries * waitPeriodMillis);
        throw new TimeoutException(String.format(
            "Timed out (minutes: %s) waiting for resource %s. This may be due to performance issues " +
                "on your Openstack environment.", waitTimeMinutes, resourceId));
    }

}
