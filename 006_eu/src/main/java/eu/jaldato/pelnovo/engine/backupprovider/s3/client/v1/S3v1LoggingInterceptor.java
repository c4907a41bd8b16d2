/*
 * SDK v1 request handler, attached to every client S3v1ClientFactory builds, that writes one
 * multi-line trace entry for each request, each response and each failed request. Each hook
 * assembles its text in a local StringBuilder, so the handler keeps no state between calls and one
 * instance can serve concurrent requests. Only trace level is used, so nothing appears unless that
 * logger is enabled for trace.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.client.v1;

import com.amazonaws.Request;
import com.amazonaws.Response;
import com.amazonaws.handlers.RequestHandler2;
import com.amazonaws.http.HttpResponse;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class S3v1LoggingInterceptor extends RequestHandler2 {
    private static final Logger log = LogManager.getLogger(S3v1LoggingInterceptor.class);

    @Override
    public void beforeRequest(Request<?> request) {
        // Records the method, endpoint, resource path, every header and every query parameter, one
        // per line.
        StringBuilder logBuilder = new StringBuilder();

        logBuilder.append("----- AWS SDK REQUEST -----\n");
        logBuilder.append("HTTP Method: ").append(request.getHttpMethod()).append("\n");
        logBuilder.append("Endpoint: ").append(request.getEndpoint()).append("\n");
        logBuilder.append("Resource Path: ").append(request.getResourcePath()).append("\n");
        logBuilder.append("Headers:\n");
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            logBuilder.append("  ").append(header.getKey()).append(": ").append(header.getValue()).append("\n");
        }
        logBuilder.append("Parameters:\n");
        // Parameter values are lists and print through List.toString, as in "prefix: [vm1/]".
        for (Map.Entry<String, List<String>> param : request.getParameters().entrySet()) {
            logBuilder.append("  ").append(param.getKey()).append(": ").append(param.getValue()).append("\n");
        }
        logBuilder.append("---------------------------");

        log.trace(logBuilder.toString());

        super.beforeRequest(request);
    }

    @Override
    public void afterResponse(Request<?> request, Response<?> response) {
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("----- AWS SDK RESPONSE -----\n");
        HttpResponse httpResponse = response.getHttpResponse();
        logBuilder.append("Status Code: ").append(httpResponse.getStatusCode()).append("\n");

        logBuilder.append("Headers:\n");
        // Response headers may repeat, so each name maps to a list of values.
        for (Map.Entry<String, List<String>> header : httpResponse.getAllHeaders().entrySet()) {
            logBuilder.append("  ").append(header.getKey()).append(": ").append(header.getValue()).append("\n");
        }

        // An exception while getting the stream is written into the log text instead of escaping,
        // so a failure here does not end the response handling.
        try {
            InputStream content = httpResponse.getContent();
            if (content != null) {
                // The body stream belongs to the caller, so it is not read here.
                logBuilder.append("Body: <streamed to the caller, not logged>\n");
            } else {
                logBuilder.append("Body: <empty or not accessible>\n");
            }
        } catch (Exception e) {
            logBuilder.append("Failed to read response body: ").append(e.getMessage()).append("\n");
        }
        logBuilder.append("----------------------------");

        log.trace(logBuilder.toString());

        super.afterResponse(request, response);
    }

    @Override
    public void afterError(Request<?> request, Response<?> response, Exception e) {
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("----- AWS SDK ERROR -----\n");
        logBuilder.append("Error: ").append(e.getClass().getSimpleName()).append(" - ").append(e.getMessage()).append("\n");

        // The null branch covers failures that came with no response; when the response exists but
        // its HTTP part cannot be read, the catch logs "No HTTP response".
        if (response != null) {
            try {
                int statusCode = response.getHttpResponse().getStatusCode();
                logBuilder.append("Status Code: ").append(statusCode).append("\n");
            } catch (Exception ex) {
                logBuilder.append("No HTTP response\n");
            }
        } else {
            logBuilder.append("Response: null\n");
        }

        logBuilder.append("-------------------------");

        log.trace(logBuilder.toString());
    }

    /**
     * Instances are built only through of(), which makes a new handler each time.
     */
    public static S3v1LoggingInterceptor of() {
        return new S3v1LoggingInterceptor();
    }

    private S3v1LoggingInterceptor() {
    }
}
