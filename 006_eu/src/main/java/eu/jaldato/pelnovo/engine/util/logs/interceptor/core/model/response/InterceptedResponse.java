/*
 * Read-only snapshot of a received response with status, headers and body. It can also hold the
 * originating request, which is filled only when ResponseMappingOptions.mapRequest is true and is
 * otherwise null.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.response;

import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common.InterceptedBody;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common.InterceptedHeader;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.request.InterceptedRequest;

import java.net.URL;
import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class InterceptedResponse  {
    /**
     * On the Apache path, url and method stay null when the context holds no request.
     */
    private URL url;
    private String method;
    /**
     * Format depends on the source, for example "HTTP/1.1" from Apache and "HTTP_1_1" from OkHttp.
     */
    private String httpVersion;
    private int code;
    private List<InterceptedHeader> headers;
    private InterceptedBody body;
    private InterceptedRequest request;
}
