/*
 * Builds an InterceptedResponse from an Apache response plus its context, or from an OkHttp
 * response. Both paths set version and status code first, then URL and method from the originating
 * request, then headers and body through the shared mappers. Last, the request is attached through
 * REQUEST_MAPPER when options ask for it. options and its responseMap must be non-null, as
 * InterceptorOptionFactory.createDefault provides.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.response;

import eu.jaldato.pelnovo.engine.util.logs.interceptor.apache.ApacheInterceptorUtil;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common.InterceptedBodyMapper;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common.InterceptedHeaderMapper;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.options.InterceptorOption;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.request.InterceptedRequestMapper;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.protocol.HttpContext;
import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface InterceptedResponseMapper {
    InterceptedRequestMapper REQUEST_MAPPER = Mappers.getMapper(InterceptedRequestMapper.class);
    InterceptedBodyMapper BODY_MAPPER = Mappers.getMapper(InterceptedBodyMapper.class);
    InterceptedHeaderMapper HEADER_MAPPER = Mappers.getMapper(InterceptedHeaderMapper.class);

    default InterceptedResponse map(HttpResponse httpResponse, HttpContext httpContext, InterceptorOption options) throws IOException {
        // The Apache version comes from ProtocolVersion.toString, which yields text like
        // "HTTP/1.1".
        InterceptedResponse.InterceptedResponseBuilder responseBuilder = InterceptedResponse.builder()
                .httpVersion(
                        httpResponse.getStatusLine().getProtocolVersion().toString()
                )
                .code(
                        httpResponse.getStatusLine().getStatusCode()
                );

        // The cast requires the context to be an HttpClientContext; any other HttpContext throws
        // ClassCastException.
        HttpRequest request = ((HttpClientContext)httpContext).getRequest();
        if (null != request) {
            responseBuilder
                    .url(ApacheInterceptorUtil.fetchURL(httpContext))
                    .method(fetchMethod(request));
        }

        responseBuilder.headers(
                HEADER_MAPPER.map(httpResponse.getAllHeaders())
        );
        responseBuilder
                .body(BODY_MAPPER.map(httpResponse));

        // The request null check comes first, so a missing request skips mapping even when
        // mapRequest is true.
        if (request != null && options.getResponseMap().isMapRequest()) {
            responseBuilder.request(REQUEST_MAPPER.map(request));
        }

        return responseBuilder.build();
    }

    default InterceptedResponse map(Response response, InterceptorOption options) throws IOException {
        InterceptedResponse.InterceptedResponseBuilder responseBuilder = InterceptedResponse.builder()
                .httpVersion(
                        response.protocol().name()
                )
                .code(
                        response.code()
                );

        // No null check here, unlike the Apache path, because every OkHttp Response carries its
        // request.
        Request request = response.request();
        responseBuilder.url(request.url().url());
        responseBuilder.method(request.method());

        responseBuilder.headers(
                HEADER_MAPPER.map(response.headers())
        );
        responseBuilder
                .body(BODY_MAPPER.map(response));

        // With mapRequest false the request field stays null, although url and method are still
        // set above.
        if (options.getResponseMap().isMapRequest()) {
            responseBuilder.request(REQUEST_MAPPER.map(request));
        }

        return responseBuilder.build();
    }
    /**
     * Private interface method, which needs Java 9 or later; it reads the verb from the Apache
     * request line.
     */
    private String fetchMethod(HttpRequest request) {
        return request.getRequestLine().getMethod();
    }

}
