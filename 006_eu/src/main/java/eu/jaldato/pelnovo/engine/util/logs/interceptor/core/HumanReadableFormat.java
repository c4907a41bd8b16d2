/*
 * Renders intercepted HTTP requests and responses as multi-line text for logging. Each part is
 * built as a list of lines: title, method and URL, response code, headers on one line, and body.
 * The lines are joined with the platform line separator and then passed through
 * PasswordMaskerUtil.mask. The printer option decides whether a response is preceded by its
 * request. When it is, the response omits its own method and URL line. Bodies that are not
 * text-like are replaced by a fixed marker.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core;

import eu.jaldato.pelnovo.engine.util.JsonUtil;
import eu.jaldato.pelnovo.engine.util.PasswordMaskerUtil;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common.InterceptedBody;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common.InterceptedHeader;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.options.InterceptorOption;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.request.InterceptedRequest;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.response.InterceptedResponse;

import jakarta.ws.rs.core.MediaType;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HumanReadableFormat implements InterceptorPrintFormat {
    private static final Logger log = LogManager.getLogger(HumanReadableFormat.class);
    /**
     * Shown in place of bodies that isFile treats as non-text, including a null body or a missing
     * content type.
     */
    public static final String IGNORED_BODY_FILE = "IGNORED BODY - FILE";

    public static final String EMPTY_REQUEST = "EMPTY REQUEST";

    public static final String CANNOT_BE_PRINTED = "HTTP Response/Request cannot be printed";

    /**
     * Only its printer setting is read here, to decide whether a response also shows its request.
     */
    private final InterceptorOption option;

    @Override
    public String printResponse(InterceptedResponse interceptedResponse) {
        // Any exception while building, such as from a null URL, yields CANNOT_BE_PRINTED and the
        // stack trace instead of propagating. printRequest, called directly, has no such guard.
        try {
            List<String> print = new ArrayList<>();
            if (option.getPrinter().isShowRequestInResponse()) {
                // The request text is masked here and then masked again as part of the whole
                // response.
                print.add(printRequest(interceptedResponse.getRequest()));
                print.add("---------");
            }
            print.addAll(prepareResponse(interceptedResponse));
            String printedResponse = print.stream().collect(Collectors.joining(System.lineSeparator()));
            return PasswordMaskerUtil.mask(printedResponse);

        } catch (Exception exception) {
            // The marker and the stack trace are split by \n, not by the platform separator.
            return String.format("%s\n%s", CANNOT_BE_PRINTED, ExceptionUtils.getStackTrace(exception));
        }
    }

    @Override
    public String printRequest(InterceptedRequest interceptedRequest) {
        return PasswordMaskerUtil.mask(prepareRequest(interceptedRequest).stream().collect(Collectors.joining(System.lineSeparator())));
    }

    private List<String> prepareResponse(InterceptedResponse interceptedResponse) {
        List<String> response = new ArrayList<>();
        response.add("HTTP Response");
        if (!option.getPrinter().isShowRequestInResponse()) {
            response.add(methodAndUrl(interceptedResponse));
        }
        response.add(responseCode(interceptedResponse));
        response.add(headersInOneLine(interceptedResponse));
        response.add(printBody(interceptedResponse));
        return response;
    }

    private String responseCode(InterceptedResponse interceptedResponse) {
        return String.format("%s: %s", "Response code", interceptedResponse.getCode());
    }

    private List<String> prepareRequest(InterceptedRequest request) {
        List<String> requestPrint = new ArrayList<>();
        requestPrint.add("HTTP Request");

        // A null request yields only the title and EMPTY REQUEST.
        if (request == null) {
            requestPrint.add(EMPTY_REQUEST);
            return requestPrint;
        }

        requestPrint.add(methodAndUrl(request));
        requestPrint.add(headersInOneLine(request));


        // The body is omitted for GET requests
        if (!isMethodRequiringBody(request)) {
            requestPrint.add(printBody(request));
        }

        return requestPrint;
    }

    private boolean isMethodRequiringBody(InterceptedRequest request) {
        // True only for an exact, case-sensitive GET, so a method written as get still gets its
        // body printed.
        return request != null && request.getMethod().equals("GET");
    }

    private String printBody(InterceptedResponse interceptedResponse) {
        return printBody(interceptedResponse.getBody());
    }

    private String printBody(InterceptedRequest interceptedRequest) {
        return printBody(interceptedRequest.getBody());
    }

    private String printBody(InterceptedBody body) {
        // The Body label and the content are split by \n.
        return String.format("%s\n%s", "Body:", getContentBody(body));
    }

    private String getContentBody(InterceptedBody body) {
        if (isFile(body)) {
            return IGNORED_BODY_FILE;
        }
        // MediaType equality also compares parameters. A JSON type with a charset parameter
        // therefore goes to toStringContent instead of being minified.
        if (MediaType.APPLICATION_JSON_TYPE.equals(body.getContentType())) {
            return JsonUtil.minifyJsonIgnoreMalformed(body);
        }
        return body.toStringContent();
    }


    private String headersInOneLine(InterceptedResponse interceptedResponse) {
        return headersInOneLine(interceptedResponse.getHeaders());
    }

    private String headersInOneLine(InterceptedRequest interceptedRequest) {
        return headersInOneLine(interceptedRequest.getHeaders());
    }

    private String headersInOneLine(List<InterceptedHeader> headers) {
        String headersInOneLine;
        // Null or empty headers give the line "HEADERS - ".
        if (headers == null || headers.isEmpty()) {
            headersInOneLine = "";
        } else {
            // Headers whose name or value contains Token, case-sensitive, are left out. So
            // X-Auth-Token is dropped, while x-auth-token is kept and later masked by
            // PasswordMaskerUtil.
            headersInOneLine = headers.stream()
                    .filter(header -> !header.getName().contains("Token") && !header.getValue().contains("Token"))
                    .map(InterceptedHeader::toString)
                    .collect(Collectors.joining(","));
        }

        return String.format("%s - %s", "HEADERS", headersInOneLine);
    }


    private String methodAndUrl(InterceptedResponse interceptedResponse) {
        return methodAndUrl(interceptedResponse.getMethod(), interceptedResponse.getUrl());
    }

    private String methodAndUrl(InterceptedRequest interceptedRequest) {
        return methodAndUrl(interceptedRequest.getMethod(), interceptedRequest.getUrl());
    }

    private String methodAndUrl(String method, URL url) {
        // The URL must be non-null here.
        return String.format("%s %s", method, url.toString());
    }


    private boolean isFile(InterceptedBody interceptedBody) {
        if (interceptedBody == null) {
            return true;
        }
        MediaType contentType = interceptedBody.getContentType();

        if (contentType == null) {
            return true;
        }

        // Text-like means the subtype contains json, xml, html or plain. For example, problem+json
        // is printed, while octet-stream becomes IGNORED_BODY_FILE.
        return Stream.of("json", "xml", "html", "plain")
                .noneMatch(subType -> contentType.getSubtype().contains(subType));
    }

    public HumanReadableFormat(InterceptorOption option) {
        this.option = option;
    }


}
