package eu.jaldato.osserver.handler;

import eu.jaldato.osserver.enums.ErrorCode;

import jakarta.annotation.Priority;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import java.util.Map;

import lombok.extern.jbosslog.JBossLog;

/**
 * Any other exception. A WebApplicationException keeps its own status; everything else is a 500.
 */
@Provider
@Priority(5000)
@JBossLog
public class GlobalExceptionHandler implements ExceptionMapper<Exception> {

    @Override
    public Response toResponse(Exception e) {
        int status = e instanceof WebApplicationException wae ? wae.getResponse().getStatus() : 500;
        if (status >= 500) {
            log.error("Request failed", e);
        }
        return Response.status(status)
                .type(MediaType.APPLICATION_JSON)
                .entity(Map.of("errorCode", String.valueOf(ErrorCode.UNEXPECTED_ERROR.getCode()),
                        "message", String.valueOf(e.getMessage())))
                .build();
    }
}
