/*
 * Wraps the generated credential API in static calls that map between domain objects and swagger
 * models and turn every ApiException into an APIErrorException. get combines the credential record
 * and its password, which come from two separate requests. WinRM settings have no generated
 * method, so they are fetched with a hand-built GET through the same ApiClient, and are reported
 * as null when native remote Windows operations are disabled or the server answers 404.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.WinRmSettings;
import eu.jaldato.pelnovo.engine.api.mapper.CredentialMapper;
import eu.jaldato.pelnovo.engine.remote.powershell.NativeRemoteWindowsOperationsRouter;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Pair;
import io.swagger.client.api.CredentialControllerApi;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.StringDTO;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

@Deprecated
class CredentialController {

    /**
     * The generated API and the MapStruct mapper are shared by all static methods.
     */
    private static final CredentialControllerApi API = new CredentialControllerApi();
    private static final CredentialMapper MAP = Mappers.getMapper(CredentialMapper.class);

    public static CredentialDetails create(final Credential credential) {
        try {
            return API.createCredential(MAP.toCreateRequest(credential));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void updatePassword(final String guid, final String password) {
        try {
            StringDTO body = new StringDTO();
            body.setValue(password);
            API.setPassword(guid, body);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static Credential get(final String guid) {
        try {
            // Makes two requests, credential then password; a failure in either surfaces as
            // APIErrorException and no partial result is returned.
            return MAP.toDomain(API.getCredential(guid), API.getPassword(guid).getValue());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static WinRmSettings getWinRmSettings(final String guid) {
        // When the router is disabled no request is sent at all, so null means either disabled or
        // not found.
        if (!NativeRemoteWindowsOperationsRouter.createProd().isEnabled()) {
            return null;
        }

        try {
            return requestWinRmSettings(guid);
        } catch (ApiException e) {
            if (e.getCode() == 404) {
                return null; // just missing entity
            }
            throw new APIErrorException(e);
        }
    }

    /**
     * Builds the request as the generated methods do: the guid is escaped into the path, there are
     * no query, header, cookie or form params and no auth names, so only the client's default
     * headers, such as a Cookie, go with it.
     */
    private static WinRmSettings requestWinRmSettings(String guid) throws ApiException {
        ApiClient apiClient = API.getApiClient();
        Object localVarPostBody = null;
        
        // create path and map variables
        String localVarPath = "/credential/{guid}/winrm-settings".replace("{" + "guid" + "}", apiClient.escapeString(guid));

        // query params
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarCookieParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

        final String[] localVarContentTypes = {
            
        };
        // The empty content-type list lets the client choose its own default for this bodyless
        // GET.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[] {  };


        GenericType<WinRmSettings> localVarReturnType = new GenericType<WinRmSettings>() {};
        return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarCookieParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);        
    }

    public static String getSshKeyForUpdate(final String guid) {
        try {
            return MAP.toString(API.getSshKey(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private CredentialController() {}
}
