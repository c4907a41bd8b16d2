/*
 * Handles user and node sessions against the server API: logging in and out, checking connection
 * and session status, and registering this node. Logins send credentials through the shared static
 * client and map the reply to a local SessionInfoResponse. They then cut the session cookie value
 * out of the first Set-Cookie response header and hand it to Controller to save and apply.
 * Registration reuses an existing user session or else logs the user in, ending the process on
 * failure, then creates the node and stores the returned guid and password, plus the given name,
 * in SessionProperties.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.dto.SessionInfoResponse;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.exception.ResultCode;
import eu.jaldato.pelnovo.core.exception.UnexpectedError;
import eu.jaldato.pelnovo.core.mapper.SessionMapper;
import eu.jaldato.pelnovo.core.session.SessionProperties;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.util.NodeUtil;

import io.swagger.client.ApiException;
import io.swagger.client.api.NodeControllerApi;
import io.swagger.client.api.SessionControllerApi;
import io.swagger.client.model.LoginRequest;
import io.swagger.client.model.NodeLoginRequest;
import io.swagger.client.model.NodeRegistrationRequest;
import io.swagger.client.model.NodeRegistrationResponse;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.mapstruct.factory.Mappers;

@Log4j2
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class SessionController {

    /**
     * Most methods here share this client, so a base path set in loginUser stays in effect for
     * every later call through it.
     */
    public static final SessionControllerApi API = new SessionControllerApi();
    public static final SessionMapper MAP = Mappers.getMapper(SessionMapper.class);
    private static final NodeControllerApi NODE_API = new NodeControllerApi();

    public static SessionInfoResponse loginUser(String username, String password, String url) throws ConfigurationException, GeneralSecurityException, APIErrorException, ApiException {
        LoginRequest req = new LoginRequest();
        req.setLogin(username);
        req.setPassword(password);
        if (url != null && !url.isEmpty()) API.getApiClient().setBasePath(url); // use new url from provided param

        SessionInfoResponse resp = MAP.toLocalDto(API.loginUser(req));

        // Headers are read right after the login call, since the client keeps the headers of its
        // latest response. With "SESSION=ab=c; Path=/", splitting at ';' gives "SESSION=ab=c", and
        // splitting at the first '=' only gives "ab=c", which keeps any '=' inside the value.
        Map<String, List<String>> headers = API.getApiClient().getResponseHeaders();
        List<String> cookieHeaders = headers.get("Set-Cookie");
        // With no Set-Cookie header nothing is saved and the response is still returned, unlike
        // loginNode, which throws.
        if(cookieHeaders != null && !cookieHeaders.isEmpty()) {
            String cookie = cookieHeaders.get(0).split(";")[0].split("=", 2)[1];
            Controller.saveUserCookie(cookie);
            Controller.saveUserTimeZone(resp.getUiTimeZone());
            Controller.setUserCookie();
        }

        return resp;
    }

    /**
     * The stored user cookie authenticates the logout call, and it is cleared only after that call
     * succeeds, since a failure throws first.
     */
    public static void logoutUser() throws ConfigurationException, GeneralSecurityException, APIErrorException {
        logout(Controller.loadUserCookie());
        Controller.clearUserCookie();
        ConsolePrinter.printInfo("Logout successful");
    }

    /**
     * A fresh client is built for each call, so the Cookie default header goes on it and not on
     * the shared API client.
     */
    private static void logout(String userCookie) throws APIErrorException {
        SessionControllerApi api = new SessionControllerApi();
        api.getApiClient().addDefaultHeader("Cookie", userCookie);
        try {
            api.logoutUser();
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Reports only whether the status call completes; any exception at all yields false, and no
     * detail is kept.
     */
    public static boolean isApiConnected() {
        try {
            API.checkApiConnectionStatus();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean isNodeLoggedIn() {
        try {
            API.getNodeSessionInfo();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Synchronized on the class, so two node logins can't interleave their login call and header
     * read. APIErrorException is thrown without being declared, so it is unchecked.
     */
    public static synchronized SessionInfoResponse loginNode() throws ConfigurationException, GeneralSecurityException {
        NodeLoginRequest req = new NodeLoginRequest();
        req.setLogin(NodeUtil.getNodeGuid());
        req.setPassword(NodeUtil.getNodePassword());
        req.setVersion(NodeUtil.readVersion());

        SessionInfoResponse resp;
        try {
            resp = MAP.toLocalDto(API.loginNode(req));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }

        Map<String, List<String>> headers = API.getApiClient().getResponseHeaders();
        List<String> cookieHeader = headers.get("Set-Cookie");
        // A node login without a cookie fails with UnexpectedError, so no node cookie is saved
        // from such a reply.
        if (cookieHeader != null && !cookieHeader.isEmpty()) {
            String cookie = cookieHeader.get(0).split(";")[0].split("=", 2)[1];
            Controller.saveNodeCookie(cookie);
            Controller.setNodeCookie();
        } else {
            throw new UnexpectedError("No cookie headers returned from API");
        }
        return resp;
    }

    /**
     * If a user session already exists, the given login, password and URL are all ignored.
     * Otherwise tryToLoginUser exits the process on any failure, so createNode is reached only
     * after a successful check or login.
     */
    private static void registerNode(String name, String serverLogin, String serverPassword, boolean regenerateCredentials, String newApiUrl) throws GeneralSecurityException, ConfigurationException, ApiException {
        try {
            API.getUserSessionInfo();
            log.warn("Ignoring provided username and password - using existing session");
        } catch (Exception ex) {
            tryToLoginUser(serverLogin, serverPassword, newApiUrl);
        }

        NodeRegistrationRequest req = new NodeRegistrationRequest();
        req.setName(name);

        NodeRegistrationResponse resp;
        try {
            resp = NODE_API.createNode(req, regenerateCredentials);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
        SessionProperties.saveProperty(SessionProperties.Key.NODE_GUID, resp.getGuid());
        SessionProperties.saveProperty(SessionProperties.Key.NODE_PASS, resp.getPassword());
        SessionProperties.saveProperty(SessionProperties.Key.NODE_NAME, name);
        System.setProperty("node", NodeUtil.getNodeName());
    }

    /**
     * Never returns after a failure: a 401 reply prints the incorrect-credentials code, any other
     * error prints a shortened message, and both then exit with status 1.
     */
    private static void tryToLoginUser(String serverLogin, String serverPassword, String newApiUrl) throws ConfigurationException, GeneralSecurityException, ApiException {
        try {
            loginUser(serverLogin, serverPassword, newApiUrl);
        } catch (ApiException ex) {
            if (ex.getCode() == 401) handleException(ResultCode.INCORRECT_CREDENTIALS.toString());
            else handleUnexpectedException(ex);
        } catch (Exception ex) {
            handleUnexpectedException(ex);
        }
    }

    private static void handleUnexpectedException(Exception ex) {
        // Keeps the text between the first and second colon, so
        // "java.lang.IllegalArgumentException: URI is not absolute" becomes "URI is not absolute",
        // which then gets the expected URL format appended. A message without a colon is used
        // whole.
        String message = ex.getMessage().contains(":") ? ex.getMessage().split(":")[1].trim() : ex.getMessage();
        if (message.equals("URI is not absolute")) {
            message = message + ". Correct format [http(s)://<ADDRESS>:<PORT>/api]";
        }
        handleException(message);
    }

    private static void handleException(String message) {
        ConsolePrinter.printError(message);
        System.exit(1);
    }

    public static void registerNode(String name, String serverLogin, String serverPassword, String newApiUrl) throws GeneralSecurityException, ConfigurationException, ApiException {
        registerNode(name, serverLogin, serverPassword, false, newApiUrl);
    }

    static SessionInfoResponse getNodeSessionInfo() {
        try {
            return MAP.toLocalDto(API.getNodeSessionInfo());
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Any exception counts as no user session, including a call that cannot be made before the
     * node's registration has stored the API URL.
     */
    public static boolean getUserSessionInfo() {
        try {
            // The mapped result is discarded; all that matters is whether the fetch and the
            // mapping finish.
            MAP.toLocalDto(API.getUserSessionInfo());
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Takes the node cookie held by Controller, not one loaded like the user cookie, and clears it
     * after a successful logout.
     */
    public static void logoutNode() throws ConfigurationException, GeneralSecurityException {
        logout(Controller.getNodeCookie());
        Controller.clearNodeCookie();
        ConsolePrinter.printInfo("Logout successful");
    }

}
