/*
 * Wraps a generated REST client for a DD Boost service. The constructor points the auth, user and
 * storage-unit API objects at one shared ApiClient built from the given URL. ddBoostConnect logs
 * in and stores the auth token and system id read from the response headers, and each later user
 * or storage-unit call passes both stored values, so ddBoostConnect must succeed first. Every
 * public call rethrows the client's ApiException as ExternalAPIException with its message and
 * code. The list calls turn each returned record into a JSON string and return the strings with
 * the paging info in a PagingResult.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models.DDBoostStorageUnit;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models.DDBoostUser;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models.DdBoostScriptParameters;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models.PagingResult;
import eu.pelnovo.ddboostclient.ApiClient;
import eu.pelnovo.ddboostclient.ApiException;
import eu.pelnovo.ddboostclient.ApiResponse;
import eu.pelnovo.ddboostclient.api.AuthApi;
import eu.pelnovo.ddboostclient.api.DdboostStorageUnitsApi;
import eu.pelnovo.ddboostclient.api.SystemApi;
import eu.pelnovo.ddboostclient.api.UsersApi;
import eu.pelnovo.ddboostclient.model.AuthInfo;
import eu.pelnovo.ddboostclient.model.DdboostStorageUnitCreate;
import eu.pelnovo.ddboostclient.model.DdboostStorageUnitInfo;
import eu.pelnovo.ddboostclient.model.DdboostStorageUnitInfoDetail;
import eu.pelnovo.ddboostclient.model.DdboostStorageUnitInfos;
import eu.pelnovo.ddboostclient.model.DdboostStorageUnitModify;
import eu.pelnovo.ddboostclient.model.QuotaConfig;
import eu.pelnovo.ddboostclient.model.ServiceStatus;
import eu.pelnovo.ddboostclient.model.UserCreate;
import eu.pelnovo.ddboostclient.model.UserInfo;
import eu.pelnovo.ddboostclient.model.UserInfoDetail;
import eu.pelnovo.ddboostclient.model.UserInfos;
import eu.pelnovo.ddboostclient.model.UserRole;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("ALL")
public class DdBoostRestApi {
    private static final Logger log = LogManager.getLogger(DdBoostRestApi.class);
    /**
     * Null is passed for every optional argument of the generated API calls, and it is also the
     * cleared state of the token and system id.
     */
    private static final String EMPTY_API_VALUE = null;
    /**
     * Sent as the maximum days between password changes for every user created through createUser.
     */
    private static final long MAX_DAYS_BETWEEN_CHANGE_PASSWORD = 99999;
    /**
     * Page size used for list requests when the caller's size is below 1.
     */
    private static final int DEFAULT_SIZE = 25;
    /**
     * Both list requests sort their results by this field.
     */
    private static final String SORT_NAME_FIELD = "name";
    private final AuthApi authApi = new AuthApi();
    private final UsersApi usersApi = new UsersApi();
    private final DdboostStorageUnitsApi ddboostStorageUnitsApi = new DdboostStorageUnitsApi();
    /**
     * Holds the session token and system id from the last successful connect, or null before a
     * connect or after a failed one; every user and storage-unit request reads both.
     */
    private String X_DD_AUTH_TOKEN;
    private String SYSTEM_ID;
    private final String basePath;


    public DdBoostRestApi(URL ddboostUrl) {
        SystemApi systemApi = new SystemApi();
        ApiClient apiClient = new ApiClient();
        basePath = ddboostUrl.toString();
        apiClient.setBasePath(basePath);
        authApi.setApiClient(apiClient);
        systemApi.setApiClient(apiClient);
        usersApi.setApiClient(apiClient);
        ddboostStorageUnitsApi.setApiClient(apiClient);
    }

    public ServiceStatus ddBoostConnect(AuthInfo authInfo) throws ExternalAPIException {
        // Clearing first means a failed login leaves no token from an earlier session, so
        // ddDisconnectIfNeeded will not try to log out with it.
        cleanApiAuthParameters();
        try {
            // The WithHttpInfo variant is used because the token and system id come back in
            // response headers rather than in the body.
            ApiResponse<ServiceStatus> response = authApi.auth10ResourcePostWithHttpInfo(authInfo);
            setApiAuthParameters(response);
            return response.getData();
        } catch (ApiException ex) {
            throw new ExternalAPIException(ex, ex.getMessage(), ex.getCode());
        }
    }

    private void cleanApiAuthParameters() {
        X_DD_AUTH_TOKEN = EMPTY_API_VALUE;
        SYSTEM_ID = EMPTY_API_VALUE;
    }

    private void setApiAuthParameters(ApiResponse<ServiceStatus> response) {
        final Map<String, List<String>> headers = response.getHeaders();
        X_DD_AUTH_TOKEN = getValueWithoutBrackets(headers, "X-DD-AUTH-TOKEN");
        SYSTEM_ID = getValueWithoutBrackets(headers, "X-DD-UUID");
    }

    /**
     * Each header maps to a list of values, and the list's toString is stripped of brackets: a
     * header list holding abc123 prints as "[abc123]" and becomes "abc123". A missing map or
     * header gives null.
     */
    private String getValueWithoutBrackets(Map<String, List<String>> headers, String valueName) {
        if (headers == null)
            return EMPTY_API_VALUE;
        final List<String> value = headers.get(valueName);
        if (value == null)
            return EMPTY_API_VALUE;
        return removeBrackets(value.toString());
    }

    private String removeBrackets(String value) {
        if (value == null)
            return EMPTY_API_VALUE;
        // Every bracket character in the text is removed, including any inside a value, and two
        // values would come out joined as "a, b".
        return value.replace("[", "").replace("]", "");
    }

    /**
     * Logs out and returns the service status only when a token is present; with no token it makes
     * no request and returns an empty Optional.
     */
    public Optional<ServiceStatus> ddDisconnectIfNeeded() throws ExternalAPIException {
        try {
            if (!StringUtils.isEmpty(X_DD_AUTH_TOKEN))
                return Optional.of(authApi.auth10ResourceDelete(EMPTY_API_VALUE, X_DD_AUTH_TOKEN));
        } catch (ApiException ex) {
            throw new ExternalAPIException(ex, ex.getMessage(), ex.getCode());
        }
        return Optional.empty();
    }

    /**
     * Reads a single user by name under the stored system id and token.
     */
    public UserInfoDetail getUser(String userName) throws ExternalAPIException {
        try {
            return usersApi.usersId10ResourceGet(SYSTEM_ID, userName, EMPTY_API_VALUE, X_DD_AUTH_TOKEN, EMPTY_API_VALUE, EMPTY_API_VALUE);
        } catch (ApiException ex) {
            throw new ExternalAPIException(ex, ex.getMessage(), ex.getCode());
        }
    }

    /**
     * Reads a single storage unit by name under the stored system id and token.
     */
    public DdboostStorageUnitInfoDetail getStorageUnit(String storageName) throws ExternalAPIException {
        try {
            return ddboostStorageUnitsApi.ddboostStorageUnitsId10ResourceGet(SYSTEM_ID, storageName, EMPTY_API_VALUE, X_DD_AUTH_TOKEN, EMPTY_API_VALUE, EMPTY_API_VALUE);
        } catch (ApiException ex) {
            throw new ExternalAPIException(ex, ex.getMessage(), ex.getCode());
        }
    }

    public UserInfo createUser(String userName, String password, UserRole role) throws ExternalAPIException {
        // The defaults set no forced password change and the long change interval, and then the
        // caller's name, password and role are applied.
        UserCreate newUser = getCreateUserWithDefaults();
        newUser.name(userName);
        newUser.password(password);
        newUser.role(role);
        try {
            return usersApi.users10ResourcePost(SYSTEM_ID, newUser, EMPTY_API_VALUE, X_DD_AUTH_TOKEN, EMPTY_API_VALUE);
        } catch (ApiException ex) {
            throw new ExternalAPIException(ex, ex.getMessage(), ex.getCode());
        }
    }


    /**
     * The quota object carries the hard and soft limits exactly as given, with no check that soft
     * is below hard.
     */
    public DdboostStorageUnitInfo createStorageUnit(String storageUnitName, String user, long hardLimit, long softLimit) throws ExternalAPIException {
        QuotaConfig quotaConfig = new QuotaConfig();
        quotaConfig.setHardLimit(hardLimit);
        quotaConfig.setSoftLimit(softLimit);
        DdboostStorageUnitCreate newStorageUnit = new DdboostStorageUnitCreate();
        newStorageUnit.name(storageUnitName);
        newStorageUnit.user(user);
        newStorageUnit.quotaConfig(quotaConfig);
        try {
            return ddboostStorageUnitsApi.ddboostStorageUnits10ResourcePost(SYSTEM_ID, newStorageUnit, EMPTY_API_VALUE, X_DD_AUTH_TOKEN);
        } catch (ApiException ex) {
            throw new ExternalAPIException(ex, ex.getMessage(), ex.getCode());
        }
    }

    public DdboostStorageUnitInfo configureStorageUnit(String storageUnitName, String user) throws ExternalAPIException {
        // Only the user is set on the modify request sent for the named storage unit.
        DdboostStorageUnitModify modifiedStorageUnit = new DdboostStorageUnitModify();
        modifiedStorageUnit.setUser(user);
        try {
            return ddboostStorageUnitsApi.ddboostStorageUnitsId10ResourcePut(SYSTEM_ID, storageUnitName, modifiedStorageUnit, EMPTY_API_VALUE, X_DD_AUTH_TOKEN);
        } catch (ApiException ex) {
            throw new ExternalAPIException(ex, ex.getMessage(), ex.getCode());
        }
    }


    /**
     * Requests one page of users sorted by name, using the caller's page and a checked size.
     */
    public PagingResult getUsers(final DdBoostScriptParameters parameters) throws ExternalAPIException {
        final UserInfos usersResponse;
        try {
            usersResponse = usersApi.users10ResourceGet(SYSTEM_ID, EMPTY_API_VALUE, X_DD_AUTH_TOKEN,
                    parameters.getPage(), checkSize(parameters.getSize()), SORT_NAME_FIELD, EMPTY_API_VALUE, EMPTY_API_VALUE, EMPTY_API_VALUE);
        } catch (ApiException ex) {
            throw new ExternalAPIException(ex, ex.getMessage(), ex.getCode());
        }
        // A null response or a null user list gives an empty PagingResult instead of an error.
        if (usersResponse == null || usersResponse.getUser() == null) {
            return new PagingResult();
        }
        // Records that are null, have no name, or fail to serialize are dropped, so the list can
        // be shorter than the page size while the paging info still describes the full page.
        List<String> apiResponseList = usersResponse.getUser()
                .stream()
                .map(this::mapUsersFromResponse)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());
        return new PagingResult(apiResponseList, usersResponse.getPagingInfo());
    }

    /**
     * Works the same way as getUsers, but over storage units.
     */
    public PagingResult getStorageUnits(DdBoostScriptParameters parameters) throws ExternalAPIException {
        final DdboostStorageUnitInfos storagesResponse;
        try {
            storagesResponse = ddboostStorageUnitsApi.ddboostStorageUnits10ResourceGet(SYSTEM_ID, EMPTY_API_VALUE, X_DD_AUTH_TOKEN, parameters.getPage(), checkSize(parameters.getSize()),
                    SORT_NAME_FIELD, EMPTY_API_VALUE, EMPTY_API_VALUE, EMPTY_API_VALUE);
        } catch (ApiException ex) {
            throw new ExternalAPIException(ex, ex.getMessage(), ex.getCode());
        }
        if (storagesResponse == null || storagesResponse.getStorageUnits() == null) {
            return new PagingResult();
        }
        List<String> apiResponseList = storagesResponse.getStorageUnits()
                .stream()
                .map(this::mapStoragesFromResponse)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());

        return new PagingResult(apiResponseList, storagesResponse.getPagingInfo());
    }

    /**
     * Returns empty for a null or nameless record, and otherwise returns the JSON of a DDBoostUser
     * built from it. A new ObjectMapper is created for each record.
     */
    private Optional<String> mapUsersFromResponse(UserInfo user) {
        if (user == null || StringUtils.isEmpty(user.getName())) {
            return Optional.empty();
        }
        try {
            ObjectMapper mapper = new ObjectMapper();
            DDBoostUser ddBoostUser = new DDBoostUser(user);
            return Optional.of(mapper.writeValueAsString(ddBoostUser));
        } catch (JsonProcessingException e) {
            log.warn("Map user object exception {}", e.getMessage());
            return Optional.empty();
        }
    }

    /**
     * Returns empty for a null or nameless storage unit, and otherwise returns the JSON of a
     * DDBoostStorageUnit built from it.
     */
    private Optional<String> mapStoragesFromResponse(DdboostStorageUnitInfo storageUnit) {
        if (storageUnit == null || StringUtils.isEmpty(storageUnit.getName())) {
            return Optional.empty();
        }
        try {
            ObjectMapper mapper = new ObjectMapper();
            DDBoostStorageUnit ddBoostStorageUnit = new DDBoostStorageUnit(storageUnit);
            return Optional.of(mapper.writeValueAsString(ddBoostStorageUnit));
        } catch (JsonProcessingException e) {
            log.warn("Map storage object exception {}", e.getMessage());
            return Optional.empty();
        }
    }

    private UserCreate getCreateUserWithDefaults() {
        UserCreate userCreate = new UserCreate();
        userCreate.setForcePasswordChange(false);
        userCreate.setMaxDaysBetweenChange(MAX_DAYS_BETWEEN_CHANGE_PASSWORD);
        return userCreate;
    }

    /**
     * A size of 0 or -5 becomes 25, and 10 stays 10. There is no upper bound.
     */
    private int checkSize(int size) {
        if (size < 1)
            return DEFAULT_SIZE;
        return size;
    }

    /**
     * Returns the URL string given to the constructor.
     */
    public String getBasePath() {
        return basePath;
    }
}
