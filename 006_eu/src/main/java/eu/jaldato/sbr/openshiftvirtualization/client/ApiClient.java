package eu.jaldato.sbr.openshiftvirtualization.client;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Client of the REST API of the OpenShift Virtualization plugin that the node runs in a side pod. Calls go through
 * the JAX-RS client given to it (which carries the TLS settings for the cluster) to the base path, e.g.
 * "http://plugin-host:8080". Bodies are JSON, read and written with one ObjectMapper; an answer with a status of 300
 * or more, or no answer, is an ApiException.
 */
public class ApiClient {
    private Client httpClient;
    private String basePath = "http://localhost";
    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public ApiClient() {
        this.httpClient = ClientBuilder.newClient();
    }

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
     * Calls method on basePath + path with the query parameters and the body (null for none), and reads the answer
     * as returnType (null or Void to ignore it).
     */
    public <T> T invokeAPI(String path, String method, List<Pair> queryParams, Object body, Class<T> returnType)
            throws ApiException {
        WebTarget target = httpClient.target(basePath).path(path);
        if (queryParams != null) {
            for (Pair param : queryParams) {
                target = target.queryParam(param.getName(), param.getValue());
            }
        }
        Invocation.Builder request = target.request(MediaType.APPLICATION_JSON);
        try (Response response = body == null
                ? request.method(method)
                : request.method(method, Entity.entity(mapper.writeValueAsString(body), MediaType.APPLICATION_JSON))) {
            String responseBody = response.hasEntity() ? response.readEntity(String.class) : null;
            if (response.getStatus() >= 300) {
                throw new ApiException(response.getStatus(), response.getStatusInfo().getReasonPhrase(),
                        (Map) response.getStringHeaders(), responseBody);
            }
            if (returnType == null || returnType == Void.class || responseBody == null || responseBody.isEmpty()) {
                return null;
            }
            if (returnType == String.class) {
                return returnType.cast(responseBody);
            }
            return mapper.readValue(responseBody, returnType);
        } catch (ProcessingException | IOException e) {
            throw new ApiException(e);
        }
    }

    /**
     * A path parameter as it goes into a path, percent-encoded as a path segment.
     */
    public String escapeString(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
