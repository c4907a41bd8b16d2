/*
 * Thin command-line wrappers around session handling. Login prepares the controller and logs in
 * through SessionController, while the two logout methods delegate to it directly.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.controller.Controller;
import eu.jaldato.pelnovo.core.controller.SessionController;
import eu.jaldato.pelnovo.core.dto.SessionInfoResponse;

import io.swagger.client.ApiException;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;

public class LoginAndLogoutService {

    /**
     * A null user name or password returns null with no setup or remote call; otherwise
     * Controller.init(true) runs first and then loginUser.
     */
    public static SessionInfoResponse login(String userName, String password) throws ConfigurationException, GeneralSecurityException, ApiException {
        if (userName == null || password == null)
            return null;

        Controller.init(true);
        return SessionController.loginUser(userName, password, null);
    }

    public static void logoutUser() throws ConfigurationException, GeneralSecurityException {
        SessionController.logoutUser();
    }

    public static void logoutNode() throws ConfigurationException, GeneralSecurityException {
        SessionController.logoutNode();
    }
}
