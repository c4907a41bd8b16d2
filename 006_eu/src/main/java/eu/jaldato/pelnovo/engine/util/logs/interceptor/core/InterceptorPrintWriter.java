package eu.jaldato.pelnovo.engine.util.logs.interceptor.core;

import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.request.InterceptedRequest;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.response.InterceptedResponse;

/**
 * Writer which is responsible for printing request and response info.
 * Implementations can add new ways for printing.
 */
public interface InterceptorPrintWriter {
    /**
     * Receives both the intercepted objects and the already formatted text; an implementation may
     * ignore either.
     */
    void write(String textToWrite, InterceptedResponse interceptedResponse, InterceptedRequest interceptedRequest);

    /**
     * Tells whether writer can operate
     * @return true, when Writer can operate
     */
    boolean isActive();
}
