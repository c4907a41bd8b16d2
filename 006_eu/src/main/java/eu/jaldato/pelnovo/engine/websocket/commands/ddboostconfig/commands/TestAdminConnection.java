/*
 * Tests the admin connection by fetching the parameter admin account through the API and checking
 * its role type. execute never throws, because every failure becomes a CONNECTION_ERROR response.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.commands;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConfigResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConnector;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostResult;
import eu.pelnovo.ddboostclient.model.UserInfoDetail;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TestAdminConnection extends DdBoostCmd {
    private static final Logger log = LogManager.getLogger(TestAdminConnection.class);

    protected TestAdminConnection(DdBoostConnector ddBoostConnector, String commandId) {
        super(ddBoostConnector, commandId);
    }

    @Override
    public DdBoostConfigResponse execute() {
        DdBoostResult response;
        try {
            UserInfoDetail user = getDdBoostApi().getUser(getDdBoostParameters().getAdminAccount());
            // Only the types admin and limited-admin pass, in any letter case. A null type or any
            // other value gives CONNECTION_NO_PRIVILEGE, even though the API did answer.
            if (!isAdminRole(user.getType())) {
                log.warn("User {} has insufficient privilege ({}).", user.getName(),user.getType());
                response = DdBoostResult.CONNECTION_NO_PRIVILEGE;
            } else {
                response = DdBoostResult.CONNECTION_SUCCESS;
            }
        } catch (ExternalAPIException ex) {
            // API errors are logged with their code and message and reported as CONNECTION_ERROR
            // instead of being rethrown.
            log.warn("({}) {}", ex.getCode(),ex.getMessage());
            response = DdBoostResult.CONNECTION_ERROR;
        } catch (Exception ex) {
            log.warn(ex.getMessage());
            response = DdBoostResult.CONNECTION_ERROR;
        }
        return new DdBoostConfigResponse(getCommandId(), response);
    }

    private boolean isAdminRole(String userRole) {
        if (userRole == null) {
            return false;
        }
        return userRole.equalsIgnoreCase("admin") || userRole.equalsIgnoreCase("limited-admin");
    }

}
