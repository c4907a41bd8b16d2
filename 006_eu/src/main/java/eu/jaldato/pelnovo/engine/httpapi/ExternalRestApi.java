package eu.jaldato.pelnovo.engine.httpapi;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.session.LegacySessionHandlingProviderFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.session.SessionHandlingProvider;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Thin JSON client over OkHttp. Every public call runs through the session handling provider keyed
 * by baseUrl, and the URL is always baseUrl + "/" + path. The requestHeaders map is shared by all
 * calls on an instance and is changed by successful typed responses (see addEtagHeader).
 */
public class ExternalRestApi {
    private static final org.apache.logging.log4j.Logger log = org.apache.logging.log4j.LogManager.getLogger(ExternalRestApi.class);

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String baseUrl;
    /**
     * Must be mutable when responses carry an etag, because replace() on an unmodifiable map
     * throws UnsupportedOperationException.
     */
    private final Map<String, String> requestHeaders;
    private final OkHttpClient httpClient;
    private final ObjectMapper mapper;
    /**
     * Type that the body of a non-2xx response is mapped into; its toString() becomes the
     * ExternalAPIException message.
     */
    private final Class errorResponseClass;

    private final SessionHandlingProvider sessionHandlingProvider;

    /**
     * Enum matching methods of HTTP protocol for requests
     */
    public enum HttpMethod {
        GET,
        POST,
        PUT,
        PATCH,
        DELETE
    }

    /**
     * Creates an instance of {@link ExternalRestApi} class, with initial parameters adjusted for connecting with remote HTTP API
     * @param baseUrl base URL for API
     * @param requestHeaders headers for each request done using this class instance
     * @param httpClient http client for remote HTTP API
     * @param mapper json mapper for serializing/deserializing of request/response body
     * @param errorResponseClass type of object used for mapping remote HTTP API error response
     */
    public ExternalRestApi(String baseUrl, Map<String, String> requestHeaders, OkHttpClient httpClient, ObjectMapper mapper, Class errorResponseClass) {
        this.baseUrl = baseUrl;
        this.requestHeaders = requestHeaders;
        this.httpClient = httpClient;
        this.mapper = mapper;
        this.errorResponseClass = errorResponseClass;
        // With no provider given, session handling falls back to the one built by
        // LegacySessionHandlingProviderFactory.
        this.sessionHandlingProvider = new LegacySessionHandlingProviderFactory().create();
    }

    /**
     * Creates an instance of {@link ExternalRestApi} class, with initial parameters adjusted for connecting with remote HTTP API and adjusted session handling
     * @param baseUrl base URL for API
     * @param requestHeaders headers for each request done using this class instance
     * @param httpClient http client for remote HTTP API
     * @param mapper json mapper for serializing/deserializing of request/response body
     * @param errorResponseClass type of object used for mapping remote HTTP API error response
     * @param sessionHandlingProvider object responsible for adjusting connection (or session) protocol with remote HTTP API
     */
    public ExternalRestApi(String baseUrl, Map<String, String> requestHeaders, OkHttpClient httpClient, ObjectMapper mapper, Class errorResponseClass, SessionHandlingProvider sessionHandlingProvider) {
        this.baseUrl = baseUrl;
        this.requestHeaders = requestHeaders;
        this.httpClient = httpClient;
        this.mapper = mapper;
        this.errorResponseClass = errorResponseClass;
        this.sessionHandlingProvider = sessionHandlingProvider;
    }

	private static final Logger LOGGER = LogManager.getLogger();

    /**
     * For executing GET HTTP requests, without providing request body
     * @param path the URL of request to be executed, without base URL; response print is enabled by default
     * @param responseClass Class type of the value object for response of the request
     * @return object representing response of the request deserialized to the type from responseClass parameter
     * @throws IOException if any errors occur during the HTTP communication
     */
    public <T> T execGet(final String path, final Class<T> responseClass) throws IOException {
        return execGet(path, responseClass, true, true);
    }

    /**
     * For executing GET HTTP requests, without providing request body
     * @param path the URL of request to be executed, without base URL
     * @param responseClass Class type of the value object for response of the request
     * @param printRequest if method should print the request parameters in the log
     * @param printResponse if method should print the response value in the log
     * @return object representing response of the request deserialized to the type from responseClass parameter
     * @throws IOException if any errors occur during the HTTP communication
     */
    public <T> T execGet(final String path, final Class<T> responseClass, final boolean printRequest, final boolean printResponse) throws IOException {
        return (T) invokeApiAndHandleSessionErrors(HttpMethod.GET, path, null, responseClass, printRequest, printResponse, true);
    }

