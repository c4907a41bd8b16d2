/*
 * Turns each Apache HTTP response into an InterceptedResponse, formats it as text and hands both
 * to a writer, doing nothing while the writer is inactive. The mapper is one static instance
 * obtained from MapStruct and shared by all interceptors. The writer, options and format belong to
 * each instance and come either from the constructor or from createDefault. createDefault pairs a
 * HumanReadableFormat with a LoggingInterceptorWriter and builds both from the same default
 * options.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.apache;

import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.HumanReadableFormat;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.InterceptorPrintFormat;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.InterceptorPrintWriter;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.LoggingInterceptorWriter;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.options.InterceptorOption;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.options.InterceptorOptionFactory;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.response.InterceptedResponse;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.response.InterceptedResponseMapper;

import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.protocol.HttpContext;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.mapstruct.factory.Mappers;

public class ApacheHttpResponseInterceptor implements HttpResponseInterceptor {

    private static final Logger log = LogManager.getLogger(ApacheHttpResponseInterceptor.class);

    private static final InterceptedResponseMapper MAP = Mappers.getMapper(InterceptedResponseMapper.class);

    private final InterceptorPrintWriter writer;
    private final InterceptorOption options;
    private final InterceptorPrintFormat printFormat;

    @Override
    public void process(HttpResponse httpResponse, HttpContext httpContext) throws HttpException, IOException {
        // Checked first, so no mapping or formatting work is done while the writer is inactive.
        if (!writer.isActive()) {
            return;
        }

        // The options go to the mapper here; in createDefault the same options object also
        // configures the format, so both see one set of settings.
        InterceptedResponse interceptedResponse = MAP.map(httpResponse, httpContext, options);

        String printedResponse = printFormat.printResponse(interceptedResponse);
        // Both the formatted text and the structured response are passed to the writer.
        writer.write(printedResponse, interceptedResponse, null);

    }

    public static ApacheHttpResponseInterceptor createDefault() {
        InterceptorOption defaultOptions = InterceptorOptionFactory.createDefault();
        InterceptorPrintFormat printer = new HumanReadableFormat(defaultOptions);
        LoggingInterceptorWriter loggingInterceptorWriter = new LoggingInterceptorWriter();
        return new ApacheHttpResponseInterceptor(loggingInterceptorWriter, defaultOptions, printer);
    }

    public ApacheHttpResponseInterceptor(InterceptorPrintWriter writer, InterceptorOption options, InterceptorPrintFormat printFormat) {
        this.writer = writer;
        this.options = options;
        this.printFormat = printFormat;
    }
}
