/*
 * Logs HTTP responses as an OkHttp interceptor. Each request is passed on down the chain first. If
 * the writer is active, the returned response is mapped with the options into an
 * intercepted-response model, rendered to text by the print format, and handed with the model to
 * the writer. When a task is set, ThreadContextUtil.push is called with the TASK key and the task
 * guid before mapping. Any failure while printing is logged at trace and swallowed, so the caller
 * always gets the response. The two factories differ only in whether a task is attached.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.okhttp3;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.HumanReadableFormat;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.InterceptorPrintFormat;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.InterceptorPrintWriter;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.LoggingInterceptorWriter;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.options.InterceptorOption;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.options.InterceptorOptionFactory;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.response.InterceptedResponse;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.response.InterceptedResponseMapper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.mapstruct.factory.Mappers;

public class OkHttp3ResponseInterceptor implements Interceptor {

    private static final Logger log = LogManager.getLogger(OkHttp3ResponseInterceptor.class);

    private static final InterceptedResponseMapper MAP = Mappers.getMapper(InterceptedResponseMapper.class);
    private final InterceptorPrintWriter writer;
    private final InterceptorOption options;
    private final InterceptorPrintFormat printFormat;
    private final Task task;

    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        // The chain runs first, so logging only ever sees the finished response, and this same
        // object is returned unchanged.
        Response response = chain.proceed(chain.request());

        // With an inactive writer, no mapping or formatting work is done at all.
        if (writer.isActive()) {
            tryPrintResponse(response);
        }

        return response;
    }

    private void tryPrintResponse(Response response) {
        try {
            setTaskThreadContext();

            InterceptedResponse interceptedResponse = MAP.map(response, options);
            String printedResponse = printFormat.printResponse(interceptedResponse);

            writer.write(printedResponse, interceptedResponse, null);
        } catch (Throwable e) {
            log.trace("Failed to print HTTP response: {}", e.getMessage());
        }
    }

    private void setTaskThreadContext() {
        // The task is null for instances built by createDefault, so no thread-context entry is
        // pushed for them.
        if (task != null) {
            ThreadContextUtil.push(ThreadContextKey.TASK, task.getGuid());
        }
    }

    public static OkHttp3ResponseInterceptor createDefault() {
        InterceptorOption defaultOptions = InterceptorOptionFactory.createDefault();
        HumanReadableFormat printer = new HumanReadableFormat(defaultOptions);
        LoggingInterceptorWriter loggingInterceptorWriter = new LoggingInterceptorWriter();
        return new OkHttp3ResponseInterceptor(loggingInterceptorWriter, defaultOptions, printer, null);
    }

    public static OkHttp3ResponseInterceptor create(Task task) {
        InterceptorOption defaultOptions = InterceptorOptionFactory.createDefault();
        HumanReadableFormat printer = new HumanReadableFormat(defaultOptions);
        LoggingInterceptorWriter loggingInterceptorWriter = new LoggingInterceptorWriter();
        return new OkHttp3ResponseInterceptor(loggingInterceptorWriter, defaultOptions, printer, task);
    }

    public OkHttp3ResponseInterceptor(InterceptorPrintWriter writer, InterceptorOption options, InterceptorPrintFormat printFormat, Task task) {
        this.writer = writer;
        this.options = options;
        this.printFormat = printFormat;
        this.task = task;
    }
}
