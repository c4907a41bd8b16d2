/*
 * Checks only that the parameter user name is non-empty and reports USER_LOGIN_SUCCESS or
 * USER_LOGIN_ERROR. No API call is made, so the result reflects the parameters alone.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.commands;

import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConfigResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConnector;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostResult;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TestUserConnection extends DdBoostCmd {
    private static final Logger log = LogManager.getLogger(TestUserConnection.class);

    protected TestUserConnection(DdBoostConnector ddBoostConnector, String commandId) {
        super(ddBoostConnector, commandId);
    }

    @Override
    public DdBoostConfigResponse execute() {
        DdBoostResult response;
        
        // StringUtils.isEmpty counts both null and a zero-length name as empty. A name made only
        // of spaces passes.
        if (StringUtils.isEmpty(getDdBoostParameters().getUser())) {
            response = DdBoostResult.USER_LOGIN_ERROR;
        } else {
            response = DdBoostResult.USER_LOGIN_SUCCESS;
        }
        return new DdBoostConfigResponse(getCommandId(), response);
    }

}
