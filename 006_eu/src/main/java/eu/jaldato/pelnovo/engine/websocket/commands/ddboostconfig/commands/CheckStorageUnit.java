/*
 * Answers whether the storage unit named in the connector's parameters exists, with a
 * STORAGE_FOUND or STORAGE_NOT_FOUND response tagged with the command id.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.commands;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConfigResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConnector;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostResult;

public class CheckStorageUnit extends DdBoostCmd {

    protected CheckStorageUnit(DdBoostConnector ddBoostConnector, String commandId) {
        super(ddBoostConnector, commandId);
    }

    @Override
    public DdBoostConfigResponse execute() throws ExternalAPIException {
        // checkStorageUnit counts a null or id-less unit as absent, and so is an API error whose
        // message contains code 5474; any other API error is thrown out of execute.
        if (checkStorageUnit()) {
            return new DdBoostConfigResponse(getCommandId(), DdBoostResult.STORAGE_FOUND);
        } else {
            return new DdBoostConfigResponse(getCommandId(), DdBoostResult.STORAGE_NOT_FOUND);
        }
    }

}
