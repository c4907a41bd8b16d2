/*
 * Writes already formatted interceptor text to a Log4j logger at trace level and ignores the
 * request and response objects it is given. It reports itself active only while trace logging is
 * enabled for this class's logger, so callers can skip formatting whenever that level is off.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core;

import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.request.InterceptedRequest;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.response.InterceptedResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoggingInterceptorWriter implements InterceptorPrintWriter {

    private final static Logger log = LogManager.getLogger(LoggingInterceptorWriter.class);

    @Override
    public void write(String textToWrite, InterceptedResponse ignoredResponse, InterceptedRequest ignoredRequest) {
        log.trace(textToWrite);
    }

    @Override
    public boolean isActive() {
        return log.isTraceEnabled();
    }
}
