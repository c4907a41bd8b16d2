/*
 * Unchecked wrapper for API call failures that turns the wrapped exception's message into readable
 * text and an error code. When the wrapped exception is an ApiException with HTTP status 401, the
 * constructor first runs the node login synchronously, so creating the exception can block until
 * login ends. getMessage and parseErrorCode both expect the wrapped message to be a JSON object
 * with errorCode and message fields, read through the shared ObjectMapper.
 */
package eu.jaldato.pelnovo.engine.api;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.repository.BaseRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.ApiException;

import java.io.IOException;

public class APIErrorException extends RuntimeException {
    
    private static final BaseRepository baseRepository = Registry.repo().base();
    public static final String ENTITY_NOT_FOUND_KEYWORD = "DB_ENTITY_NOT_FOUND";
    
    private final Exception exception;

    private static final long serialVersionUID = -7938323055147695483L;

    public APIErrorException(Exception e) {
        super(e);

        if(e instanceof ApiException)
        {
            // Runs on the constructing thread, and run() may loop retrying login, so throwing this
            // exception after a 401 can take a long time.
            if(((ApiException) e).getCode() == 401) {
                NodeAuthenticationHandler.getInstance().run();
            }
        }

        exception = e;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String getMessage() {
        if (exception != null) {
            // A wrapped exception without a message falls back to its toString instead of JSON
            // parsing; with no wrapped exception the message is "-".
            if (exception.getMessage() == null || exception.getMessage().isEmpty()) {
                return exception.toString();
            }
            return parseMessage();
        }
        else {
            return "-";
        }
    }

    @Override
    public String toString() {
        return getMessage();
    }

    private String parseMessage() {
        String msg = exception.getMessage();

        ObjectMapper mapper = baseRepository.getObjectMapper();

        JsonError je = null;
        try
        {
            je = mapper.readValue(msg, JsonError.class);
        }
        catch (IOException ex)
        {
            return "There was a problem with parsing error messsage"
                      + "\n" + exception
                      + "\n" + ex.getMessage()
                      ;
        }

        // Example: {"errorCode":"404","message":"Not found"} gives "Not found (404)". A message
        // that is not JSON of this shape returns the explanation text above instead of throwing.
        return String.format("%s (%s)", je.message, je.errorCode);
    }

    public Integer parseErrorCode() {
        String msg = exception.getMessage();
        if (msg == null) {
            return null;
        }

        ObjectMapper mapper = baseRepository.getObjectMapper();

        JsonError je = null;
        try
        {
            je = mapper.readValue(msg, JsonError.class);
        }
        catch (IOException ex)
        {
            return null;
        }

        // Returns null for a missing or unparsable message, but a non-numeric or absent errorCode
        // makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(je.errorCode);
    }

    ///Inner class to represent error code in API retrun JSON structure
    static class JsonError{
        /**
         * Field names must match the JSON keys, since Jackson fills them through the setters.
         */
        private String errorCode;
        private String message;

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

    }
}
