package eu.jaldato.pelnovo.engine.util.logs.interceptor.core;

import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.request.InterceptedRequest;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.response.InterceptedResponse;

/**
 * Formats {@link InterceptedResponse} and {@link InterceptedRequest} to {@link String} representation
 */
public interface InterceptorPrintFormat {
    /**
     * Returns the response text, which may include the request text depending on printer options.
     */
    String printResponse(InterceptedResponse interceptedResponse);

    String printRequest(InterceptedRequest interceptedRequest);
}
