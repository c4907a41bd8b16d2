/*
 * Wraps an ExternalRestApi client for one Verge endpoint. The constructor derives the base URL
 * from the command, builds a JSON mapper and an OkHttp client on top of the certificate
 * configuration's builder, and then creates the API object. Every exec call delegates to the
 * current ExternalRestApi. updateApiWithNewToken stores the token in the header map and replaces
 * that object, so only calls made afterwards go through a client built with the token.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.certificates.VergeCertConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeApiVersion;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeClientCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeErrorResponseV4;

import java.io.IOException;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class DefaultRestApiWrapper implements RestApiWrapper {

    /**
     * This map is handed to each ExternalRestApi created here; it starts empty and gains entries
     * only through updateApiWithNewToken.
     */
    private final TreeMap<String, String> requestHeaders = new TreeMap<>();
    private final OkHttpClient httpClient;
    private final ObjectMapper mapper;
    private final String url;
    /**
     * Not final because each token update replaces it with a new instance.
     */
    private ExternalRestApi api;
    private final VergeApiVersion apiVersion;

    public DefaultRestApiWrapper(VergeClientCommand command, VergeCertConfiguration config) {
        this.url = createUrl(command).toString();
        this.mapper = prepareMapper();
        this.httpClient = prepareHttpClient(config.getOkHttpClientBuilder(command));
        // url, mapper and httpClient must be assigned before createRestApi reads them, which is
        // why api is created after them.
        this.api = createRestApi();
        this.apiVersion = command.getApiVersion();
    }

    @Override
    public void updateApiWithNewToken(String token) {
        // put overwrites any earlier token under the same header name, so only the latest token is
        // kept.
        requestHeaders.put("x-yottabyte-token", token);
        this.api = createRestApi();
    }

    private ExternalRestApi createRestApi() {
        return new ExternalRestApi(this.url, this.requestHeaders, this.httpClient, this.mapper, VergeErrorResponseV4.class);
    }

    /**
     * Finishes the builder supplied by the certificate configuration with 300-second write, read
     * and connect timeouts.
     */
    private OkHttpClient prepareHttpClient(OkHttpClient.Builder okHttpClientBuilder) {
        return okHttpClientBuilder
                .writeTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .connectTimeout(300, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Omits null fields and null map values when writing, ignores unknown JSON properties when
     * reading, and rejects a single value where an array is expected.
     */
    private ObjectMapper prepareMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false);
        mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }

    @Override
    public <T> T execGet(String path, Class<T> responseClass) throws IOException {
        return api.execGet(path, responseClass);
    }

    @Override
    public <T> T execGet(String path, Class<T> responseClass, boolean printRequest, boolean printResponse) throws IOException {
        return api.execGet(path, responseClass, printRequest, printResponse);
    }

    @Override
    public <T> T execPost(String path, Object request, Class<T> responseClass) throws IOException {
        return api.execPost(path, request, responseClass);
    }

    @Override
    public <T> T execPost(String path, Object request, Class<T> responseClass, boolean printRequest, boolean printResponse) throws IOException {
        return api.execPost(path, request, responseClass, printRequest, printResponse);
    }

    @Override
    public <T> T execPut(String path, Object request, Class<T> responseClass) throws IOException {
        return api.execPut(path, request, responseClass);
    }

    @Override
    public <T> T execDelete(String path, Class<T> responseClass) throws IOException {
        return api.execDelete(path, responseClass);
    }

    @Override
    public VergeApiVersion getApiVersion() {
        return apiVersion;
    }
}
