package eu.jaldato.sbr.tapemanager.client;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.GenericType;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;
import java.util.Map;

/**
 * Sends the tape-manager API calls over a JAX-RS client: JSON bodies, a bearer token when one is
 * set, and an ApiException for any status outside 2xx.
 */
public class ApiClient {

    private Client httpClient = ClientBuilder.newClient();
    private String basePath = "http://localhost";
    private String accessToken;

    public Client getHttpClient() {
        return httpClient;
    }

    public ApiClient setHttpClient(Client httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    public String getBasePath() {
        return basePath;
    }

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    /**
     * Sent as "Authorization: Bearer token" with every later call.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Runs one call. path is relative to the base path, with its parameters already filled in;
     * returnType null means the body is not read.
     */
    public <T> T invokeAPI(String path, String method, List<Pair> queryParams, Object body,
                           Map<String, String> headerParams, GenericType<T> returnType) throws ApiException {
        WebTarget target = httpClient.target(trimTrailingSlash(basePath)).path(path);
        if (queryParams != null) {
            for (Pair pair : queryParams) {
                target = target.queryParam(pair.getName(), pair.getValue());
            }
        }
        Invocation.Builder request = target.request(MediaType.APPLICATION_JSON_TYPE);
        if (accessToken != null) {
            request = request.header("Authorization", "Bearer " + accessToken);
        }
        if (headerParams != null) {
            for (Map.Entry<String, String> header : headerParams.entrySet()) {
                request = request.header(header.getKey(), header.getValue());
            }
        }
        Entity<?> entity = body == null ? null : Entity.entity(body, MediaType.APPLICATION_JSON_TYPE);
        try (Response response = entity == null ? request.method(method) : request.method(method, entity)) {
            int status = response.getStatus();
            if (status < 200 || status >= 300) {
                String responseBody = response.hasEntity() ? response.readEntity(String.class) : null;
                throw new ApiException(status, "Tape manager returned " + status + " for " + method + " " + path, responseBody);
            }
            if (returnType == null || status == 204 || !response.hasEntity()) {
                return null;
            }
            return response.readEntity(returnType);
        } catch (ProcessingException e) {
            throw new ApiException(e);
        }
    }

    /**
     * One path segment, escaped.
     */
    public String escapeString(String value) {
        return java.net.URLEncoder.encode(String.valueOf(value), java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static String trimTrailingSlash(String path) {
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
