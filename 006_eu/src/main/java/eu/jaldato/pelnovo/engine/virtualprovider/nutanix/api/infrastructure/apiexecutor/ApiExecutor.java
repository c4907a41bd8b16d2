/*
 * Declares an HTTP executor for the Nutanix API. Its with-methods yield variants with different
 * request headers, and its exec methods take a path, a response type, an error code and request
 * settings. The default methods run a call under the retry and timeout policies built by
 * NutanixApiRetryPolicy, either on the calling thread or through the shared NUTANIX dispatcher,
 * where the caller blocks until the queued job ends. Settings may be null, in which case default
 * retry counts and timeouts apply.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor;

import dev.failsafe.Failsafe;
import dev.failsafe.Policy;
import dev.failsafe.TimeoutExceededException;
import dev.failsafe.function.CheckedSupplier;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.dispatcher.GlobalDispatchers;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public interface ApiExecutor {

    ApiExecutor withRequestUuid(String requestUuid);

    ApiExecutor withNoEtag();

    ApiExecutor withExtraHeaders(Map<String, String> headers);

    String getEtag();

    <T> T execGet(String path, Class<T> responseClass, NutanixApiErrorCode errorCode,

                    NutanixRequestSettings settings) throws IOException;

    <T> T execGet(String path, Class<T> responseClass, NutanixApiErrorCode errorCode,

                    NutanixRequestSettings settings, boolean printRequest, boolean printResponse) throws IOException;

    <T> T execPost(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,

                       NutanixRequestSettings settings) throws IOException;

    <T> T execPost(String path, Class<T> responseClass, NutanixApiErrorCode errorCode,

                     NutanixRequestSettings settings) throws IOException;

    <T> T execPost(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,

                    NutanixRequestSettings settings, boolean useByteArrayBody) throws IOException;

    <T> T execPatch(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,

                     NutanixRequestSettings settings) throws IOException;

    <T> T execPost(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,

                    NutanixRequestSettings settings, boolean printRequest, boolean printResponse) throws IOException;

    <T> T execPut(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,

                     NutanixRequestSettings settings) throws IOException;

    <T> T execPut(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,

                    NutanixRequestSettings settings, boolean useByteArrayBody) throws IOException;

    <T> T execDelete(String path, Class<T> responseClass, NutanixApiErrorCode errorCode,

                      NutanixRequestSettings settings) throws IOException;

    /**
     * Runs the supplier on the calling thread through Failsafe with the policy list, outermost
     * first; exceptions surface as Failsafe raises them, with no mapping here.
     */
    default <T> T executeWithPolicy(CheckedSupplier<T> supplier, NutanixApiErrorCode errorCode,
    NutanixRequestSettings settings) {
        List<Policy<Object>> policies = NutanixApiRetryPolicy.getRetryPolicyWithTimeouts(errorCode, settings);
        return Failsafe.with(policies).get(supplier::get);
    }

    /**
     * Passing null settings selects the default retry delay, retry count and both default
     * timeouts.
     */
    default <T> T executeWithPolicy(CheckedSupplier<T> supplier, NutanixApiErrorCode errorCode) {
        return executeWithPolicy(supplier, errorCode, null);
    }

    default Object enqueueAndRunWithPolicy(CheckedSupplier<Object> supplier, NutanixApiErrorCode errorCode,
    NutanixRequestSettings settings) throws IOException {
        List<Policy<Object>> policies = NutanixApiRetryPolicy.getRetryPolicyWithTimeouts(errorCode, settings);
        // The whole Failsafe run, every retry and delay included, happens inside one queued job,
        // so that job holds its dispatcher slot for the full duration.
        Callable<Object> job = () -> Failsafe.with(policies).get(supplier);
        CompletableFuture<Object> fut = GlobalDispatchers.NUTANIX.submit(job, 500L);
        try {
            // Blocks the caller until the queued job finishes; any failure comes back wrapped in
            // ExecutionException.
            return fut.get();
        } catch (ExecutionException ee) {
            Throwable cause = ee.getCause();
            // A tripped timeout policy becomes a NutanixApiException carrying the caller's error
            // code. IOException and unchecked exceptions are rethrown as they are, and any other
            // cause is wrapped in an IOException.
            if (cause instanceof TimeoutExceededException te) {
                throw new NutanixApiException(errorCode, te);
            }
            if (cause instanceof IOException io) throw io;
            if (cause instanceof RuntimeException re) throw re;
            throw new IOException(cause);
        } catch (InterruptedException ie) {
            // Restores the interrupt flag that InterruptedException cleared, so code further up
            // this thread can still see the interruption.
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while waiting for queued request", ie);
        }
    }
}
