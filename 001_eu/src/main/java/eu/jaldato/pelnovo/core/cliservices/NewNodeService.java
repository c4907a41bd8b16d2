/*
 * Registers this machine as a node with a server, or renames a node, using an admin user's
 * credentials. of() points a new NodeControllerApi at the server URL. register and reRegister both
 * call registerNode, which first makes sure a user session exists. It then creates the node and
 * stores the returned GUID, the returned password and the name in SessionProperties. After that,
 * register and reRegister save the API URL and log in as the node.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.controller.BaseController;
import eu.jaldato.pelnovo.core.controller.Controller;
import eu.jaldato.pelnovo.core.controller.NodeController;
import eu.jaldato.pelnovo.core.controller.SessionController;
import eu.jaldato.pelnovo.core.domain.Node;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.session.SessionProperties;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.util.NodeUtil;

import io.swagger.client.ApiException;
import io.swagger.client.api.NodeControllerApi;
import io.swagger.client.api.SessionControllerApi;
import io.swagger.client.model.NodeRegistrationRequest;
import io.swagger.client.model.NodeRegistrationResponse;

import java.net.MalformedURLException;
import java.security.GeneralSecurityException;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.apache.commons.configuration2.ex.ConfigurationException;

@Log4j2
@AllArgsConstructor
public class NewNodeService {
    /**
     * Lombok's generated all-args constructor skips this initialized final field, so the
     * constructor takes only the other four fields.
     */
    public final SessionControllerApi sessionApi = new SessionControllerApi();
    private final NodeControllerApi nodeApi;
    private final String username;
    private final String password;
    private final String url;

    public static NewNodeService of(String url, String username, String password) {
        NodeControllerApi nodeApi = new NodeControllerApi();
        nodeApi.getApiClient().setBasePath(url);
        return new NewNodeService(nodeApi, username, password, url);
    }

    public void register(String nodeName) throws ConfigurationException, GeneralSecurityException, ApiException, MalformedURLException {
        // Runs before registration here; reRegister does not call it.
        Controller.init(true);
        registerNode(nodeName, false);
        BaseController.saveApiUrl(url);
        SessionController.loginNode();

        ConsolePrinter.printInfo("New node registered.");
    }

    public void reRegister(String nodeName) throws Exception {
        registerNode(nodeName, true);
        BaseController.saveApiUrl(url);
        SessionController.loginNode();
    }

    private void registerNode(String nodeName, boolean reRegistration) throws GeneralSecurityException, ConfigurationException, ApiException {
        loginUser();
        NodeRegistrationRequest req = new NodeRegistrationRequest();
        req.setName(nodeName);
        NodeRegistrationResponse resp;
        try {
            // The boolean tells the server whether this is a re-registration. An ApiException from
            // this call is rethrown wrapped in APIErrorException.
            resp = nodeApi.createNode(req, reRegistration);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
        SessionProperties.saveProperty(SessionProperties.Key.NODE_GUID, resp.getGuid());
        SessionProperties.saveProperty(SessionProperties.Key.NODE_PASS, resp.getPassword());
        SessionProperties.saveProperty(SessionProperties.Key.NODE_NAME, nodeName);
        System.setProperty("node", NodeUtil.getNodeName());
    }

    public void updateNodeName(String nodeGuid, String newNodeName) throws ConfigurationException, GeneralSecurityException, ApiException {
        loginUser();
        // The node is read, renamed locally and written back in full.
        Node node = NodeController.get(nodeGuid);
        node.setName(newNodeName);
        NodeController.updateNode(node.getGuid(), node);
    }

    public void loginUser() throws ConfigurationException, GeneralSecurityException, ApiException {
        try {
            // Used as a probe: if fetching the current user session throws anything, a fresh user
            // login is done with the stored username, password and URL.
            sessionApi.getUserSessionInfo();
        } catch (Exception e) {
            SessionController.loginUser(username, password, url);
        }
    }
}
