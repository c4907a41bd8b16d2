/*
 * Wraps the DD Boost REST API for one request. The constructor normalises the caller's address
 * into a host and port, then packs them with credentials, paging and quota sizes into
 * DdBoostScriptParameters. It builds a DdBoostRestApi on an https base URL from those parameters.
 * Callers then authenticate with tryAuthApi, work through the getters, and finish with
 * tryDisconnect, which logs rather than throws ExternalAPIException. An empty or unparseable
 * address makes the constructor throw ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models.DdBoostScriptParameters;
import eu.pelnovo.ddboostclient.model.AuthInfo;
import eu.pelnovo.ddboostclient.model.ServiceStatus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DdBoostConnector {
    private static final Logger log = LogManager.getLogger(DdBoostConnector.class);
    private static final int REST_API_PORT = 3009;
    private static final String REST_API_PROTOCOL = "https";
    /**
     * tryAuthApi compares against this with Objects.equals, so a null result code from the service
     * also counts as failure.
     */
    private static final int SUCCESS_CODE = DdBoostResult.SUCCESS.getCode();

    /**
     * Each public constant below is this prefix followed by digits, giving the text of a code
     * field as it would appear in JSON output.
     */
    private static final String CODE_SEPARATOR = "\"code\": ";
    public static final String USER_NOT_FOUND_CODE = CODE_SEPARATOR + "5049";
    public static final String STORAGE_NOT_FOUND_CODE = CODE_SEPARATOR + "5474";
    public static final String STORAGE_USER_NOT_FOUND_CODE = CODE_SEPARATOR + "5037";

    private final DdBoostRestApi ddBoostApi;
    private final DdBoostScriptParameters ddBoostParameters;

    public DdBoostConnector(String address, String storageUnit, String user, String password, String adminAccount,
                            String adminPassword, int page, int size, LimitQuota limitQuota) {

        // Host and port come from the same normalised address; the protocol is always https,
        // whatever scheme the caller typed.
        this.ddBoostParameters = DdBoostScriptParameters.builder()
                .address(getRestApiHostName(address))
                .storageUnit(storageUnit)
                .user(user)
                .password(password)
                .adminAccount(adminAccount)
                .adminPassword(adminPassword)
                .port(getRestApiPort(address))
                .protocol(REST_API_PROTOCOL)
                .page(page)
                .size(size)
                .softLimitSize(limitQuota.getSoftLimit())
                .hardLimitSize(limitQuota.getHardLimit())
                .build();
        // Must run after ddBoostParameters is assigned, because getDdBoostRestApi reads protocol,
        // address and port from it.
        this.ddBoostApi = getDdBoostRestApi();
    }

    /**
     * Logs in with the admin account, not user and password; any status code other than SUCCESS
     * becomes an ExternalAPIException carrying the service's details and code.
     */
    public void tryAuthApi() throws ExternalAPIException {
        AuthInfo authInfo = new AuthInfo();
        authInfo.setUsername(ddBoostParameters.getAdminAccount());
        authInfo.setPassword(ddBoostParameters.getAdminPassword());

        log.info("Trying to connect DDBoost. Rest api address: {} user name: {}",
                ddBoostApi.getBasePath(), authInfo.getUsername());
        ServiceStatus result = ddBoostApi.ddBoostConnect(authInfo);
        if (!Objects.equals(result.getCode(), SUCCESS_CODE)) {
            throw new ExternalAPIException(result.getDetails(), result.getCode());
        }
    }

    /**
     * Cleanup that does not fail the caller: a returned status is logged at warn, and an
     * ExternalAPIException from the disconnect is logged and swallowed.
     */
    public void tryDisconnect() {
        try {
            Optional<ServiceStatus> disconnectResult = ddBoostApi.ddDisconnectIfNeeded();
            if (disconnectResult.isPresent()) {
                ServiceStatus result = disconnectResult.get();
                log.warn("DDBoost rest api disconnect info: {} {}", result.getCode(), result.getDetails());
            }
        } catch (ExternalAPIException ex) {
            log.warn("DDBoost rest api disconnect error: {} {}", ex.getCode(), ex.getMessage());
        }
    }

    private DdBoostRestApi getDdBoostRestApi() {
        try {
            URL addr = new URL(
                    ddBoostParameters.getProtocol(),
                    ddBoostParameters.getAddress(),
                    ddBoostParameters.getPort(),
                    ""
            );
            return new DdBoostRestApi(addr);
        } catch (MalformedURLException e) {
            // Wraps the checked MalformedURLException in ExternalAPIException, so callers do not
            // have to declare it.
            throw new ExternalAPIException(e);
        }
    }

    private String getRestApiHostName(String apiAddress) {
        try {
            URL restApiUrl = new URL(getApiAddressWithProtocol(apiAddress));
            return restApiUrl.getHost();
        } catch (MalformedURLException e) {
            throw new ExternalAPIException("Wrong API URL: " + apiAddress);
        }
    }

    /**
     * Parsing the same string already succeeded for the host, so the catch fallback to 3009 only
     * matters if this is called alone.
     */
    private int getRestApiPort(String apiAddress) {
        try {
            URL addrUrl = new URL(getApiAddressWithProtocol(apiAddress));
            int addrPort = addrUrl.getPort();

            if (addrPort != -1)
                return addrPort;

            return REST_API_PORT;
        } catch (MalformedURLException e) {
            return REST_API_PORT;
        }
    }

    private String getApiAddressWithProtocol(String apiAddress) {
        if (StringUtils.isEmpty(apiAddress))
            throw new ExternalAPIException("API address cannot be empty");

        String apiUrlStr = apiAddress.toLowerCase().trim();
        if (apiUrlStr.startsWith("https://") ||
                apiUrlStr.startsWith("http://"))
            return apiUrlStr;

        return "https://" + apiUrlStr;
    }

    public DdBoostRestApi getDdBoostApi() {
        return ddBoostApi;
    }

    public DdBoostScriptParameters getDdBoostParameters() {
        return ddBoostParameters;
    }
}
