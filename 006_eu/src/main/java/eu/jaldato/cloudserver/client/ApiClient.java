package eu.jaldato.cloudserver.client;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.GenericType;
import jakarta.ws.rs.core.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;
import org.glassfish.jersey.client.HttpUrlConnectorProvider;

/**
 * Sends the Api classes' requests to the cloud server over a JAX-RS (Jersey) client and maps bodies
 * with the ObjectMapper of {@link JSON}. Filters registered on getHttpClient() (the node's bearer
 * token) apply to every request.
 */
public class ApiClient {
    protected String basePath = "http://localhost:8282";
    protected Client httpClient;
    protected JSON json;

    public ApiClient() {
        json = new JSON();
        httpClient = buildHttpClient();
    }

    public JSON getJSON() {
        return json;
    }

    /**
     * The JAX-RS client the requests go through; callers may register filters on it.
     */
    public Client getHttpClient() {
        return httpClient;
    }

    public String getBasePath() {
        return basePath;
    }

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    /**
     * Percent-encodes a value for a path segment.
     */
    public String escapeString(String str) {
        try {
            return URLEncoder.encode(str, "utf8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    /**
     * Sends one request and reads the answer into returnType (null for none).
     *
     * @throws ApiException for a status outside 2xx, with the status code, the response headers and
     *         the body, which is also the message
     */
    public <T> T invokeAPI(String path, String method, List<Pair> queryParams, Object body, Map<String, String> headerParams,
                           String accept, String contentType, GenericType<T> returnType) throws ApiException {
        WebTarget target = httpClient.target(basePath).path(path);
        for (Pair queryParam : queryParams) {
            target = target.queryParam(queryParam.getName(), escapeString(queryParam.getValue()));
        }
        Invocation.Builder invocationBuilder = accept == null ? target.request() : target.request().accept(accept);
        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
            if (entry.getValue() != null) {
                invocationBuilder = invocationBuilder.header(entry.getKey(), entry.getValue());
            }
        }

        String mediaType = contentType == null ? "application/json" : contentType;
        Response response;
        if (body != null) {
            response = invocationBuilder.method(method, serialize(body, mediaType));
        } else if ("POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method)) {
            response = invocationBuilder.method(method, Entity.entity("", mediaType));
        } else {
            response = invocationBuilder.method(method);
        }

        try {
            int statusCode = response.getStatus();
            Map<String, List<String>> responseHeaders = buildResponseHeaders(response);
            String respBody = response.hasEntity() ? response.readEntity(String.class) : null;
            if (response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL) {
                if (returnType == null || respBody == null || respBody.isEmpty()) {
                    return null;
                }
                return deserialize(respBody, returnType, statusCode, responseHeaders);
            }
            String message = respBody != null && !respBody.isEmpty() ? respBody : response.getStatusInfo().getReasonPhrase();
            throw new ApiException(statusCode, message, responseHeaders, respBody);
        } finally {
            response.close();
        }
    }

    protected Entity<?> serialize(Object obj, String contentType) throws ApiException {
        try {
            return Entity.entity(json.getContext(obj.getClass()).writeValueAsString(obj), contentType);
        } catch (JsonProcessingException e) {
            throw new ApiException(e.getMessage());
        }
    }

    protected <T> T deserialize(String body, GenericType<T> returnType, int statusCode, Map<String, List<String>> responseHeaders) throws ApiException {
        ObjectMapper mapper = json.getContext(returnType.getRawType());
        JavaType javaType = mapper.getTypeFactory().constructType(returnType.getType());
        try {
            return mapper.readValue(body, javaType);
        } catch (JsonProcessingException e) {
            throw new ApiException(statusCode, e.getMessage(), responseHeaders, body);
        }
    }

    protected Map<String, List<String>> buildResponseHeaders(Response response) {
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<Object>> entry : response.getHeaders().entrySet()) {
            List<String> values = new ArrayList<>();
            for (Object o : entry.getValue()) {
                values.add(String.valueOf(o));
            }
            headers.merge(entry.getKey(), values, (a, b) -> {
                List<String> all = new ArrayList<>(a);
                all.addAll(b);
                return all;
            });
        }
        return Collections.unmodifiableMap(headers);
    }

    /**
     * Builds the JAX-RS client. Bodies are allowed on every method (the task list is deleted with a
     * body).
     */
    protected Client buildHttpClient() {
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.property(HttpUrlConnectorProvider.SET_METHOD_WORKAROUND, true);
        clientConfig.property(ClientProperties.SUPPRESS_HTTP_COMPLIANCE_VALIDATION, true);
        return ClientBuilder.newClient(clientConfig);
    }
}
