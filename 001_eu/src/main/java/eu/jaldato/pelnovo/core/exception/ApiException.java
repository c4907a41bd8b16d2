/*
 * Carries an API failure as a JAX-RS WebApplicationException, together with an optional
 * ResultCode, a message, a wrapped cause and a language that defaults to EN. Constructors given a
 * ResultCode without a status use 400 Bad Request. Others take the status they are given or fall
 * back to WebApplicationException's default of 500. getMessage prefers the explicit message over
 * the cause's. logError writes a one-line summary at error level and the full stack trace at a
 * lower level.
 */
package eu.jaldato.pelnovo.core.exception;

import eu.jaldato.pelnovo.core.enums.Language;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import java.io.Serializable;
import java.util.Optional;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ApiException extends WebApplicationException implements Serializable {

    private static final Logger LOG = LogManager.getLogger(ApiException.class);
    protected ResultCode result;
    private final Exception exception;
    /**
     * Starts as empty rather than null, so getMessage falls through to the cause; setMessage(null)
     * falls through the same way.
     */
    protected String message = "";
    /**
     * Only subclasses can change this, through the protected setLanguage.
     */
    protected Language language = Language.EN;

    public ApiException() {
        this.result = null;
        exception = null;
    }

    public ApiException(String message) {
        this.message = message;
        exception = null;
    }

    public ApiException(ResultCode result) {
        super(Response.Status.BAD_REQUEST);
        this.result = result;
        exception = null;
    }

    public ApiException(Response.Status status, ResultCode result) {
        super(status);
        this.result = result;
        exception = null;
    }

    public ApiException(Response.Status status, String message) {
        super(status);
        this.message = message;
        exception = null;
    }

    public ApiException(ResultCode result, String additionalInfo) {
        super(Response.Status.BAD_REQUEST);
        this.result = result;
        exception = null;
        this.message = additionalInfo;
    }

    public ApiException(Exception ex) {
        super(ex);
        exception = ex;
    }

    public ApiException(Exception ex, ResultCode result) {
        super(ex);
        this.exception = ex;
        this.result = result;
    }

    public ApiException(Exception ex, String message, ResultCode result) {
        super(ex);
        this.exception = ex;
        this.message = message;
        this.result = result;
    }

    public void setResult(ResultCode result) {
        this.result = result;
    }

    public ResultCode getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Language getLanguage() {
        return language;
    }

    protected void setLanguage(Language lang) {
        this.language = lang;
    }

    @Override
    public String getMessage() {
        // e.g. message "" with a cause whose message is null returns the cause's toString; with no
        // cause at all, returns "".
        if (message != null  && !message.isEmpty()) {
            return message;
        } else if (exception != null) {
            if (exception.getMessage() != null) {
                return exception.getMessage();
            } else if (exception.toString() != null) {
                return exception.toString();
            }
        }
        return "";
    }
    public void logError() {
        String stackTrace = Optional.ofNullable(getExecutionPoint())
                .map(StackTraceElement::toString)
                .orElse("");

        // e.g. result NOT_FOUND and message "x" log as "<frame>: (NOT_FOUND) x"; with no result
        // the parentheses stay empty.
        LOG.error("{}: ({}) {}", stackTrace, getResult() != null ? getResult().name() : "", getMessage());
        // The trace goes to DEBUG when the ResultCode's isShowStackTrace asks for it, otherwise to
        // TRACE.
        LOG.log(getResult() != null && getResult().isShowStackTrace() ? Level.DEBUG : Level.TRACE, ExceptionUtils.getStackTrace(this));
    }

    private StackTraceElement getExecutionPoint() {
        try {
            // Top frame, the place where this exception was created, used to prefix the log line.
            return this.getStackTrace()[0];
        } catch (NullPointerException npe) {
            return null;
        }
    }



}
