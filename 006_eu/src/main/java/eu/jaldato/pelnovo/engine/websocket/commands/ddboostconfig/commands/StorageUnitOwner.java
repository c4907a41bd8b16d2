/*
 * Reports the owner of the parameter storage unit. The owner's name goes into the response
 * together with the SUCCESS code.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.commands;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConfigResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConnector;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostResult;

import java.util.Optional;

public class StorageUnitOwner extends DdBoostCmd {
    

    protected StorageUnitOwner(DdBoostConnector ddBoostConnector, String commandId) {
        super(ddBoostConnector, commandId);
    }

    @Override
    public DdBoostConfigResponse execute() throws ExternalAPIException {
        Optional<String> storageUnitOwner = getStorageUnitOwner();
        String cmdId = getCommandId();
        // A missing unit and a unit with a null owner both end in USER_NOT_FOUND, since
        // getStorageUnitOwner is empty in both cases. An empty owner name still counts as present
        // and is returned with SUCCESS.
        return storageUnitOwner.map(userName -> new DdBoostConfigResponse(cmdId, userName, DdBoostResult.SUCCESS.getCode()))
                .orElseGet(() -> new DdBoostConfigResponse(cmdId, DdBoostResult.USER_NOT_FOUND));
    }

}
