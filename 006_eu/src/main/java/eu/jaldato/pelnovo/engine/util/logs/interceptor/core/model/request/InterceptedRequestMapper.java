/*
 * Converts either an Apache HttpRequest or an OkHttp Request into an InterceptedRequest. A null
 * input gives a null result. Each overload reads the URL and method itself and hands header and
 * body conversion to the shared header and body mappers. An IOException from body mapping reaches
 * the caller.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.request;

import eu.jaldato.pelnovo.engine.util.logs.interceptor.apache.ApacheInterceptorUtil;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common.InterceptedBodyMapper;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common.InterceptedHeaderMapper;

import java.io.IOException;

import okhttp3.Request;

import org.apache.http.HttpRequest;
import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface InterceptedRequestMapper {

    /**
     * Interface constants are static, so each mapper is looked up once and shared by every call.
     */
    InterceptedBodyMapper BODY_MAPPER = Mappers.getMapper(InterceptedBodyMapper.class);
    InterceptedHeaderMapper HEADER_MAPPER = Mappers.getMapper(InterceptedHeaderMapper.class);

    default InterceptedRequest map(HttpRequest request) throws IOException {
        // Null input returns null instead of failing.
        if (request == null) {
            return null;
        }

        return InterceptedRequest.builder()
                .url(ApacheInterceptorUtil.fetchURL(request))
                .headers(
                        HEADER_MAPPER.map(request.getAllHeaders())
                )
                .method(
                        request.getRequestLine().getMethod()
                )
                .body(BODY_MAPPER.map(request))
                .build();
    }

    default InterceptedRequest map(Request request) throws IOException {
        if (request == null) {
            return null;
        }

        return InterceptedRequest.builder()
                .url(request.url().url())
                .headers(HEADER_MAPPER.map(request.headers()))
                .method(request.method())
                .body(BODY_MAPPER.map(request))
                .build();
    }

}
