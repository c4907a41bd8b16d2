/*
 * Logs in to a REST API through a RestApiWrapper, releases the session token, and reads the
 * system's OS version. The constructor builds the login request from the command's username and
 * password once, and every connect call posts that same request. connect and fetchVersion turn any
 * failure into a VergeApiException with CONNECTION_ERROR, while disconnect only logs a warning and
 * returns false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.connector;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.RestApiWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeClientCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VergeApiConnector implements VergeConnector {
    private static final Logger log = LogManager.getLogger(VergeApiConnector.class);
    private final VergeLoginRequest loginRequest;
    private final RestApiWrapper api;

    public VergeApiConnector(VergeClientCommand command, RestApiWrapper api) {
        this.api = api;
        loginRequest = new VergeLoginRequest(command.getUsername(), command.getPassword());
    }

    @Override
    public VergeLoginResponse connect() {
        try {
            log.debug("Connecting to Verge API");
            VergeLoginResponse response = api.execPost("/api/sys/tokens", loginRequest, VergeLoginResponse.class, false, false);
            // The key itself is never logged: the message shows a mask when a key came back and
            // null when it did not.
            log.info("Connected to Verge API and received token: {}", response.getKey() != null ? "****" : null);
            return response;
        } catch (Exception e) {
            throw new VergeApiException(VergeApiErrorCode.CONNECTION_ERROR, e);
        }
    }

    @Override
    public boolean disconnect(String token) {
        try {
            log.debug("Disconnecting token: {} from Verge API", token);
            this.api.execDelete("api/sys/tokens/" + token, String.class);
            return true;
        } catch (Exception e) {
            // Failures are not rethrown, so callers must check the returned flag to know whether
            // the token was released.
            log.warn("{}: {}", VergeApiErrorCode.DISCONNECT_ERROR.getDefaultMessage(), e.getMessage());
            return false;
        }
    }

    @Override
    public String fetchVersion() {
        try {
            VergeSystemResponse[] response = this.api.execGet("/api/v4/system?fields=os_version", VergeSystemResponse[].class);
            // Any count other than exactly one, such as an empty array or two systems, gives an
            // empty string; a null array throws a NullPointerException inside the try and is
            // reported as CONNECTION_ERROR.
            if (response.length != 1) {
                return "";
            } else {
                return response[0].getOsVersion();
            }
        } catch (Exception e) {
            throw new VergeApiException(VergeApiErrorCode.CONNECTION_ERROR, e);
        }
    }
}
