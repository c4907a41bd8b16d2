package io.swagger.client;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.GenericType;
import jakarta.ws.rs.core.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;
import org.glassfish.jersey.client.HttpUrlConnectorProvider;
import org.glassfish.jersey.client.JerseyClientBuilder;

/**
 * Sends the Api classes' requests to the management server over a JAX-RS (Jersey) client and maps
 * bodies with the ObjectMapper of {@link JSON}. Default headers (such as the session Cookie) go with
 * every request. The headers of the last response are kept for the caller, for example to read
 * Set-Cookie after a login; they belong to whichever request through this client came last.
 */
public class ApiClient {
    private static final Pattern JSON_MIME = Pattern.compile("(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$");

    protected Map<String, String> defaultHeaderMap = new HashMap<>();
    protected String basePath = "http://localhost:8080/api";
    protected Client httpClient;
    protected JSON json;

    protected int statusCode;
    protected Map<String, List<String>> responseHeaders;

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
     * Headers of the last response. Header names are matched without regard to case.
     */
    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    /**
     * Adds a header sent with every request; a header of the same name given for one call wins.
     */
    public ApiClient addDefaultHeader(String key, String value) {
        defaultHeaderMap.put(key, value);
        return this;
    }

    /**
     * Formats a parameter value: a collection becomes its values joined by commas.
     */
    public String parameterToString(Object param) {
        if (param == null) {
            return "";
        } else if (param instanceof Collection) {
            StringBuilder b = new StringBuilder();
            for (Object o : (Collection<?>) param) {
                if (b.length() > 0) {
                    b.append(',');
                }
                b.append(o);
            }
            return b.toString();
        } else {
            return String.valueOf(param);
        }
    }

    /**
     * Query pairs for one parameter. A null value gives none; with collection format "multi" each
     * element of a collection becomes its own pair, otherwise the values are joined by commas.
     */
    public List<Pair> parameterToPairs(String collectionFormat, String name, Object value) {
        List<Pair> params = new ArrayList<>();
        if (name == null || name.isEmpty() || value == null) {
            return params;
        }
        if (value instanceof Collection) {
            Collection<?> valueCollection = (Collection<?>) value;
            if (valueCollection.isEmpty()) {
                return params;
            }
            if ("multi".equals(collectionFormat)) {
                for (Object item : valueCollection) {
                    params.add(new Pair(name, parameterToString(item)));
                }
                return params;
            }
        }
        params.add(new Pair(name, parameterToString(value)));
        return params;
    }

    public boolean isJsonMime(String mime) {
        return mime != null && (mime.equals("*/*") || JSON_MIME.matcher(mime).matches());
    }

    /**
     * The JSON type when it is among the accepted ones, otherwise all of them joined.
     */
    public String selectHeaderAccept(String[] accepts) {
        if (accepts.length == 0) {
            return null;
        }
        for (String accept : accepts) {
            if (isJsonMime(accept)) {
                return accept;
            }
        }
        return String.join(",", accepts);
    }

    /**
     * The JSON type when it is among the given ones or none is given, otherwise the first.
     */
    public String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0) {
            return "application/json";
        }
        for (String contentType : contentTypes) {
            if (isJsonMime(contentType)) {
                return contentType;
            }
        }
        return contentTypes[0];
    }

    /**
     * Percent-encodes a value for a path segment or a query parameter.
     */
    public String escapeString(String str) {
        try {
            return URLEncoder.encode(str, "utf8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    /**
     * Sends one request and reads the answer into returnType (null for none). The header and
     * cookie maps of the call are sent before the default headers; a subclass may add headers by
     * overriding this method and putting them into headerParams before calling it.
     *
     * @throws ApiException for a status outside 2xx, with the status code, the response headers and
     *         the body, which is also the message
     */
    public <T> T invokeAPI(String path, String method, List<Pair> queryParams, Object body, Map<String, String> headerParams, Map<String, String> cookieParams, String accept, String contentType, String[] authNames, GenericType<T> returnType) throws ApiException {
        WebTarget target = httpClient.target(basePath).path(path);
        if (queryParams != null) {
            for (Pair queryParam : queryParams) {
                if (queryParam.getValue() != null) {
                    target = target.queryParam(queryParam.getName(), escapeString(queryParam.getValue()));
                }
            }
        }

        Invocation.Builder invocationBuilder = accept == null ? target.request() : target.request().accept(accept);
        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
            if (entry.getValue() != null) {
                invocationBuilder = invocationBuilder.header(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, String> entry : defaultHeaderMap.entrySet()) {
            if (!headerParams.containsKey(entry.getKey())) {
                invocationBuilder = invocationBuilder.header(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, String> entry : cookieParams.entrySet()) {
            if (entry.getValue() != null) {
                invocationBuilder = invocationBuilder.cookie(entry.getKey(), entry.getValue());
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
            statusCode = response.getStatus();
            responseHeaders = buildResponseHeaders(response);
            String respBody = response.hasEntity() ? response.readEntity(String.class) : null;
            if (response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL) {
                if (returnType == null || respBody == null || respBody.isEmpty()) {
                    return null;
                }
                return deserialize(respBody, returnType);
            }
            String message = respBody != null && !respBody.isEmpty() ? respBody : response.getStatusInfo().getReasonPhrase();
            throw new ApiException(statusCode, message, responseHeaders, respBody);
        } finally {
            response.close();
        }
    }

    /**
     * A String body is sent as it is; anything else as JSON.
     */
    protected Entity<?> serialize(Object obj, String contentType) throws ApiException {
        if (obj instanceof String) {
            return Entity.entity(obj, contentType);
        }
        try {
            return Entity.entity(json.getContext(obj.getClass()).writeValueAsString(obj), contentType);
        } catch (JsonProcessingException e) {
            throw new ApiException(e.getMessage());
        }
    }

    /**
     * A String return type gets the body as it is; anything else is read as JSON.
     */
    @SuppressWarnings("unchecked")
    protected <T> T deserialize(String body, GenericType<T> returnType) throws ApiException {
        if (returnType.getRawType() == String.class) {
            return (T) body;
        }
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
     * Builds the Jersey client directly, so another JAX-RS implementation on the class path is never
     * picked instead. PATCH goes through the JDK connection, and bodies are allowed on every method.
     */
    protected Client buildHttpClient() {
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.property(HttpUrlConnectorProvider.SET_METHOD_WORKAROUND, true);
        clientConfig.property(ClientProperties.SUPPRESS_HTTP_COMPLIANCE_VALIDATION, true);
        return JerseyClientBuilder.createClient(clientConfig);
    }
}
