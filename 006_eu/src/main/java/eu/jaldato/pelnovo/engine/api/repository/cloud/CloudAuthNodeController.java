/*
 * Logs a node in on the cloud server by packing a username and password into a LoginNodeRequest
 * and returning the server's authentication response, turning any client ApiException into an
 * APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.cloudserver.client.ApiException;
import eu.jaldato.cloudserver.client.api.AuthControllerApi;
import eu.jaldato.cloudserver.client.model.AuthenticationNodeResponse;
import eu.jaldato.cloudserver.client.model.LoginNodeRequest;
import eu.jaldato.pelnovo.engine.api.APIErrorException;

@Deprecated
class CloudAuthNodeController {

    /**
     * One generated client instance, held statically, serves every controller object created from
     * this class.
     */
    private final static AuthControllerApi API = new AuthControllerApi();

    public AuthenticationNodeResponse loginNode(String username, String password) {
        LoginNodeRequest request = new LoginNodeRequest();
        request.setUsername(username);
        request.setPassword(password);
        try {
            return API.loginNode(request);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
