/*
 * Sends an HttpRequest through a shared OkHttpClient and turns the reply into an HttpResponse.
 * validate runs before anything is copied, so failed calls are reported by exception and not as a
 * response object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class OkHttpRequestExecutor implements RequestExecutor {

    private final OkHttpClient okHttpClient;

    public OkHttpRequestExecutor(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    @Override
    public HttpResponse execute(HttpRequest request) throws IOException {
        // The call is synchronous and blocks the current thread until the reply arrives.
        Response response = okHttpClient.newCall(request.getRequest()).execute();

        // Must come before the body is read below, because an OkHttp body can be read only once.
        validate(response);

        // Only the first value of each header name is kept, and a name with no values maps to "".
        Map<String, String> headers = response.headers().toMultimap().entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey,
                        entry -> entry.getValue().isEmpty() ? "" : entry.getValue().get(0)));

        return HttpResponse.builder()
                .code(response.code())
                .isSuccessful(response.isSuccessful())
                .responseBodyString(response.body() == null ? "" : response.body().string())
                .headers(headers)
                .build();
    }

    /**
     * A call passes only when it succeeded and has a body. Otherwise the error body text, decoded
     * as UTF-8, goes into an ExternalAPIException.
     */
    private void validate(Response response) throws IOException {
        if (response.isSuccessful() && response.body() != null) {
            return;
        }
        String responseString = new String(Objects.requireNonNull(response.body()).bytes(), StandardCharsets.UTF_8);
        throw new ExternalAPIException("API call failed: " + responseString);
    }
}
