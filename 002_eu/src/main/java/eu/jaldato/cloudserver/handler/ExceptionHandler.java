package eu.jaldato.cloudserver.handler;

import eu.jaldato.cloudserver.enums.ErrorCode;
import eu.jaldato.cloudserver.exception.AgentNotRegisteredException;
import eu.jaldato.cloudserver.exception.AgentVersionIncompatibleException;
import eu.jaldato.cloudserver.exception.InvalidMillisValueException;
import eu.jaldato.cloudserver.featuretoggle.manager.core.exception.FeatureToggleException;
import eu.jaldato.cloudserver.featuretoggle.manager.core.exception.FeatureToggleNotFoundException;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import lombok.extern.jbosslog.JBossLog;

/**
 * Answers every other failure with the same error body. A JAX-RS exception keeps its status.
 */
@Provider
@JBossLog
public class ExceptionHandler implements ExceptionMapper<Exception> {

    @Override
    public Response toResponse(Exception e) {
        int status;
        ErrorCode code;
        if (e instanceof WebApplicationException wae) {
            status = wae.getResponse().getStatus();
            code = status == 404 ? ErrorCode.NOT_FOUND : ErrorCode.INVALID_REQUEST;
        } else if (e instanceof FeatureToggleNotFoundException) {
            status = 404;
            code = ErrorCode.NOT_FOUND;
        } else if (e instanceof AgentNotRegisteredException) {
            status = 401;
            code = ErrorCode.AGENT_NOT_REGISTERED;
        } else if (e instanceof AgentVersionIncompatibleException) {
            status = 400;
            code = ErrorCode.AGENT_VERSION_INCOMPATIBLE;
        } else if (e instanceof InvalidMillisValueException || e instanceof FeatureToggleException || e instanceof IllegalArgumentException
                || e instanceof IllegalStateException) {
            status = 400;
            code = ErrorCode.INVALID_REQUEST;
        } else {
            status = 500;
            code = ErrorCode.UNEXPECTED_ERROR;
        }
        if (status >= 500) {
            log.error("Unexpected error", e);
        } else {
            log.warnv("Request failed: {0}", e.getMessage());
        }
        return Response.status(status)
                .type(MediaType.APPLICATION_JSON)
                .entity(new ErrorResponse(String.valueOf(code.getCode()), e.getMessage()))
                .build();
    }
}
