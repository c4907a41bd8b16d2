/*
 * Creates the parameter user with the parameter password and the BACKUP_OPERATOR role. If
 * getUserId already finds that user, it answers USER_ALREADY_EXISTS without calling the create
 * method. The create result counts as success only when it carries a non-empty id.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.commands;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConfigResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConnector;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostResult;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models.DdBoostScriptParameters;
import eu.pelnovo.ddboostclient.model.UserInfo;
import eu.pelnovo.ddboostclient.model.UserRole;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CreateUser extends DdBoostCmd {
    private static final Logger log = LogManager.getLogger(CreateUser.class);

    protected CreateUser(DdBoostConnector ddBoostConnector, String commandId) {
        super(ddBoostConnector, commandId);
    }

    @Override
    public DdBoostConfigResponse execute() throws ExternalAPIException {
        DdBoostScriptParameters params = getDdBoostParameters();
        // getUserId turns the code 5049 error into absence, so that case lets creation proceed;
        // other lookup errors abort before any user is created.
        if (getUserId().isPresent()) {
            log.warn("User {} already exists.", params.getUser());
            return new DdBoostConfigResponse(getCommandId(), DdBoostResult.USER_ALREADY_EXISTS);
        }
        // The role is fixed here and not taken from the parameters, so every user made by this
        // command is a BACKUP_OPERATOR.
        UserInfo newUserInfo = getDdBoostApi().createUser(params.getUser(), params.getPassword(), UserRole.BACKUP_OPERATOR);
        if (StringUtils.isEmpty(newUserInfo.getId())) {
            log.warn("User {} not created.", params.getUser());
            return new DdBoostConfigResponse(getCommandId(), DdBoostResult.USER_NOT_CREATED);
        }
        return new DdBoostConfigResponse(getCommandId(), DdBoostResult.USER_CREATED);
    }

}
