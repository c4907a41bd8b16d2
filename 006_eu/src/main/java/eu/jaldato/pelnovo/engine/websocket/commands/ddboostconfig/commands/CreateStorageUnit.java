/*
 * Creates the storage unit named in the parameters for the parameter user, with the parameter hard
 * and soft size limits, and maps each outcome to a DdBoostResult under the command id. The
 * existence check runs first, so an existing unit is reported and never sent to the create call.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.commands;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConfigResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConnector;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostResult;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models.DdBoostScriptParameters;
import eu.pelnovo.ddboostclient.model.DdboostStorageUnitInfo;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CreateStorageUnit extends DdBoostCmd {
    private static final Logger log = LogManager.getLogger(CreateStorageUnit.class);

    protected CreateStorageUnit(DdBoostConnector ddBoostConnector, String commandId) {
        super(ddBoostConnector, commandId);
    }

    @Override
    public DdBoostConfigResponse execute() throws ExternalAPIException {
        DdBoostScriptParameters params = getDdBoostParameters();
        // checkStorageUnit makes its own lookup request; API errors other than its absent case
        // abort here, before anything is created.
        if (checkStorageUnit()) {
            log.warn("Storage unit {} already exists.", params.getStorageUnit());
            return new DdBoostConfigResponse(getCommandId(), DdBoostResult.STORAGE_ALREADY_EXISTS);
        }
        DdboostStorageUnitInfo ddBoostStorageUnitInfo;
        try {
            ddBoostStorageUnitInfo = getDdBoostApi().createStorageUnit(params.getStorageUnit(),  params.getUser(), params.getHardLimitSize(), params.getSoftLimitSize());
        } catch (ExternalAPIException ex) {
            // Only an exception whose message contains this exact text, including the space after
            // the colon, becomes STORAGE_USER_NOT_FOUND. Every other ExternalAPIException is
            // rethrown unchanged to the caller.
            if (ex.getMessage().contains("\"code\": 5037")) {
                return new DdBoostConfigResponse(getCommandId(), DdBoostResult.STORAGE_USER_NOT_FOUND);
            } else {
                throw ex;
            }
        }
        // A response without an id counts as not created, so STORAGE_CREATED is returned only when
        // the API handed back an id.
        if (StringUtils.isEmpty(ddBoostStorageUnitInfo.getId())) {
            log.warn("Storage unit {} not created.", params.getStorageUnit());
            return new DdBoostConfigResponse(getCommandId(), DdBoostResult.STORAGE_NOT_CREATED);
        }
        return new DdBoostConfigResponse(getCommandId(), DdBoostResult.STORAGE_CREATED);
    }

}
