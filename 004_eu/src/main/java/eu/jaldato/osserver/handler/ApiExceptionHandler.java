package eu.jaldato.osserver.handler;

import eu.jaldato.osserver.exception.ApiException;

import jakarta.annotation.Priority;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import java.util.Map;

import lombok.extern.jbosslog.JBossLog;

/**
 * Answers with the error's HTTP status and a body {"errorCode": "3001", "message": "..."}, the form the
 * node's clients parse.
 */
@Provider
@Priority(5000)
@JBossLog
public class ApiExceptionHandler implements ExceptionMapper<ApiException> {

    @Override
    public Response toResponse(ApiException e) {
        log.debugv("API error {0}: {1}", e.getErrorCode(), e.getMessage());
        return Response.status(e.getErrorCode().getHttpStatus())
                .type(MediaType.APPLICATION_JSON)
                .entity(Map.of("errorCode", String.valueOf(e.getErrorCode().getCode()),
                        "message", String.valueOf(e.getMessage())))
                .build();
    }
}
