/*
 * Handles node and user login, logout, session checks and node registration. Logins send
 * credentials through the shared session client, take the value of the first Set-Cookie response
 * header and hand it to BaseController, which stores it and applies it to later calls.
 * Registration first logs in as an admin user, then creates the node and saves its guid, password
 * and name in SessionProperties. Both login methods are synchronized on the class, so the response
 * headers they read belong to their own request and not to another login.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.dto.SessionInfoResponse;
import eu.jaldato.pelnovo.engine.api.mapper.SessionMapper;
import eu.jaldato.pelnovo.engine.properties.SessionProperties;
import eu.jaldato.pelnovo.engine.task.exception.UnexpectedError;
import eu.jaldato.pelnovo.engine.util.NodeUtil;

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

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.mapstruct.factory.Mappers;

@Deprecated
public class SessionController {

    /**
     * Shared by every call here. A base path set in loginUser stays on this client for all later
     * calls made through it.
     */
    public static final SessionControllerApi API = new SessionControllerApi();
    public static final SessionMapper MAP = Mappers.getMapper(SessionMapper.class);
    private static final NodeControllerApi NODE_API = new NodeControllerApi();
    private static final Logger logger = LogManager.getLogger();
    /**
     * Logger named "StdOut", used for the message shown to the person running the command.
     */
    private static final Logger printLogger = LogManager.getLogger("StdOut");

    private SessionController() {
    }

    /**
     * The node logs in with the guid, password and version read through NodeUtil. A reply without
     * a cookie is treated as an error because the node session depends on it.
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
        // These headers come from the most recent call on the shared client, which is why they are
        // read right after loginNode.
        Map<String, List<String>> headers = API.getApiClient().getResponseHeaders();
        List<String> cookieHeader = headers.get("Set-Cookie");
        if (cookieHeader == null || cookieHeader.isEmpty()) {
            throw new UnexpectedError("No cookie headers returned from API");
        }
        // Takes the text before the first ';' and then everything after the first '='. For
        // "SID=ab=c; Path=/" this gives "SID=ab=c" and then "ab=c". The limit of 2 keeps any '='
        // inside the value.
        String cookie = cookieHeader.get(0).split(";")[0].split("=", 2)[1];
        // The cookie is saved first and then applied, so the stored value and the active one
        // match.
        BaseController.saveNodeCookie(cookie);
        BaseController.setNodeCookie();

        logger.info("Node has logged in.");
        return resp;
    }

    /**
     * The first argument is sent as the login; registerNode passes an admin login here. On
     * rejected credentials the process exits with status 1 after printing a short message and
     * logging the detail.
     */
    public static synchronized SessionInfoResponse loginUser(String nodeGuid, String password, String basePath) throws ConfigurationException, GeneralSecurityException {
        LoginRequest req = new LoginRequest();
        req.setLogin(nodeGuid);
        req.setPassword(password);
        // Only a non-null path changes the client. Null keeps whatever base path it already has.
        if (basePath != null)
            API.getApiClient().setBasePath(basePath);
        SessionInfoResponse resp;
        try {
            resp = MAP.toLocalDto(API.loginUser(req));
        } catch (ApiException ex) {
            printLogger.error("ERROR: Provided credential is incorrect");
            logger.error(ex.getMessage());
            System.exit(1);
            throw new APIErrorException(ex);
        }
        Map<String, List<String>> headers = API.getApiClient().getResponseHeaders();
        List<String> cookieHeaders = headers.get("Set-Cookie");
        // Unlike loginNode, a missing cookie is not an error: the session info is returned and no
        // cookie or time zone is stored.
        if (cookieHeaders == null || cookieHeaders.isEmpty()) {
            return resp;
        }
        String cookie = cookieHeaders.get(0).split(";")[0].split("=", 2)[1];
        BaseController.saveUserCookie(cookie);
        // The user's UI time zone from the response is stored together with the cookie.
        BaseController.saveUserTimeZone(resp.getUiTimeZone());
        BaseController.setUserCookie();
        return resp;
    }

    public static SessionInfoResponse getNodeSessionInfo() {
        try {
            return MAP.toLocalDto(API.getNodeSessionInfo());
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Returns true only when the session-info call returns normally. Any exception, including
     * runtime ones, counts as not logged in.
     */
    public static boolean isNodeLoggedIn() {
        try {
            API.getNodeSessionInfo();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Same pattern: any exception from the connection check yields false.
     */
    public static boolean isApiConnected() {
        try {
            API.checkApiConnectionStatus();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public static void logoutNode() throws ConfigurationException, GeneralSecurityException {
        String cookie = BaseController.getNodeCookie();
        logout(cookie);
    }

    public static void logoutUser() throws ConfigurationException, GeneralSecurityException {
        // The node cookie comes from getNodeCookie, while the user cookie is loaded through
        // loadUserCookie.
        String cookie = BaseController.loadUserCookie();
        logout(cookie);
    }

    /**
     * Both node and user logout end here: the given cookie is sent as the Cookie header to the
     * logoutUser endpoint.
     */
    private static void logout(String cookie) {
        SessionControllerApi api = new SessionControllerApi();
        api.getApiClient().addDefaultHeader("Cookie", cookie);
        try {
            api.logoutUser();
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
        logger.info("Logout successful");
    }

    /**
     * First registration: passes false as the re-registration flag to createNode.
     */
    public static void registerNode(String nodeLogin, String adminLogin, String adminPassword) throws
            GeneralSecurityException, ConfigurationException {
        registerNode(nodeLogin, adminLogin, adminPassword, false);
    }

    /**
     * Same flow with the flag set to true.
     */
    public static void registerExistingNode(String nodeLogin, String adminLogin, String adminPassword) throws
            GeneralSecurityException, ConfigurationException {
        registerNode(nodeLogin, adminLogin, adminPassword, true);
    }

    /**
     * The admin login runs first so the create request is made with an admin session; bad admin
     * credentials end the process inside loginUser. The returned guid and password, plus the given
     * name, are saved, and only after that is the "node" system property set from NodeUtil.
     */
    private static void registerNode(String nodeName, String adminLogin, String adminPassword, boolean reRegistration) throws
            GeneralSecurityException, ConfigurationException {
        loginUser(adminLogin, adminPassword, null);
        NodeRegistrationRequest req = new NodeRegistrationRequest();
        req.setName(nodeName);
        NodeRegistrationResponse resp;
        try {
            resp = NODE_API.createNode(req, reRegistration);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
        SessionProperties.saveProperty(SessionProperties.Key.NODE_GUID, resp.getGuid());
        SessionProperties.saveProperty(SessionProperties.Key.NODE_PASS, resp.getPassword());
        SessionProperties.saveProperty(SessionProperties.Key.NODE_NAME, nodeName);
        System.setProperty("node", NodeUtil.getNodeName());
    }
}