    /**
     * For executing POST HTTP requests, without providing request body
     * @param path the URL of request to be executed, without base URL
     * @param responseClass Class type of the value object for response of the request; response print is enabled by default.
     * @return object representing response of the request deserialized to the type from responseClass parameter
     * @throws IOException if any errors occur during the HTTP communication
     */
    public <T> T execPost(final String path, final Class<T> responseClass) throws IOException {
        // Bodiless POST takes the four-argument path: it sends an empty byte body with no content
        // type, and the request is never logged.
        return (T) invokeApiAndHandleSessionErrors(HttpMethod.POST, path, responseClass, true);
    }

    /**
     * For executing POST HTTP requests, providing request body
     * @param path the URL of request to be executed, without base URL
     * @param request the object to be used as a request body (to be autoparsed to JSON)
     * @param responseClass Class type of the value object for response of the request; response print is enabled by default.
     * @return object representing response of the request deserialized to the type from responseClass parameter
     * @throws IOException if any errors occur during the HTTP communication
     */
    public <T> T execPost(final String path, final Object request, final Class<T> responseClass) throws IOException {
        return execPost(path, request, responseClass, true, true);
    }

    /**
     * For executing POST HTTP requests, providing request body
     * @param path the URL of request to be executed, without base URL
     * @param request the object to be used as a request body (to be autoparsed to JSON)
     * @param responseClass Class type of the value object for response of the request
     * @param printRequest if method should print the request parameters in the log
     * @param printResponse if method should print the response value in the log
     * @return object representing response of the request deserialized to the type from responseClass parameter
     * @throws IOException if any errors occur during the HTTP communication
     */
    public <T> T execPost(final String path, final Object request, final Class<T> responseClass, final boolean printRequest, final boolean printResponse) throws IOException {
        // useByteArrayBody defaults to true here: a null request sends an empty JSON-typed body,
        // and a String request is sent verbatim.
        return (T) invokeApiAndHandleSessionErrors(HttpMethod.POST, path, request, responseClass, printRequest, printResponse, true);
    }

    /**
     * For executing POST HTTP requests, providing request body
     * @param path the URL of request to be executed, without base URL
     * @param request the object to be used as a request body (to be autoparsed to JSON)
     * @param responseClass Class type of the value object for response of the request
     * @param printRequest if method should print the request parameters in the log
     * @param printResponse if method should print the response value in the log
     * @param useByteArrayBody selects how the request body is built from the request object
     * @return object representing response of the request deserialized to the type from responseClass parameter
     * @throws IOException if any errors occur during the HTTP communication
     */
    public <T> T execPost(final String path, final Object request, final Class<T> responseClass,
                           final boolean printRequest, final boolean printResponse, final boolean useByteArrayBody) throws IOException {
        // With useByteArrayBody false, the request is always serialized through the mapper, even a
        // String: "abc" is sent as "\"abc\"" and null is sent as the text null.
        return (T) invokeApiAndHandleSessionErrors(HttpMethod.POST, path, request, responseClass, printRequest, printResponse, useByteArrayBody);
    }

    /**
     * For executing PUT HTTP requests, providing request body
     * @param path the URL of request to be executed, without base URL
     * @param request the object to be used as a request body (to be autoparsed to JSON)
     * @param responseClass Class type of the value object for response of the request; response print is enabled by default
     * @return object representing response of the request deserialized to the type from responseClass parameter
     * @throws IOException if any errors occur during the HTTP communication
     */
    public <T> T execPut(final String path, final Object request, final Class<T> responseClass) throws IOException {
        return execPut(path, request, responseClass, true, true);
    }

