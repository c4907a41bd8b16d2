/*
 * Runs one DD Boost configuration operation requested over the websocket and sends the outcome
 * back over ServerWsClientEndpoint. Execution builds a LimitQuota from the limit fields and
 * creates a DdBoostConnector from the connection and paging fields. It then authenticates with the
 * admin account. Only after a successful login does DdBoostCmdFactory pick the operation for
 * ddBoostConfigCmdType. That operation's DdBoostConfigResponse, or an OPERATION_FAILED response on
 * ExternalAPIException, is sent, and the connector is disconnected afterwards on both paths.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig;

import eu.jaldato.pelnovo.engine.api.enums.DdBoostConfigCmdType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.commands.DdBoostCmd;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.commands.DdBoostCmdFactory;
import eu.jaldato.pelnovo.engine.websocket.endpoints.ServerWsClientEndpoint;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DdBoostConfigCommand extends WebsocketCommand {
    private static final Logger log = LogManager.getLogger(DdBoostConfigCommand.class);

    /**
     * Connection target and credentials; user and password go into the connector parameters, while
     * adminAccount and adminPassword are what tryAuthApi logs in with.
     */
    private String address;
    private String storageUnit;
    private String user;
    private String password;
    private String adminAccount;
    private String adminPassword;
    private String mountPoint;
    private DdBoostConfigCmdType ddBoostConfigCmdType;

    /**
     * Sizes and units both go into LimitQuota, but DdBoostConnector copies only the two sizes into
     * its parameters.
     */
    private long softLimitSize;
    private String softLimitUnit;
    private long hardLimitSize;
    private String hardLimitUnit;

    /**
     * Paging values handed unchanged to the connector's parameters.
     */
    private int page;
    private int size;

    @Override
    public void execute() {
        LimitQuota quotaLimit = LimitQuota.builder()
                .hardLimit(hardLimitSize).hardLimitUnit(hardLimitUnit)
                .softLimit(softLimitSize).softLimitUnit(softLimitUnit)
                .build();
        // Built outside both try blocks, so an empty or malformed address throws
        // ExternalAPIException out of execute before any response is sent.
        DdBoostConnector ddBoostConnector = new DdBoostConnector(address, storageUnit, user, password,
                adminAccount, adminPassword, page, size, quotaLimit);
        ServerWsClientEndpoint websocketClient = ServerWsClientEndpoint.getInstance();

        // An authentication failure ends the command with a login or connection error result, and
        // tryDisconnect is not called on this path.
        try {
            ddBoostConnector.tryAuthApi();
        } catch (ExternalAPIException e) {
            log.warn("Auth exception {} {}", e.getCode(), e.getMessage());
            websocketClient.sendCommand(new DdBoostConfigResponse(commandId, checkConnectionErrorResult()));
            return;
        }

        try {
            // Both factory creation and the operation itself can throw ExternalAPIException; the
            // catch below handles both.
            DdBoostCmd ddBoostCmd = DdBoostCmdFactory.create(ddBoostConnector, ddBoostConfigCmdType, commandId);
            DdBoostConfigResponse response = ddBoostCmd.execute();

            websocketClient.sendCommand(response);
            // Disconnect comes after the response is sent, and tryDisconnect only logs its own
            // problems, so it cannot change the reported result.
            ddBoostConnector.tryDisconnect();
        } catch (ExternalAPIException ex) {
            // For example, code 500 with message "timeout" gives the details "(500) timeout".
            String exceptionMessage = "(" + ex.getCode() + ") " + ex.getMessage();
            log.error("DDBoost execute error: {} -> {}", ddBoostConfigCmdType.name(), exceptionMessage);
            websocketClient.sendCommand(new DdBoostConfigResponse(commandId, exceptionMessage,
                    DdBoostResult.OPERATION_FAILED.getCode()));
            ddBoostConnector.tryDisconnect();
        }
    }

    /**
     * An auth failure during TEST_USER_CONNECTION maps to USER_LOGIN_ERROR; every other operation
     * type reports CONNECTION_ERROR.
     */
    private DdBoostResult checkConnectionErrorResult() {
        if (ddBoostConfigCmdType == DdBoostConfigCmdType.TEST_USER_CONNECTION) {
            return DdBoostResult.USER_LOGIN_ERROR;
        }
        return DdBoostResult.CONNECTION_ERROR;
    }

    public String getAddress() {
        return address;
    }

    public String getStorageUnit() {
        return storageUnit;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public String getAdminAccount() {
        return adminAccount;
    }

    public String getAdminPassword() {
        return adminPassword;
    }

    public String getMountPoint() {
        return mountPoint;
    }

    public DdBoostConfigCmdType getDdBoostConfigCmdType() {
        return ddBoostConfigCmdType;
    }

    public long getSoftLimitSize() {
        return softLimitSize;
    }

    public String getSoftLimitUnit() {
        return softLimitUnit;
    }

    public long getHardLimitSize() {
        return hardLimitSize;
    }

    public String getHardLimitUnit() {
        return hardLimitUnit;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }
}
