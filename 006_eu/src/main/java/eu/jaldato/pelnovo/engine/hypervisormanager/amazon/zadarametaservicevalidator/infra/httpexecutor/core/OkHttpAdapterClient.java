/*
 * Adapts OkHttp to HttpExecutorClient: each request runs synchronously on one OkHttpClient held by
 * the instance, and both transport errors and non-success status codes surface as
 * ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.zadarametaservicevalidator.infra.httpexecutor.core;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.zadarametaservicevalidator.infra.httpexecutor.usecase.HttpExecutorClient;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpAdapterClient implements HttpExecutorClient {

    private final OkHttpClient client;

    private OkHttpAdapterClient(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response executeRequest(Request request) {
        try (Response response = client.newCall(request).execute()) {
            // isSuccessful is true only for codes 200 to 299, so a 404 gives the message "Request
            // failed with code: 404".
            if (!response.isSuccessful()) {
                throw new ExternalAPIException("Request failed with code: " + response.code());
            }
            return response;
        } catch (IOException e) {
            // Transport failures such as refused connections or timeouts arrive as IOException and
            // are wrapped with the cause kept.
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Uses OkHttp's builder defaults, with no timeouts or proxy set here.
     */
    public static OkHttpAdapterClient create() {
        OkHttpClient client = new OkHttpClient.Builder().build();
        return new OkHttpAdapterClient(client);
    }
}