    /**
     * For executing PUT HTTP requests, providing request body
     * @param path the URL of request to be executed, without base URL
     * @param request the object to be used as a request body (to be autoparsed to JSON)
     * @param responseClass Class type of the value object for response of the request
     * @param printRequest if method should print the request parameters in the log
     * @param printResponse if method should print the response value in the log
     * @return object representing response of the request deserialized to the type from responseClass parameter
     * @throws IOException if any errors occur during the HTTP communication
     */
    public <T> T execPut(final String path, final Object request, final Class<T> responseClass, final boolean printRequest, final boolean printResponse) throws IOException {
        return (T) invokeApiAndHandleSessionErrors(HttpMethod.PUT, path, request, responseClass, printRequest, printResponse, true);
    }

    /**
     * For executing PUT HTTP requests, providing request body
     * @param path the URL of request to be executed, without base URL
     * @param request the object to be used as a request body (to be autoparsed to JSON)
     * @param responseClass Class type of the value object for response of the request
     * @param printRequest if method should print the request parameters in the log
     * @param printResponse if method should print the response value in the log
     * @param useByteArrayBody selects how the request body is built from the request object
     * @return object representing response of the request deserialized to the type from responseClass parameter
     * @throws IOException if any errors occur during the HTTP communication
     */
    public <T> T execPut(final String path, final Object request, final Class<T> responseClass,
                          final boolean printRequest, final boolean printResponse, final boolean useByteArrayBody) throws IOException {
        return (T) invokeApiAndHandleSessionErrors(HttpMethod.PUT, path, request, responseClass, printRequest, printResponse, useByteArrayBody);
    }

    /**
     * For executing PATCH HTTP requests, providing request body
     * @param path the URL of request to be executed, without base URL
     * @param request the object to be used as a request body (to be autoparsed to JSON)
     * @param responseClass Class type of the value object for response of the request; response print is enabled by default
     * @return object representing response of the request deserialized to the type from responseClass parameter
     * @throws IOException if any errors occur during the HTTP communication
     */
    public <T> T execPatch(final String path, final Object request, final Class<T> responseClass) throws IOException {
        return execPatch(path, request, responseClass, true, true);
    }

    /**
     * For executing PATCH HTTP requests, providing request body
     * @param path the URL of request to be executed, without base URL
     * @param request the object to be used as a request body (to be autoparsed to JSON)
     * @param responseClass Class type of the value object for response of the request
     * @param printRequest if method should print the request parameters in the log
     * @param printResponse if method should print the response value in the log
     * @return object representing response of the request deserialized to the type from responseClass parameter
     * @throws IOException if any errors occur during the HTTP communication
     */
    public <T> T execPatch(final String path, final Object request, final Class<T> responseClass, final boolean printRequest, final boolean printResponse) throws IOException {
        return (T) invokeApiAndHandleSessionErrors(HttpMethod.PATCH, path, request, responseClass, printRequest, printResponse, true);
    }

    /**
     * For executing DELETE HTTP requests, without providing request body
     *
     * @param path          the URL of request to be executed, without base URL; response print is enabled by default
     * @param responseClass Class type of the value object for response of the request; response print is enabled by default
     * @return object representing response of the request deserialized to the type from responseClass parameter
     * @throws IOException if any errors occur during the HTTP communication
     */
    public <T> T execDelete(final String path, final Class<T> responseClass) throws IOException {
        return execDelete(path, responseClass, true, true);
    }

    /**
     * For executing DELETE HTTP requests, without providing request body
     * @param path the URL of request to be executed, without base URL
     * @param responseClass Class type of the value object for response of the request
     * @param printRequest if method should print the request parameters in the log
     * @param printResponse if method should print the response value in the log
     * @return object representing response of the request deserialized to the type from responseClass parameter
     * @throws IOException if any errors occur during the HTTP communication
     */
    public <T> T execDelete(final String path, final Class<T> responseClass, final boolean printRequest, final boolean printResponse) throws IOException {
        return (T) invokeApiAndHandleSessionErrors(HttpMethod.DELETE, path, null, responseClass, printRequest, printResponse, true);
    }

    private Object invokeApiAndHandleSessionErrors(final HttpMethod method,
                                                   final String path,
                                                   final Class responseClass,
                                                   final boolean printResponse) throws IOException {
        // The call is passed as a lambda so the provider controls when it runs. Because request,
        // URL and headers are all built inside the lambda, each run uses the header map as it is
        // at that moment.
        return sessionHandlingProvider.executeAndHandleSessionErrors(baseUrl, () -> invokeApi(method, path, responseClass, printResponse));
    }

