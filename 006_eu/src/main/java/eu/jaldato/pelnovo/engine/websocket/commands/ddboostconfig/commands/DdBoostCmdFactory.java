/*
 * Maps a DdBoostConfigCmdType to the command object that handles it, passing the same connector
 * and command id to each. Nothing runs against the API until execute is called on the returned
 * command. The switch covers ten types. Any other value is logged and rejected with an
 * ExternalAPIException, so a new enum constant needs its own case here before it can be used.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.commands;

import eu.jaldato.pelnovo.engine.api.enums.DdBoostConfigCmdType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.DdBoostConnector;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DdBoostCmdFactory {
    private static final Logger log = LogManager.getLogger(DdBoostCmdFactory.class);

    public static DdBoostCmd create(DdBoostConnector ddBoostConnector, DdBoostConfigCmdType configCmdType, String commandId ) throws ExternalAPIException {
        // A null configCmdType makes the switch itself throw NullPointerException, so the default
        // branch never sees it.
        switch (configCmdType) {
            case CREATE_STORAGE_UNIT:
                return new CreateStorageUnit(ddBoostConnector, commandId);
            case CREATE_USER:
                return new CreateUser(ddBoostConnector, commandId);
            case TEST_ADMIN_CONNECTION:
                return new TestAdminConnection(ddBoostConnector, commandId);
            case TEST_USER_CONNECTION:
                return new TestUserConnection(ddBoostConnector, commandId);
            case GET_USERS:
                return new GetUsers(ddBoostConnector, commandId);
            case GET_STORAGE_UNITS:
                return new GetStorageUnits(ddBoostConnector, commandId);
            case CHECK_STORAGE:
                return new CheckStorageUnit(ddBoostConnector, commandId);
            case GET_STORAGE_OWNER:
                return new StorageUnitOwner(ddBoostConnector, commandId);
            case CHECK_USER:
                return new CheckUser(ddBoostConnector, commandId);
            case CONFIGURE_STORAGE_UNIT:
                return new ConfigureStorageUnit(ddBoostConnector, commandId);
            // This branch is reached by any constant without a case above. It raises an
            // ExternalAPIException, so callers handle it like an API failure.
            default:
                log.error("DdBoostCmdFactory create - unknown command: {} commandId {}", configCmdType, commandId);
                throw new ExternalAPIException("Unknown command " + configCmdType);
        }
    }
}
