/*
 * Wraps a failed API call in an unchecked exception and turns its message into readable text.
 * While it is being built, a swagger ApiException with code 401 triggers
 * NodeAuthenticationHandler's run. getMessage parses the wrapped message as JSON into JsonError
 * using Controller's shared mapper, and falls back to plain text when the message is empty or
 * there is no wrapped exception.
 */
package eu.jaldato.pelnovo.core.exception;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.core.NodeAuthenticationHandler;
import eu.jaldato.pelnovo.core.controller.Controller;

import java.io.IOException;

public class APIErrorException extends RuntimeException {

    private static final long serialVersionUID = -7938323055147695483L;
    private final Exception exception;

    public APIErrorException(Exception e) {
        if (e instanceof io.swagger.client.ApiException) {
            if (((io.swagger.client.ApiException) e).getCode() == 401)
                NodeAuthenticationHandler.getInstance().run();
        }
        this.exception = e;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Skips stack capture, so this wrapper has no trace of its own; the wrapped exception
        // keeps its trace.
        return this;
    }

    @Override
    public String getMessage() {
        if (exception != null) {
            if (exception.getMessage() != null && !exception.getMessage().isEmpty()) {
                return parseMessage();
            }
            return exception.toString();
        }
        return "-";
    }

    @Override
    public String toString() {
        return getMessage();
    }

    private String parseMessage() {
        String msg = exception.getMessage();
        ObjectMapper mapper = Controller.getObjectMapper();
        JsonError je;
        try {
            je = mapper.readValue(msg, JsonError.class);
        } catch (IOException ex) {
            return "There was a problem with parsing error messsage\n" + exception + '\n' + ex.getMessage();
        }
        // e.g. {"errorCode":"NOT_FOUND","message":"x"} gives "ERROR: NOT_FOUND", then "x" on the
        // next line.
        return String.format("ERROR: %s%n%s",je.getErrorCode().getName(), je.getMessage());
    }
}