    private Object invokeApiAndHandleSessionErrors(final HttpMethod method,
                                                   final String path,
                                                   final Object request,
                                                   final Class responseClass,
                                                   final boolean printRequest,
                                                   final boolean printResponse,
                                                   final boolean useByteArrayBody) throws IOException {
        return sessionHandlingProvider.executeAndHandleSessionErrors(baseUrl, () -> invokeApi(method, path, request, responseClass, printRequest, printResponse, useByteArrayBody));
    }

    private Object invokeApi(final HttpMethod method,
                             String path,
                             final Class responseClass,
                             final boolean printResponse) throws IOException {
        // A blank or null path becomes "", so baseUrl "x/api" yields "x/api/" rather than
        // "x/api/null". A path starting with "/" or a baseUrl ending with "/" produces a double
        // slash.
        if(StringUtils.isBlank(path)) path = "";
        // The empty body only matters for POST, PUT and PATCH; appendHttpMethod ignores it for GET
        // and DELETE.
        RequestBody rBody = RequestBody.create(new byte[0], null);
        Request.Builder httpRequestBuilder = new Request.Builder().url(baseUrl + "/" + path);
        httpRequestBuilder = appendHttpMethod(httpRequestBuilder, method, rBody);
        httpRequestBuilder = appendHeaders(httpRequestBuilder);
        Request httpRequest = httpRequestBuilder.build();
        return invokeApi(responseClass, printResponse, httpRequest);
    }

    private Object invokeApi(final HttpMethod method,
                             String path,
                             final Object request,
                             final Class responseClass,
                             final boolean printRequest,
                             final boolean printResponse,
                             final boolean useByteArrayBody) throws IOException {
        if(StringUtils.isBlank(path)) path = "";
        // The body is serialized before anything is logged, so a JsonProcessingException here
        // means the request is never printed or sent.
        RequestBody rBody = prepareRequestBody(request, useByteArrayBody);
        Request.Builder httpRequestBuilder = new Request.Builder().url(baseUrl + "/" + path);
        httpRequestBuilder = appendHttpMethod(httpRequestBuilder, method, rBody);
        httpRequestBuilder = appendHeaders(httpRequestBuilder);
        Request httpRequest = httpRequestBuilder.build();
        if (printRequest) {
            printRequest(request, httpRequest);
        }
        return invokeApi(responseClass, printResponse, httpRequest);
    }

    private Object invokeApi(final Class responseClass, final boolean printResponse, final Request httpRequest) throws IOException {
        // try-with-resources closes the response. The body must therefore be fully read inside
        // this block, and it can be read only once.
        try (Response httpResponse = httpClient.newCall(httpRequest).execute()) {
            LOGGER.debug(httpResponse.toString());
            // Raw bytes are returned only on success. An error response falls through and is read
            // as a string so it can be mapped to an error.
            if (httpResponse.isSuccessful() && responseClass == byte[].class) {
                return httpResponse.body().bytes();
            }
            // Reads the whole body into memory, even when responseClass is null and the result is
            // discarded.
            String responseBody = httpResponse.body().string();
            if (printResponse)
                printResponseBody(responseClass, responseBody);
            if (!httpResponse.isSuccessful()) {
                // If the error body is not valid JSON for errorResponseClass, the
                // JsonProcessingException (an IOException) propagates instead of
                // ExternalAPIException.
                Object errResponse = getErrorResponse(responseBody);
                // A blank error body falls back to the HTTP status message.
                String errResponseMessage = Objects.isNull(errResponse) ? httpResponse.message() : errResponse.toString();
                throw new ExternalAPIException(errResponseMessage, httpResponse.code());
            }

            // A null responseClass still reads and may log the body, but returns null after
            // success.
            if (responseClass == null) return null;
            if (responseClass != String.class) {
                // The etag is captured only for successful, typed, non-String responses. It is
                // stored before deserialization, so it is kept even if readValue then fails.
                addEtagHeader(httpResponse.headers().get("etag"));
                return mapper.readValue(responseBody, responseClass);
            } else {
                return responseBody;
            }

        }
    }

    private Object getErrorResponse(String responseBody) throws JsonProcessingException {
        if (StringUtils.isBlank(responseBody)) {
            log.warn("Empty response body");
            return null;
        }
        return mapper.readValue(responseBody, errorResponseClass);
    }

