/*
 * Holds the state and lookups shared by the DdBoost configuration commands: the connector, the
 * REST API taken from it at construction, and the command id that each response echoes. Subclasses
 * implement execute and use the helpers here to read parameters and to look up the parameter user
 * and storage unit. Both lookups turn a null or id-less result, and one specific API error code
 * each, into an empty Optional, so callers see absence instead of an exception. Other API errors
 * propagate.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.commands;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConfigResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConnector;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostRestApi;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models.DdBoostScriptParameters;
import eu.pelnovo.ddboostclient.model.DdboostStorageUnitInfoDetail;
import eu.pelnovo.ddboostclient.model.UserInfoDetail;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public abstract class DdBoostCmd {

    private final DdBoostConnector ddBoostConnector;
    private final DdBoostRestApi ddBoostApi;
    private final String commandId;

    /**
     * The API reference is fetched once, here. A null connector gives a null API instead of an
     * exception at construction time.
     */
    protected DdBoostCmd(DdBoostConnector ddBoostConnector, String commandId) {
        this.ddBoostConnector = ddBoostConnector;
        this.commandId = commandId;
        if (ddBoostConnector != null) {
            ddBoostApi = ddBoostConnector.getDdBoostApi();
        } else {
            ddBoostApi = null;
        }
    }

    public abstract DdBoostConfigResponse execute() throws ExternalAPIException;

    /**
     * Parameters are fetched from the connector on every call rather than stored in this object.
     */
    public DdBoostScriptParameters getDdBoostParameters(){
        return ddBoostConnector.getDdBoostParameters();
    }
    
    /**
     * Looks up the parameter user by name and returns its id. A null user, an empty id, or an API
     * error whose message contains code 5049 all give Optional.empty.
     */
    public Optional<String> getUserId() throws ExternalAPIException {
        try {
            UserInfoDetail user = getDdBoostApi().getUser(getDdBoostParameters().getUser());
            if (user == null || StringUtils.isEmpty(user.getId())) {
                return Optional.empty();
            } else {
                return Optional.of(user.getId());
            }
        } catch(ExternalAPIException ex) {
            if (checkNotFoundException(ex)) {
                return Optional.empty();
            } else {
                throw ex;
            }
        }
    }

    private boolean checkNotFoundException(ExternalAPIException ex) {
        String message = ex.getMessage();
        return message != null && message.contains("\"code\": 5049");
    }

    /**
     * Follows the same pattern for the parameter storage unit, with code 5474 as the absent case.
     * checkStorageUnit and getStorageUnitOwner each call it, so each call makes a fresh API
     * request.
     */
    private Optional<DdboostStorageUnitInfoDetail> getStorageUnit() throws ExternalAPIException {
        try {
            DdboostStorageUnitInfoDetail storageUnit = getDdBoostApi().getStorageUnit(getDdBoostParameters().getStorageUnit());
            if (storageUnit == null || StringUtils.isEmpty(storageUnit.getId())) {
                return Optional.empty();
            } else {
                return Optional.of(storageUnit);
            }
        } catch(ExternalAPIException ex) {
            if (ex.getMessage().contains("\"code\": 5474")) {
                return Optional.empty();
            } else {
                throw ex;
            }
        }
    }

    public boolean checkStorageUnit() throws ExternalAPIException {
        Optional<DdboostStorageUnitInfoDetail> storageUnit = getStorageUnit();
        return storageUnit.isPresent();
    }

    public Optional<String> getStorageUnitOwner() throws ExternalAPIException  {
        Optional<DdboostStorageUnitInfoDetail> storageUnit = getStorageUnit();
        // The result is empty when the unit is missing, and also when the unit's user is null,
        // because Optional.map turns a null result into empty.
        return storageUnit.map(DdboostStorageUnitInfoDetail::getUser);
    }

    public DdBoostConnector getDdBoostConnector() {
        return ddBoostConnector;
    }

    public DdBoostRestApi getDdBoostApi() {
        return ddBoostApi;
    }

    public String getCommandId() {
        return commandId;
    }

}
