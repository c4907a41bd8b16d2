/*
 * Assigns the storage unit named in the parameters to the parameter user, unless the unit already
 * has an owner. It first reads the current owner through the base class. An owner equal to the
 * user, ignoring case, counts as already configured, and any other owner blocks the change. Only
 * when there is no owner does it call configureStorageUnit on the API, and it judges success by
 * whether the returned info carries an id.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.commands;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConfigResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConnector;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostResult;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models.DdBoostScriptParameters;
import eu.pelnovo.ddboostclient.model.DdboostStorageUnitInfo;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConfigureStorageUnit extends DdBoostCmd {
    private static final Logger log = LogManager.getLogger(ConfigureStorageUnit.class);

    protected ConfigureStorageUnit(DdBoostConnector ddBoostConnector, String commandId) {
        super(ddBoostConnector, commandId);
    }

    @Override
    public DdBoostConfigResponse execute() throws ExternalAPIException {
        // A missing unit also yields an empty Optional, so the flow falls through to the configure
        // call below.
        Optional<String> storageUnitOwner = getStorageUnitOwner();
        
        DdBoostScriptParameters params = getDdBoostParameters();
        // An owner that is present but empty is treated like no owner and leads to the configure
        // call.
        if (storageUnitOwner.isPresent() && !StringUtils.isEmpty(storageUnitOwner.get())) {
            // compareToIgnoreCase returns 0 for names that differ only in case, so owner
            // BackupUser and parameter backupuser match. Repeating the command for the same user
            // then reports STORAGE_CONFIGURED without another API call.
            if (storageUnitOwner.get().compareToIgnoreCase(params.getUser()) == 0) {
                log.info("The storage unit {} is already assigned to this user {}", params.getStorageUnit(), params.getUser());
                return new DdBoostConfigResponse(getCommandId(), DdBoostResult.STORAGE_CONFIGURED);
            } else {
                log.warn("The Storage unit {} already has an owner.", params.getStorageUnit());
                return new DdBoostConfigResponse(getCommandId(), DdBoostResult.STORAGE_HAS_OWNER);
            }
        }
        DdboostStorageUnitInfo ddboostStorageUnitInfo = getDdBoostApi().configureStorageUnit(params.getStorageUnit(), params.getUser());
        DdBoostResult result;
        // A null or empty id in the returned info is reported as STORAGE_NOT_CONFIGURED rather
        // than as an exception.
        if (StringUtils.isEmpty(ddboostStorageUnitInfo.getId())) {
            log.warn("The Storage unit {} not configured.", params.getStorageUnit());
            result = DdBoostResult.STORAGE_NOT_CONFIGURED;
        } else {
            log.info("The Storage unit {} configured correctly.", params.getStorageUnit());
            result = DdBoostResult.STORAGE_CONFIGURED;
        }
        return new DdBoostConfigResponse(getCommandId(), result);
    }

}