    private RequestBody prepareRequestBody(Object request, boolean useByteArrayBody) throws JsonProcessingException {
        if(!useByteArrayBody) {
            // Changes the shared mapper itself, so from here on null fields are omitted in every
            // serialization through it, including request logging.
            String req = mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL).writeValueAsString(request);
            byte[] bodyBytes = req.getBytes(StandardCharsets.UTF_8);
            // The content type here has no charset parameter, unlike the JSON constant used in the
            // other branch.
            return RequestBody.create(bodyBytes, MediaType.get("application/json"));
        }

        // A null request leaves an empty body that is still typed as JSON.
        RequestBody rBody = RequestBody.create(JSON, "");
        if (request != null) {
            // A String is assumed to be JSON already and is sent unchanged.
            String requestJsonBody = !(request instanceof String) ?
                    mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL).writeValueAsString(request) : (String) request;
            rBody = RequestBody.create(JSON, requestJsonBody);
        }

        return rBody;
    }

    private void printRequest(Object request, Request httpRequest) throws JsonProcessingException {
        LOGGER.debug(httpRequest.toString());
        LOGGER.debug(getRequestBodyFromRequest(request));
    }

    private String getRequestBodyFromRequest(Object request) throws JsonProcessingException {
        // Objects are pretty-printed only for the log; a String, null or empty request goes to the
        // placeholder check.
        return request != null && !(request instanceof String) ?
                mapper.writerWithDefaultPrettyPrinter().writeValueAsString(request) :
                getRequestBodyFromStringOrNull(request);
    }

    private String getRequestBodyFromStringOrNull(Object request) {
        // The cast holds because only null or String requests reach this method.
        return request != null && !StringUtils.isEmpty((String)request) ? request.toString() : "<EMPTY REQUEST BODY>";
    }

    private void printResponseBody(final Class responseClass, final String responseBody) {
        // Any non-String responseClass, including null and byte[] on an error response, is logged
        // as pretty JSON.
        if (StringUtils.isNotEmpty(responseBody)) {
            if (responseClass != String.class)
                printAsJson(responseBody, "BODY");
            else LOGGER.debug(responseBody);
        } else {
            LOGGER.debug("<EMPTY RESPONSE BODY>");
        }
    }

    private void printAsJson(final String responseBody, final String header) {
        final Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            // Invalid JSON is logged as a warning with the raw body and never thrown, so logging
            // cannot fail a call.
            final JsonElement je = new JsonParser().parse(responseBody);
            LOGGER.debug(header + ":" + System.lineSeparator() + gson.toJson(je));
        } catch (JsonSyntaxException ex) {
            LOGGER.warn("Response is not a valid JSON!" + System.lineSeparator() + header + ":" + System.lineSeparator() + responseBody);
        }
    }


    private Request.Builder appendHttpMethod(Request.Builder httpRequestBuilder, HttpMethod method, RequestBody requestBody) {
        // GET and DELETE never send a body. A new HttpMethod constant needs a case here or it
        // reaches the default branch, and a null method throws NullPointerException from the
        // switch.
        switch (method) {
            case GET:
                return httpRequestBuilder.get();
            case POST:
                return httpRequestBuilder.post(requestBody);
            case PUT:
                return httpRequestBuilder.put(requestBody);
            case PATCH:
                return httpRequestBuilder.patch(requestBody);
            case DELETE:
                return httpRequestBuilder.delete();
            default:
                throw new IllegalArgumentException("Unsupported HTTP method: " + method);
        }
    }

    private Request.Builder appendHeaders(Request.Builder httpRequestBuilder) {
        // The provider may drop headers depending on baseUrl, so the headers actually sent can be
        // a subset of requestHeaders.
        Set<Map.Entry<String, String>> headersToUse = sessionHandlingProvider.filterHeadersIfNecessary(baseUrl, requestHeaders).entrySet();
        for (Map.Entry<String, String> e : headersToUse) {
            httpRequestBuilder = httpRequestBuilder.addHeader(e.getKey(), e.getValue());
        }
        return httpRequestBuilder;
    }

    private void addEtagHeader(String eTag) {
        // replace() only overwrites an existing If-Match entry. If the map has no such key, the
        // etag is silently not sent on later requests.
        if (eTag != null)
            requestHeaders.replace("If-Match", eTag);
    }

}
