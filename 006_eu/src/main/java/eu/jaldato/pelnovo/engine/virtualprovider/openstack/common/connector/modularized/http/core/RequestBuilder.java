/*
 * Turns a method, target service, optional body, path segments, query parameters, token and extra
 * headers into an HttpRequest that pairs an OkHttp Request with the serialized JSON body. The URL
 * starts from the session context's endpoint for the service; its path is normalized, then the
 * endpoint version and segments are appended. HttpRequestSpec is a fluent front end that checks
 * required parts and delegates to buildWithQueryParams, while build is the same path without query
 * parameters. Bodies are serialized with a fresh Jackson ObjectMapper and sent as
 * application/json.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.url.PathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpSessionContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

@SuppressWarnings({"PMD.UnnecessaryModifier", "PMD.UseObjectForClearerAPI"})
class RequestBuilder {

    // Minimum API versions written as service type followed by version, for example compute 2.60.
    static final String MIN_API_VERSION_FOR_MESSAGES = "volume 3.38";
    static final String MIN_API_VERSION_FOR_TAG = "compute 2.60";
    static final String MIN_API_VERSION_FOR_VOLUMES_METADATA = "compute 2.79";

    // Content-Type and User-Agent are added to every request; X-Auth-Token only when a token is
    // given.
    static final String HEADER_CONTENT_TYPE = "Content-Type";
    static final String HEADER_CONTENT_TYPE_VALUE = "application/json";
    static final String HEADER_AUTH_TOKEN = "X-Auth-Token";
    static final String HEADER_API_VERSION = "Openstack-Api-Version";
    public static final String HEADER_USER_AGENT = "User-Agent";
    public static final String USER_AGENT = "OpenStack4j / OpenStack Client";

    // Same as buildWithQueryParams with no query parameters; serialization failures surface as
    // JsonProcessingException.
    public <T> HttpRequest build(
            HttpMethod httpMethod,
            OpenstackService openstackService,
            T body,
            HttpSessionContext httpSessionContext,
            EndpointVersion endpointVersion,
            List<String> segments,
            String tokenExternalId,
            Map<String, String> headers,
            PathNormalizer pathNormalizer) throws JsonProcessingException, MalformedURLException {

        String requestUrl = buildUrl(openstackService, httpSessionContext, endpointVersion, segments, Map.of(), pathNormalizer);

        return buildRequest(httpMethod, body, tokenExternalId, requestUrl, headers);
    }

    /**
     * Build OpenStack API URL from the service endpoint, endpoint version, path segments and query parameters
     */
    private String buildUrl(OpenstackService openstackService, HttpSessionContext httpSessionContext, EndpointVersion endpointVersion, List<String> segments, Map<String, String> queryParams, PathNormalizer pathNormalizer) throws MalformedURLException {
        // The base URL is looked up per service, so each service can sit on its own host and port.
        URL serviceUrl = httpSessionContext.getEndpointForService(openstackService);
        // An empty Optional from the normalizer means the endpoint has no base path, so nothing is
        // prepended.
        String path = pathNormalizer.normalize(serviceUrl.getPath()).orElse("");
        String version = endpointVersion.getVersion();
        // Segments are joined with slashes, so [servers, abc] becomes servers/abc; an empty list
        // gives "".
        String joinedSegments = StringUtils.join(segments, "/");

        if (serviceUrl.getPort() == -1) {
            String fullPath = joinPath(path, version, joinedSegments);
            return serviceUrl.getProtocol() + "://" + serviceUrl.getHost() + "/" + fullPath + UrlBuilder.toQueryString(queryParams);
        }

        // With an explicit port only path and version are joined here; segments go to UrlBuilder
        // separately.
        String combinedVersionPath = joinPath(path, version);

        UrlBuilder urlBuilder = UrlBuilder.builder()
                .protocol(serviceUrl.getProtocol())
                .host(serviceUrl.getHost())
                .port(String.valueOf(serviceUrl.getPort()))
                .endpointVersion(combinedVersionPath)
                .segments(segments)
                .queryParams(queryParams)
                .build();

        return urlBuilder.getUrl();
    }

    /**
     * Join URL path segments, avoiding duplicate slashes
     */
    private String joinPath(String... parts) {
        // Skips null and empty parts and inserts a slash only when neither neighbour has one:
        // ("compute", "", "v2.1") gives compute/v2.1. A leading slash on the first part is kept.
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) continue;

            if (!sb.isEmpty() && !sb.toString().endsWith("/") && !part.startsWith("/")) {
                sb.append("/");
            }
            sb.append(part);
        }
        return sb.toString();
    }

    private <T> HttpRequest buildRequest(HttpMethod httpMethod, T body, String tokenExternalId, String url, Map<String, String> headers) throws JsonProcessingException {
        // addHeader appends, so a caller header with the name Content-Type or User-Agent adds a
        // second value rather than replacing the default.
        Request.Builder builder = new Request.Builder()
                .addHeader(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_VALUE)
                .addHeader(HEADER_USER_AGENT, USER_AGENT)
                .url(url);

        if (MapUtils.isNotEmpty(headers)) {
            headers.forEach(builder::addHeader);
        }

        // A null or blank token leaves the request unauthenticated rather than sending an empty
        // X-Auth-Token.
        if (StringUtils.isNotBlank(tokenExternalId)) {
            builder.addHeader(HEADER_AUTH_TOKEN, tokenExternalId);
        }
        RequestBody requestBody = null;


        String jsonBody = null;
        // With no body, jsonBody stays null and no RequestBody is built.
        if (body != null) {
            jsonBody = new ObjectMapper().writeValueAsString(body);
            requestBody = getRequestBody(jsonBody);
        }

        /*
         * builder.method() need request body to init post, put, delete method
         */
        switch (httpMethod) {
            case POST -> builder.post(requestBody);
            case PUT -> builder.put(requestBody);
            case DELETE -> builder.delete(requestBody);
            default -> {
            }
        }
        // The JSON text is kept beside the Request, so it stays readable after the OkHttp body is
        // built.
        return HttpRequest.builder()
                .request(builder.build())
                .jsonBody(jsonBody)
                .build();
    }

    public RequestBody getRequestBody(String jsonBody) {
        RequestBody requestBody;
        try {
            // Any failure creating the body is rethrown unchecked, wrapping the cause.
            requestBody = RequestBody.create(jsonBody, MediaType.get("application/json"));
        } catch (Exception e) {
            throw new RuntimeException("Error serializing to JSON", e);
        }
        return requestBody;
    }

    <T>
    HttpRequest buildWithQueryParams(HttpMethod httpMethod,
                                     OpenstackService openstackService,
                                     T body,
                                     HttpSessionContext httpSessionContext,
                                     EndpointVersion endpointVersion,
                                     List<String> segments,
                                     Map<String, String> params,
                                     String tokenExternalId,
                                     Map<String, String> headers,
                                     PathNormalizer pathNormalizer) throws JsonProcessingException, MalformedURLException {

        // Unlike build, the caller's parameters reach the URL as a query string.
        String requestUrl = buildUrl(openstackService, httpSessionContext,endpointVersion, segments, params, pathNormalizer);

        return buildRequest(httpMethod, body, tokenExternalId, requestUrl, headers);
    }

    // Each call returns a new spec bound to this builder, so specs do not share state.
    HttpRequestSpec request() {
        return new HttpRequestSpec(this);
    }

    // Mutable and not thread-confined; segments, query parameters and headers default to empty
    // immutable collections, while body and token may stay null.
    static class HttpRequestSpec {
        private final RequestBuilder requestBuilder;

        private HttpMethod method;
        private OpenstackService service;
        private Object body;
        private HttpSessionContext httpSessionContext;
        private EndpointVersion endpointVersion;
        private List<String> segments = List.of();
        private Map<String, String> queryParams = Map.of();
        private String tokenExternalId;
        private Map<String, String> headers = Map.of();
        private PathNormalizer pathNormalizer;

        HttpRequestSpec(RequestBuilder requestBuilder) {
            this.requestBuilder = requestBuilder;
        }

        /**
         * Validation runs on each build, so a spec may be adjusted and built again.
         */
        HttpRequest build() throws JsonProcessingException, MalformedURLException {
            validate();
            return requestBuilder.buildWithQueryParams(method, service, body, httpSessionContext, endpointVersion, segments, queryParams, tokenExternalId, headers, pathNormalizer);
        }

        /**
         * Only the five collaborators are checked; segments, query parameters and headers are not,
         * so setting one of them to null bypasses the empty defaults.
         */
        private void validate() {
            Objects.requireNonNull(method, "Http method is required");
            Objects.requireNonNull(service, "Openstack service is required");
            Objects.requireNonNull(httpSessionContext, "HttpSessionContext is required");
            Objects.requireNonNull(endpointVersion, "Endpoint version is required");
            Objects.requireNonNull(pathNormalizer, "Path normalizer is required");
        }

        /**
         * Each setter stores its value and returns this, so calls chain in any order before build.
         */
        public HttpRequestSpec method(HttpMethod method) {
            this.method = method;
            return this;
        }

        public HttpRequestSpec service(OpenstackService service) {
            this.service = service;
            return this;
        }

        public HttpRequestSpec body(Object body) {
            this.body = body;
            return this;
        }

        public HttpRequestSpec httpSessionContext(HttpSessionContext httpSessionContext) {
            this.httpSessionContext = httpSessionContext;
            return this;
        }

        public HttpRequestSpec endpointVersion(EndpointVersion endpointVersion) {
            this.endpointVersion = endpointVersion;
            return this;
        }

        public HttpRequestSpec segments(List<String> segments) {
            this.segments = segments;
            return this;
        }

        public HttpRequestSpec queryParams(Map<String, String> queryParams) {
            this.queryParams = queryParams;
            return this;
        }

        public HttpRequestSpec tokenExternalId(String tokenExternalId) {
            this.tokenExternalId = tokenExternalId;
            return this;
        }

        public HttpRequestSpec headers(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public HttpRequestSpec pathNormalizer(PathNormalizer pathNormalizer) {
            this.pathNormalizer = pathNormalizer;
            return this;
        }
    }
}
