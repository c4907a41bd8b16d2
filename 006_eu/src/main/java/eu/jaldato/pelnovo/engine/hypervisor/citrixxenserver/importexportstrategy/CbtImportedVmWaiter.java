/*
 * Polls for the single non-template VM linked to an import task ID until one appears, the deadline
 * passes, or cancellation stops the wait. Each round runs the cancellation check and asks the
 * injected lookup for candidates. It keeps only candidates whose template flag is exactly FALSE
 * and returns the VM when exactly one remains. More than one match fails at once; zero matches
 * either sleeps or fails once the timeout is spent. All hypervisor access goes through the two
 * callbacks, so the waiter keeps nothing between rounds except its fixed settings and the loop
 * counters.
 */
package eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.importexportstrategy;

import com.xensource.xenapi.Types;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xmlrpc.XmlRpcException;

final class CbtImportedVmWaiter<T> {
    private static final Logger LOGGER = LogManager.getLogger();

    private final String taskId;
    private final CandidateLookup<T> lookup;
    /**
     * Its return value is ignored, so only an exception thrown from it ends the wait; it runs
     * before every lookup, including the first.
     */
    private final Runnable checkCancellation;
    private final Duration timeout;
    private final Duration pollInterval;

    @FunctionalInterface
    interface CandidateLookup<T> {
        List<Candidate<T>> find(String taskId) throws XmlRpcException, Types.XenAPIException;
    }

    /**
     * isTemplate is a boxed Boolean, and a null flag counts as neither a template nor a match, so
     * such a candidate shows up only in the logged details.
     */
    record Candidate<T>(T vm, String uuid, String name, Boolean isTemplate) {
    }

    CbtImportedVmWaiter(String taskId,
                        CandidateLookup<T> lookup,
                        Runnable checkCancellation,
                        Duration timeout,
                        Duration pollInterval) {
        this.taskId = taskId;
        this.lookup = lookup;
        this.checkCancellation = checkCancellation;
        this.timeout = timeout;
        this.pollInterval = pollInterval;
    }

    T waitForVm() throws XmlRpcException, Types.XenAPIException {
        long start = System.nanoTime();
        // The deadline is taken on the monotonic nanoTime clock, so changes to the wall clock
        // neither shorten nor extend the wait.
        long deadline = start + timeout.toNanos();
        int attempt = 0;

        LOGGER.info("Waiting up to {} minutes for CBT imported VM with task ID '{}'", timeout.toMinutes(), taskId);

        while (true) {
            checkCancellation.run();
            attempt++;

            List<Candidate<T>> candidates = lookup.find(taskId);
            List<T> matchingVms = candidates.stream()
                    .filter(candidate -> Boolean.FALSE.equals(candidate.isTemplate()))
                    .map(Candidate::vm)
                    .toList();
            String candidateDetails = candidates.stream()
                    .map(candidate -> String.format("uuid=%s, name=%s, is_a_template=%s", candidate.uuid(), candidate.name(),
                            candidate.isTemplate()))
                    .collect(Collectors.joining("; "));

            LOGGER.debug("CBT imported VM lookup for task ID '{}': attempt {}, matching VMs {}, candidates [{}]",
                    taskId, attempt, matchingVms.size(), candidateDetails);

            if (matchingVms.size() == 1) {
                LOGGER.info("Found CBT imported VM for task ID '{}' after {} attempt(s) and {} ms",
                        taskId, attempt, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start));
                return matchingVms.get(0);
            }

            // Several non-template matches make the result ambiguous, so the wait fails
            // immediately instead of polling for the count to drop.
            if (matchingVms.size() > 1) {
                throw new ExternalAPIException(String.format(
                        "Expected exactly 1 VM with task ID '%s', found: %d; candidates: [%s]",
                        taskId, matchingVms.size(), candidateDetails));
            }

            // This is checked after the lookup, so even a zero or negative timeout still performs
            // one lookup before failing.
            long remainingNanos = deadline - System.nanoTime();
            if (remainingNanos <= 0) {
                throw new ExternalAPIException(String.format(
                        "Expected exactly 1 VM with task ID '%s' after waiting %d minutes, found: 0; candidates: [%s]",
                        taskId, timeout.toMinutes(), candidateDetails));
            }

            try {
                // Sleeps for the poll interval, but never past the time left, and for at least 1
                // ms; e.g. with a 5000 ms interval and 300 µs remaining, toMillis gives 0, which
                // is raised to 1, so the sleep is 1 ms and the next round reaches the deadline
                // check.
                Thread.sleep(Math.min(pollInterval.toMillis(), Math.max(1, TimeUnit.NANOSECONDS.toMillis(remainingNanos))));
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared, so code above
                // can still see the interruption.
                Thread.currentThread().interrupt();
                throw new ExternalAPIException(e);
            }
        }
    }
}
