/*
 * Read-only snapshot of an outgoing request, with URL, method, headers and body, built by
 * InterceptedRequestMapper from an Apache or OkHttp request.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.request;

import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common.InterceptedBody;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common.InterceptedHeader;

import java.net.URL;
import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class InterceptedRequest {
    private URL url;
    private String method;
    private List<InterceptedHeader> headers;
    private InterceptedBody body;
}
