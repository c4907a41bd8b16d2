/*
 * Sends Nutanix REST calls through an ExternalRestApi that it builds from a base URL, a header
 * map, an OkHttp client and a Jackson mapper. Every exec call is routed through
 * enqueueAndRunWithPolicy, so each request is retried and timed out on the shared dispatcher.
 * Header variants are made by copying: each with-method builds a new executor that shares the
 * client, mapper and base URL, but owns its own header map and a new ExternalRestApi, and leaves
 * the original unchanged. The default headers ask for JSON and carry an empty If-Match entry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.util.UrlUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.core.NutanixApiCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory.OkHttpClientFactoryForNutanixApi;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ErrorResponseV4;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixApiExecutor implements ApiExecutor {
    private static final Logger log = LogManager.getLogger(NutanixApiExecutor.class);
    /**
     * Insertion-ordered map handed to ExternalRestApi as the headers for its requests; getEtag
     * reads its If-Match entry.
     */
    private final Map<String, String> requestHeaders;
    private final OkHttpClient httpClient;
    private final ObjectMapper mapper;
    private final String baseUrl;
    private final ExternalRestApi api;

    /**
     * Field order matters here: createRestApi reads baseUrl, requestHeaders, httpClient and
     * mapper, so all four must be set before it runs on the last line.
     */
    public NutanixApiExecutor(NutanixApiCommand command) {
        requestHeaders = new LinkedHashMap<>();
        requestHeaders.put("Accept", "application/json");
        requestHeaders.put("Content-Type", "application/json");
        requestHeaders.put("If-Match", "");
        baseUrl = createUrl(command).toString();
        mapper = prepareMapper();
        httpClient = OkHttpClientFactoryForNutanixApi.createFactory(command).createClient();
        api = createRestApi();
    }

    @Override
    public String getEtag() {
        // Starts as the empty string for an executor built from a command; an absent key, as after
        // withNoEtag, gives null.
        return requestHeaders.get("If-Match");
    }

    private URL createUrl(NutanixApiCommand command) {
        try {
            return UrlUtil.getUrlWithDefaultHttpPort(command.getBaseUrl());
        } catch (MalformedURLException e) {
            // A base URL that cannot be parsed stops construction with a NutanixApiException of
            // CONNECTION_ERROR.
            throw new NutanixApiException(NutanixApiErrorCode.CONNECTION_ERROR, e);
        }
    }

    private ExternalRestApi createRestApi() {
        return new ExternalRestApi(baseUrl, requestHeaders, httpClient, mapper, ErrorResponseV4.class);
    }

    private ObjectMapper prepareMapper() {
        // Writes no null fields or null map values, ignores JSON properties the target class
        // lacks, and does not turn a single JSON value into a one-element array.
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false);
        mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }

    @Override
    public <T> T execGet(String path, Class<T> responseClass, NutanixApiErrorCode errorCode,

                          NutanixRequestSettings settings) throws IOException {
        // The lambda defers the HTTP call so that it runs inside the retry and timeout policies,
        // once per attempt. The cast to T is unchecked because the queued job returns Object; the
        // value is whatever api.execGet returned for responseClass.
        return (T) enqueueAndRunWithPolicy(
                () -> api.execGet(path, responseClass),
                errorCode, settings);
    }

    @Override
    public <T> T execGet(String path, Class<T> responseClass, NutanixApiErrorCode errorCode,
                          NutanixRequestSettings settings, boolean printRequest, boolean printResponse) throws IOException {
        return (T) enqueueAndRunWithPolicy(
                () -> api.execGet(path, responseClass, printRequest, printResponse),
                errorCode, settings);
    }

    @Override
    public <T> T execPost(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,

                       NutanixRequestSettings settings) throws IOException {
        return (T) enqueueAndRunWithPolicy(
                () -> api.execPost(path, request, responseClass),
                errorCode, settings);
    }

    @Override
    public <T> T execPost(String path, Class<T> responseClass, NutanixApiErrorCode errorCode,
                           NutanixRequestSettings settings) throws IOException {
        return (T) enqueueAndRunWithPolicy(
                () -> api.execPost(path, responseClass),
                errorCode, settings);
    }

    @Override
    public <T> T execPost(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,
                           NutanixRequestSettings settings, boolean useByteArrayBody) throws IOException {
        // Unlike the three-argument execPost, this calls the six-argument form with two fixed true
        // flags ahead of useByteArrayBody.
        return (T) enqueueAndRunWithPolicy(
                () -> api.execPost(path, request, responseClass, true, true, useByteArrayBody),
                errorCode, settings);
    }

    @Override
    public <T> T execPatch(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,
                            NutanixRequestSettings settings) throws IOException {
        return (T) enqueueAndRunWithPolicy(
                () -> api.execPatch(path, request, responseClass),
                errorCode, settings);
    }

    @Override
    public <T> T execPost(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,
                           NutanixRequestSettings settings, boolean printRequest, boolean printResponse) throws IOException {
        return (T) enqueueAndRunWithPolicy(
                () -> api.execPost(path, request, responseClass, printRequest, printResponse),
                errorCode, settings);
    }

    @Override
    public <T> T execPut(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,
                          NutanixRequestSettings settings) throws IOException {
        return (T) enqueueAndRunWithPolicy(
                () -> api.execPut(path, request, responseClass),
                errorCode, settings);
    }

    @Override
    public <T> T execPut(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,
                          NutanixRequestSettings settings, boolean useByteArrayBody) throws IOException {
        // Follows the same pattern as the byte-array execPost: two fixed true flags precede
        // useByteArrayBody.
        return (T) enqueueAndRunWithPolicy(
                () -> api.execPut(path, request, responseClass, true, true, useByteArrayBody),
                errorCode, settings);
    }

    @Override
    public <T> T execDelete(String path, Class<T> responseClass, NutanixApiErrorCode errorCode,
                             NutanixRequestSettings settings) throws IOException {
        return (T) enqueueAndRunWithPolicy(
                () -> api.execDelete(path, responseClass),
                errorCode, settings);
    }

    @Override
    public NutanixApiExecutor withRequestUuid(String requestUuid) {
        // Copying first keeps this executor's headers untouched; the private constructor then
        // copies the map once more.
        Map<String, String> headers = new LinkedHashMap<>(this.requestHeaders);
        headers.put("NTNX-Request-Id", requestUuid);
        return new NutanixApiExecutor(this, headers);
    }

    @Override
    public NutanixApiExecutor withNoEtag() {
        Map<String, String> headers = new LinkedHashMap<>(this.requestHeaders);
        // Removes the key in any letter case, so an If-Match entry spelled differently is dropped
        // as well.
        headers.keySet().removeIf(k -> k.equalsIgnoreCase("If-Match"));
        return new NutanixApiExecutor(this, headers);
    }

    @Override
    public NutanixApiExecutor withExtraHeaders(Map<String, String> headers) {
        // The given map replaces the headers instead of adding to them. The Accept, Content-Type
        // and If-Match defaults are therefore kept only if the caller includes them, and a null
        // map yields an executor with no headers.
        return new NutanixApiExecutor(this, headers);
    }

    /**
     * Reuses the URL, mapper and OkHttpClient of base, so all variants send through the same
     * client, and builds a new ExternalRestApi over its own copy of the headers.
     */
    private NutanixApiExecutor(NutanixApiExecutor base, Map<String, String> requestHeaders) {
        this.baseUrl       = base.baseUrl;
        this.mapper        = base.mapper;
        this.httpClient    = base.httpClient;
        this.requestHeaders = requestHeaders == null
                ? new LinkedHashMap<>()
                : new LinkedHashMap<>(requestHeaders);
        this.api           = createRestApi();
    }

    /**
     * Stores every argument as given without copying, and uses the supplied api directly instead
     * of building one. With-methods called on the result build their ExternalRestApi from the
     * other four arguments.
     */
    public NutanixApiExecutor(Map<String, String> requestHeaders, OkHttpClient httpClient, ObjectMapper mapper,  String baseUrl, ExternalRestApi api) {
        this.requestHeaders = requestHeaders;
        this.httpClient = httpClient;
        this.mapper = mapper;
        this.baseUrl = baseUrl;
        this.api = api;
    }
}
