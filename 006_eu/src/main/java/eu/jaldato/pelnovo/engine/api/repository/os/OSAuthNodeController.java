/*
 * Sends a node username and password to the authentication endpoint of the OS server client and
 * returns the raw response, rethrowing ApiException as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import eu.jaldato.osserver.client.ApiException;
import eu.jaldato.osserver.client.api.AuthControllerApi;
import eu.jaldato.osserver.client.model.AuthenticationNodeResponse;
import eu.jaldato.osserver.client.model.LoginNodeRequest;
import eu.jaldato.pelnovo.engine.api.APIErrorException;

@Deprecated
class OSAuthNodeController {

    private final static AuthControllerApi API = new AuthControllerApi();

    /**
     * This is an instance method, unlike the static methods of the sibling controllers, so
     * OSAuthNodeRepository.Production keeps an instance; the client stays static and shared.
     */
    public AuthenticationNodeResponse loginNode(String username, String password) {
        LoginNodeRequest request = new LoginNodeRequest();
        request.setPassword(password);
        request.setUsername(username);
        try {
            return API.authLoginNodePost(request);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
