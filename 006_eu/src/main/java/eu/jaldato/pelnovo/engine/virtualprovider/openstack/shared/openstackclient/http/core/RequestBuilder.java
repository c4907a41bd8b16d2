/*
 * Turns a service, HTTP method, path segments, optional body, token and extra headers into an
 * OkHttp request wrapped in HttpRequest. build resolves the service's base URL from the native
 * client and appends the normalized base path and API version. It assembles the URL one of two
 * ways, depending on whether the endpoint carries an explicit port. buildRequest then adds fixed
 * JSON and user-agent headers, the caller's headers, the token header and a Jackson-serialized
 * body, and keeps the JSON string alongside the request.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.url.PathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.HttpRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OSNativeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OpenstackService;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Builds an HttpRequest based on the provided parameters.
 */
class RequestBuilder {

    /**
     * Written in the "service-type microversion" form used as the value of the
     * OpenStack-API-Version header that HEADER_API_VERSION names.
     */
    static final String MIN_API_VERSION_FOR_MESSAGES = "volume 3.38";
    static final String MIN_API_VERSION_FOR_TAG = "compute 2.60";
    static final String MIN_API_VERSION_FOR_VOLUMES_METADATA = "compute 2.79";

    static final String HEADER_CONTENT_TYPE = "Content-Type";
    static final String HEADER_CONTENT_TYPE_VALUE = "application/json";
    static final String HEADER_AUTH_TOKEN = "X-Auth-Token";
    static final String HEADER_API_VERSION = "Openstack-Api-Version";
    public static final String HEADER_USER_AGENT = "User-Agent";
    public static final String USER_AGENT = "OpenStack4j / OpenStack Client";

    public <T> HttpRequest build(HttpMethod httpMethod, OpenstackService openstackService, T body, OSNativeClient nativeClient, EndpointVersion endpointVersion, List<String> segments, String tokenExternalId, Map<String, String> headers, PathNormalizer pathNormalizer) throws JsonProcessingException, MalformedURLException {
        URL serviceUrl = nativeClient.getEndpointForService(openstackService);
        // A base path for which the normalizer returns nothing becomes empty, so only the version
        // and segments form the path.
        String path =  pathNormalizer.normalize(serviceUrl.getPath()).orElse("");
        String version = endpointVersion.getVersion();
        // Commons-lang join returns null for a null list, and joinPath skips null parts; blank
        // segments are kept here, whereas UrlBuilder in the port branch drops them.
        String joinedSegments = StringUtils.join(segments, "/");
        String requestUrl;
        if(serviceUrl.getPort() == -1){
            String fullPath = joinPath(path, version, joinedSegments);
            requestUrl = serviceUrl.getProtocol() + "://" + serviceUrl.getHost() + "/" + fullPath;
        }
        else {
            String combinedVersionPath = joinPath(path, version);

            requestUrl = UrlBuilder.builder()
                    .protocol(serviceUrl.getProtocol())
                    .host(serviceUrl.getHost())
                    .port(String.valueOf(serviceUrl.getPort()))
                    .endpointVersion(combinedVersionPath)
                    .segments(segments)
                    .build()
                    .getUrl();
        }
        return buildRequest(httpMethod, body, tokenExternalId, requestUrl, headers);
    }

    /**
     * Concatenates the non-empty parts, adding a slash only when the text so far does not end with
     * one and the next part does not start with one; ("identity/", "v3", "projects") gives
     * "identity/v3/projects", and ("", "v3") gives "v3".
     */
    private String joinPath(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                if (!sb.isEmpty() && !sb.toString().endsWith("/") && !part.startsWith("/")) {
                    sb.append("/");
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    private <T> HttpRequest buildRequest(HttpMethod httpMethod,
                                         T body,
                                         String tokenExternalId,
                                         String url,
                                         Map<String, String> headers) throws JsonProcessingException {
        Request.Builder builder = new Request.Builder()
                .addHeader(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_VALUE)
                .addHeader(HEADER_USER_AGENT, USER_AGENT)
                .url(url);

        // A null map is skipped; addHeader appends rather than replaces, so a caller header with
        // the same name as a default is sent in addition to it.
        if (headers != null || MapUtils.isNotEmpty(headers)) {
            headers.forEach(builder::addHeader);
        }

        // A null or blank token adds no X-Auth-Token header.
        if (StringUtils.isNotBlank(tokenExternalId)) {
             builder.addHeader(HEADER_AUTH_TOKEN, tokenExternalId);
        }

        RequestBody requestBody = null;
        String jsonBody = null;
        // Uses a fresh default ObjectMapper, so null fields are written and the body type's
        // Jackson annotations decide the property names.
        if (body != null) {
            jsonBody = new ObjectMapper().writeValueAsString(body);
            requestBody = getRequestBody(jsonBody);
        }
        
        // Only POST, PUT and DELETE set a method; any other value keeps OkHttp's default GET, and
        // the JSON string is still recorded in jsonBody.
        switch (httpMethod) {
            case POST -> builder.post(requestBody);
            case PUT -> builder.put(requestBody);
            case DELETE -> builder.delete(requestBody);
            default -> {
            }
        }
        return HttpRequest.builder()
                .request(builder.build())
                .jsonBody(jsonBody)
                .build();
    }
    public  RequestBody getRequestBody(String jsonBody) {

        try {
            // Any failure from RequestBody.create is rethrown unchecked, with the original
            // exception as the cause.
            return RequestBody.create(jsonBody, MediaType.get(HEADER_CONTENT_TYPE_VALUE));
        } catch (Exception e) {
            throw new RuntimeException("Error serializing to JSON", e);
        }
    }

}
