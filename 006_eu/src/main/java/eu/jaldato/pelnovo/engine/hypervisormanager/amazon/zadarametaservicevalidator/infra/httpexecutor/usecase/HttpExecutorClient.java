/*
 * Executes one OkHttp request and returns its response, decoupling callers from the HTTP
 * implementation.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.zadarametaservicevalidator.infra.httpexecutor.usecase;

import okhttp3.Request;
import okhttp3.Response;

public interface HttpExecutorClient {
    Response executeRequest(Request request);
}
