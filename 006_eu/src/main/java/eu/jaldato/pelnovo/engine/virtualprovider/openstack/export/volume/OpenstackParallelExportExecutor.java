/*
 * Runs an action over a list of items on a short-lived fixed thread pool sized by the smaller of
 * the proxy VM disk limit and the item count. map returns results in input order, while forEach
 * only waits for every action to finish. When the HTTP client migration toggle is off, each task
 * first copies the connector's openstack4j session onto its worker thread, since openstack4j keeps
 * sessions per thread. A task's RuntimeException reaches the caller unchanged; any other failure
 * is wrapped in a RuntimeException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;
import java.util.function.Function;

import org.openstack4j.openstack.internal.OSClientSession;

public final class OpenstackParallelExportExecutor {

    private OpenstackParallelExportExecutor() {
    }

    public static <T, R> List<R> map(List<T> items, OpenStackApiFactory apiFactory, ToggleClient toggleClient, Function<T, R> mapper) {
        // Empty input returns before any pool is created and before the toggle or node
        // configuration is read.
        if (items.isEmpty()) {
            return List.of();
        }
        // The toggle is read once on the caller's thread, so every task in one call takes the same
        // session path.
        boolean httpClientEnabled = toggleClient.isEnabled(FeatureToggleDefinitions.HTTP_CLIENT_MIGRATION);

        // Example: max.attached.disks of 4 with 10 items gives 4 threads, and with 2 items gives
        // 2; readMaxDisks rejects values below 1, so the pool has at least one thread.
        int threadCount = Math.min(OpenstackProxyVmDiskSlotLimiter.maxDisks(apiFactory.nodeConfiguration()), items.size());
        ExecutorService executor = Executors.newFixedThreadPool(threadCount);
        try {
            List<Future<R>> futures = items.stream()
                    .map(item -> executor.submit(() -> {
                        if (!httpClientEnabled) {
                            // Installed in every task rather than once per thread, because pool
                            // threads are reused across items.
                            installSession(apiFactory.connector());
                        }
                        return mapper.apply(item);
                    }))
                    .toList();

            // Futures are read in submission order, so results line up with items, and the first
            // failed item in list order is the one rethrown even if a later item failed sooner.
            return futures.stream()
                    .map(OpenstackParallelExportExecutor::getResult)
                    .toList();
        } finally {
            // shutdown stops new submissions but does not wait; tasks still running when getResult
            // throws keep going on the pool.
            executor.shutdown();
        }
    }

    public static <T> void forEach(List<T> items, OpenStackApiFactory apiFactory, ToggleClient toggleClient, Consumer<T> action) {
        if (items.isEmpty()) {
            return;
        }
        boolean httpClientEnabled = toggleClient.isEnabled(FeatureToggleDefinitions.HTTP_CLIENT_MIGRATION);

        int threadCount = Math.min(OpenstackProxyVmDiskSlotLimiter.maxDisks(apiFactory.nodeConfiguration()), items.size());
        ExecutorService executor = Executors.newFixedThreadPool(threadCount);
        try {
            CompletableFuture<?>[] futures = items.stream()
                    .map(item -> CompletableFuture.runAsync(() -> {
                        if (!httpClientEnabled) {
                            installSession(apiFactory.connector());
                        }
                        action.accept(item);
                    }, executor))
                    .toArray(CompletableFuture[]::new);

            // allOf completes only after every task has finished, and join then throws
            // CompletionException carrying one of the failures if any task failed.
            CompletableFuture.allOf(futures).join();
        } catch (CompletionException e) {
            Throwable cause = e.getCause();
            // Unwrapping lets callers see the action's own exception type; checked causes get a
            // generic wrapper.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException("Parallel OpenStack operation failed", cause);
        } finally {
            executor.shutdown();
        }
    }

    private static void installSession(OpenstackConnectorProvider connector) {
        OpenStackSdkClient client = connector.getClient();
        // The cast requires the connector's client to hold an identity v3 session; anything else
        // throws ClassCastException.
        OSClientSession.OSClientSessionV3 session = (OSClientSession.OSClientSessionV3) client.getClient();

        // createSession registers the new session for the current thread; copying the token,
        // perspective, provider, config and then the headers makes it behave like the connector's
        // session.
        OSClientSession.OSClientSessionV3 newSession = OSClientSession.OSClientSessionV3.createSession(session.getToken(),
                session.getPerspective(), session.getProvider(), session.getConfig());
        newSession.headers(session.getHeaders());
    }

    private static <R> R getResult(Future<R> future) {
        try {
            return future.get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before converting the interruption into an unchecked
            // exception.
            Thread.currentThread().interrupt();
            throw new RuntimeException("Parallel OpenStack export interrupted", e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException("Parallel OpenStack export failed", cause);
        }
    }
}
