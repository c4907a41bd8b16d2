/*
 * Calls a NineLives management REST service over HTTPS: a form-encoded POST to log in and an
 * authenticated GET for storage capacity. The constructor derives the base URL from the command's
 * server name and creates one header map and one OkHttp client, which it shares with an
 * ExternalRestApi wrapper. Login runs through the local execFormPost, and capacity runs through
 * the wrapper. getCapacity writes the Bearer token into the shared map and execFormPost copies
 * every entry, so a login sent after getCapacity also carries that token.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.api;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.NineLivesApiCommand;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.model.NineLivesCapacityResponse;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.model.NineLivesErrorResponse;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.model.NineLivesLoginResponse;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;


import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class ExternalNineLivesRestApi implements NineLivesRestApi {

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();
    private static final MediaType FORM_URLENCODED = MediaType.get("application/x-www-form-urlencoded");

    private final Map<String, String> requestHeaders = new HashMap<>();
    private final String baseUrl;
    private final OkHttpClient httpClient;
    private final ExternalRestApi api;

    public ExternalNineLivesRestApi(NineLivesApiCommand nineLivesApiCommand) {
        requestHeaders.put("accept", "application/json");
        requestHeaders.put("Content-Type", "application/x-www-form-urlencoded");

        baseUrl = NineLivesLoginHelper.createBaseUrl(nineLivesApiCommand);
        httpClient = createHttpClient();
        api = new ExternalRestApi(baseUrl, requestHeaders, httpClient, OBJECT_MAPPER, NineLivesErrorResponse.class);
    }

    @Override
    public NineLivesLoginResponse login(String requestBody) throws IOException {
        return execFormPost(NineLivesLoginHelper.LOGIN_PATH, requestBody, NineLivesLoginResponse.class);
    }

    @Override
    public NineLivesCapacityResponse getCapacity(String accessToken) throws IOException {
        // Replaces any earlier token in the shared map, so only the latest access token is sent.
        requestHeaders.put("Authorization", "Bearer " + accessToken);

        return api.execGet(NineLivesLoginHelper.CAPACITY_PATH, NineLivesCapacityResponse.class);
    }

    private static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .build();
    }

    private <T> T execFormPost(String path, String requestBody, Class<T> responseClass) throws IOException {
        // A null body becomes an empty form.
        RequestBody body = RequestBody.create(StringUtils.defaultString(requestBody), FORM_URLENCODED);
        Request.Builder requestBuilder = new Request.Builder()
                .url(baseUrl + "/" + path)
                .post(body);

        for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }

        try (Response response = httpClient.newCall(requestBuilder.build()).execute()) {
            // The body is read before the status check so its text can go into the exception; a
            // missing body counts as empty.
            String responseText = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw createApiException(responseText, response.code(), response.message());
            }
            return OBJECT_MAPPER.readValue(responseText, responseClass);
        }
    }

    /**
     * A blank body uses the HTTP status message, a body that parses as NineLivesErrorResponse uses
     * its toString, and any other body is used raw; e.g. a 401 with the non-JSON body denied gives
     * message denied and code 401.
     */
    private ExternalAPIException createApiException(String responseBody, int code, String fallbackMessage) {
        if (StringUtils.isBlank(responseBody)) {
            return new ExternalAPIException(fallbackMessage, code);
        }

        try {
            NineLivesErrorResponse errorResponse = OBJECT_MAPPER.readValue(responseBody, NineLivesErrorResponse.class);
            return new ExternalAPIException(errorResponse.toString(), code);
        } catch (IOException e) {
            return new ExternalAPIException(responseBody, code);
        }
    }
}
