/*
 * Reports whether the user named in the connector's parameters exists, answering USER_FOUND or
 * USER_NOT_FOUND under the command id.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.commands;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConfigResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConnector;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostResult;

public class CheckUser extends DdBoostCmd {
    

    protected CheckUser(DdBoostConnector ddBoostConnector, String commandId) {
        super(ddBoostConnector, commandId);
    }

    @Override
    public DdBoostConfigResponse execute() throws ExternalAPIException {
        String cmdId = getCommandId();
        // getUserId gives empty for a null or id-less user and for an API error whose message
        // contains code 5049; any other API error propagates from execute.
        if (getUserId().isPresent()) {
            return new DdBoostConfigResponse(cmdId, DdBoostResult.USER_FOUND);
        } else {
            return new DdBoostConfigResponse(cmdId, DdBoostResult.USER_NOT_FOUND);
        }
    }

}
