/*
 * Lists storage units by passing the whole parameter set to the API's getStorageUnits and wrapping
 * its result with the command id. No error mapping happens here, so API exceptions reach the
 * caller.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.commands;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConfigResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConnector;

public class GetStorageUnits extends DdBoostCmd {

    protected GetStorageUnits(DdBoostConnector ddBoostConnector, String commandId) {
        super(ddBoostConnector, commandId);
    }

    @Override
    public DdBoostConfigResponse execute() throws ExternalAPIException {
        return new DdBoostConfigResponse(getCommandId(), getDdBoostApi().getStorageUnits(getDdBoostParameters()));
    }

}
