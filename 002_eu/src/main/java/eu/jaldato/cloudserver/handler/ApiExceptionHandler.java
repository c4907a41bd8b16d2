package eu.jaldato.cloudserver.handler;

import eu.jaldato.cloudserver.enums.ErrorCode;
import eu.jaldato.cloudserver.exception.ApiException;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import lombok.extern.jbosslog.JBossLog;

/**
 * Answers an ApiException with its code: 404 for NOT_FOUND, 400 for a bad request or a finished
 * task, 500 otherwise.
 */
@Provider
@JBossLog
public class ApiExceptionHandler implements ExceptionMapper<ApiException> {

    @Override
    public Response toResponse(ApiException e) {
        log.errorv("API error {0}: {1}", e.getErrorCode(), e.getMessage());
        Response.Status status = switch (e.getErrorCode()) {
            case NOT_FOUND -> Response.Status.NOT_FOUND;
            case INVALID_REQUEST, TASK_FINISHED, EMPTY_DATABASE, INVALID_OBJECT_STATE,
                 INSUFFICIENT_STAGING_SPACE -> Response.Status.BAD_REQUEST;
            default -> Response.Status.INTERNAL_SERVER_ERROR;
        };
        ErrorCode code = e.getErrorCode();
        return Response.status(status)
                .type(MediaType.APPLICATION_JSON)
                .entity(new ErrorResponse(String.valueOf(code.getCode()), e.getMessage()))
                .build();
    }
}
