/*
 * Deletes a persistent volume claim and waits until the cluster no longer reports it. The
 * existence check and the delete run together under a retry policy that repeats only transient
 * errors, then polling confirms removal. A 404 at any point counts as "already gone", and every
 * runtime failure from the retry or the wait is wrapped in one cleanup exception naming the claim.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.exception.ResourceCleanupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.infrastructure.Fabric8PersistentVolumeClaimClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.infrastructure.PersistentVolumeClaimClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;

import io.fabric8.kubernetes.client.KubernetesClientException;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PersistentVolumeClaimRemovalService {

    private static final Logger log = LogManager.getLogger(PersistentVolumeClaimRemovalService.class);

    /**
     * HTTP status codes read from Kubernetes client exceptions; any code of 500 or above counts as
     * a server error.
     */
    private static final int NOT_FOUND = 404;
    private static final int CONFLICT = 409;
    private static final int TOO_MANY_REQUESTS = 429;
    private static final int SERVER_ERROR = 500;

    /**
     * One minute of polling every two seconds gives about thirty existence checks before the wait
     * gives up.
     */
    private static final long DELETION_TIMEOUT = TimeUnit.MINUTES.toMillis(1);
    private static final long DELETION_POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(2);

    private final PersistentVolumeClaimClient client;
    private final WaitForResourceUseCase waitForResourceUseCase;
    private final RetryPolicy<Object> retryPolicy;

    public void remove(String namespace, String name) {
        try {
            // The exists-then-delete pair is retried as a unit, so a transient failure in either
            // step restarts from the existence check.
            Boolean removalRequested = Failsafe.with(retryPolicy).get(() -> {
                // An absent claim returns false, so no deletion wait follows.
                if (!exists(namespace, name)) {
                    return false;
                }

                delete(namespace, name);
                return true;
            });

            if (removalRequested) {
                waitUntilRemoved(namespace, name);
            }
        } catch (RuntimeException exception) {
            // Wraps both exhausted retries and non-transient errors, as well as failures from the
            // wait.
            throw new ResourceCleanupException(String.format("Failed to remove persistent volume claim %s/%s",
                    namespace, name), exception);
        }
    }

    /**
     * A 404 here means the claim vanished between the check and the delete, which counts as
     * success.
     */
    private void delete(String namespace, String name) {
        try {
            client.delete(namespace, name);
        } catch (RuntimeException exception) {
            if (!hasKubernetesCode(exception, NOT_FOUND)) {
                throw exception;
            }
        }
    }

    private boolean exists(String namespace, String name) {
        try {
            return client.exists(namespace, name);
        } catch (RuntimeException exception) {
            if (hasKubernetesCode(exception, NOT_FOUND)) {
                return false;
            }
            throw exception;
        }
    }

    private void waitUntilRemoved(String namespace, String name) {
        var command = WaitForResourceCommand.of(
                () -> !existsAfterDeletion(namespace, name),
                DELETION_TIMEOUT,
                DELETION_POLLING_INTERVAL,
                String.format("Waiting for persistent volume claim %s/%s to be removed", namespace, name)
        );
        waitForResourceUseCase.wait(command);
    }

    /**
     * Unlike exists, transient errors here keep polling instead of failing, so a brief API outage
     * during the wait does not abort removal.
     */
    private boolean existsAfterDeletion(String namespace, String name) {
        try {
            return client.exists(namespace, name);
        } catch (RuntimeException exception) {
            if (hasKubernetesCode(exception, NOT_FOUND)) {
                return false;
            }
            if (isTransient(exception)) {
                // treat as still present so that polling continues
                log.warn("Transient error while checking whether PVC {}/{} was removed", namespace, name, exception);
                return true;
            }
            throw exception;
        }
    }

    /**
     * Walks the whole cause chain, so a wrapped IOException or status still counts. For example
     * 409, 429 and 503 are transient, while 400 or 403 are not.
     */
    private static boolean isTransient(Throwable throwable) {
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            if (cause instanceof IOException) {
                return true;
            }
            if (cause instanceof KubernetesClientException kubernetesException) {
                int code = kubernetesException.getCode();
                if (code == CONFLICT || code == TOO_MANY_REQUESTS || code >= SERVER_ERROR) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Also walks the cause chain, matching the first Kubernetes exception that carries the exact
     * code.
     */
    private static boolean hasKubernetesCode(Throwable throwable, int code) {
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            if (cause instanceof KubernetesClientException kubernetesException &&
                    kubernetesException.getCode() == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * Allows three attempts in total, with delays of 1 s and then 2 s between them, growing toward
     * the 4 s cap. Non-transient errors fail at once without a retry.
     */
    private static RetryPolicy<Object> createRetryPolicy() {
        return RetryPolicy.builder()
                .handleIf(PersistentVolumeClaimRemovalService::isTransient)
                .withBackoff(Duration.ofSeconds(1), Duration.ofSeconds(4))
                .withMaxAttempts(3)
                .build();
    }

    /**
     * Builds the Fabric8-backed claim client, the default wait service and the transient-only
     * retry policy.
     */
    public static PersistentVolumeClaimRemovalService of(ResourceClient client) {
        return new PersistentVolumeClaimRemovalService(
                Fabric8PersistentVolumeClaimClient.of(client),
                WaitForResourceService.of(),
                createRetryPolicy()
        );
    }

    public static PersistentVolumeClaimRemovalService of(PersistentVolumeClaimClient client,
                                                         WaitForResourceUseCase waitForResourceUseCase,
                                                         RetryPolicy<Object> retryPolicy) {
        return new PersistentVolumeClaimRemovalService(client, waitForResourceUseCase, retryPolicy);
    }

    private PersistentVolumeClaimRemovalService(PersistentVolumeClaimClient client,
                                                WaitForResourceUseCase waitForResourceUseCase,
                                                RetryPolicy<Object> retryPolicy) {
        this.client = client;
        this.waitForResourceUseCase = waitForResourceUseCase;
        this.retryPolicy = retryPolicy;
    }
}
