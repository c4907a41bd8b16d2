/*
 * Runs requests against a hypervisor's HTTP API only after making sure a client-credentials access
 * token is present and not past its expiry, fetching a new one from "/token" when needed. send is
 * the entry point: it goes through checkTokenAndCall, and on a 401 it clears the token and retries
 * once through refreshTokenAndCall. Every other failure is logged with a host-specific hint and
 * rethrown as ExternalAPIException. The token and its expiry time are instance state shared by all
 * calls made through one sender, and getAuthToken exposes the current token.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.pelnovo.hypervclient.ApiClient;
import eu.pelnovo.hypervclient.ApiException;
import eu.pelnovo.hypervclient.ApiResponse;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

class HypervRequestSender {

    private static final Logger LOGGER = LogManager.getLogger();

    private final ApiClient hypervClient;
    private final Hypervisor hypervisor;
    /**
     * Null means "fetch a token before the next call"; only getAuthenticationToken sets it and
     * only refreshTokenAndCall clears it.
     */
    private String authToken;
    private LocalDateTime authTokenExpirationTime = LocalDateTime.now();

    HypervRequestSender(final ApiClient hypervClient, Hypervisor hypervisor) {
        this.hypervClient = hypervClient;
        this.hypervisor = hypervisor;
    }

    <T> T send(HypervRequest<T> call) {
        try {
            return checkTokenAndCall(call);
        } catch (ApiException e) {
            logApiExceptionMessage(e);
            // Only a 401 gets a retry, and only one: refreshTokenAndCall wraps any second failure
            // without trying again.
            if (e.getCode() == 401) {
                LOGGER.info("Unauthorised (401), but token is not expired. Calling refresh(): {}", getHost());
                return refreshTokenAndCall(call);
            }
            throw new ExternalAPIException(e);
        } catch (NoRouteToHostException e) {
            LOGGER.error("Connection failed, for timeout/no route of Hypervisor {}, please check Communication NIC Address in Hypervisor Settings", getHost());
            throw new ExternalAPIException(e);
        } catch (Exception e) {
            LOGGER.error("Communication failed, please check HyperV-Agent logs on hypervisor {}", getHost());
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Clearing the token makes refreshAuthTokenIfExpired fetch a new one even though the stored
     * expiry time has not passed yet.
     */
    private <T> T refreshTokenAndCall(HypervRequest<T> call) {
        authToken = null;
        try {
            return checkTokenAndCall(call);
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    private <T> T checkTokenAndCall(HypervRequest<T> call) throws IOException, ApiException {
        refreshAuthTokenIfExpired();
        return call.callToProceed();
    }

    private void refreshAuthTokenIfExpired() {
        // A null token covers the first call, since the expiry field starts at construction time
        // and may not have passed yet.
        if (null == authToken || authTokenExpirationTime.isBefore(LocalDateTime.now())) {
            LOGGER.info("Auth token expired, calling refresh(): {}", getHost());
            getAuthenticationToken();
        }
    }

    /**
     * Falls back to the manager password when the stored hypervisor password is null or empty or
     * its lookup throws.
     */
    private String getHvPassword() {
        try {
            String pass = Registry.repo().hypervisor().getPassword(hypervisor.getGuid());
            if (!StringUtils.isEmpty(pass)) {
                return pass;
            }
            LOGGER.info("Hv password is empty. Try read hv taskmanager pass.");
        } catch (Exception ex) {
            LOGGER.info("Cannot read hv password. Try read hv taskmanager pass. {}", ex.getMessage());
        }
        return getHvMgrPassword();
    }

    private String getHvMgrPassword() {
        try {
            return Registry.repo().hypervisorManager().getPassword(hypervisor.getHvManager().getGuid());
        } catch (Exception ex) {
            LOGGER.info("Cannot read hv taskmanager password {}", ex.getMessage());
            // An empty password is still sent, so the Basic header becomes "guid:" and the token
            // endpoint decides whether to reject it.
            return "";
        }
    }

    /**
     * Builds an HTTP Basic header from the Base64 of "guid:password" and POSTs the form field
     * grant_type=client_credentials to "/token", then stores the returned token and its absolute
     * expiry.
     */
    private void getAuthenticationToken() {
        Map<String, String> localVarHeaderParams = new HashMap<>();
        localVarHeaderParams.put("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString(String.format("%s:%s", hypervisor.getGuid(), getHvPassword()).getBytes()));
        localVarHeaderParams.put("Content-Type", "application/x-www-form-urlencoded");
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("grant_type", "client_credentials");
        try {
            // The timestamp is taken before the request, so the computed expiry falls slightly
            // early rather than late; for example, expires_in 3600 gives send time plus one hour.
            LocalDateTime refreshTokenTimestamp = LocalDateTime.now();
            Call tokenCall = hypervClient.buildCall("/token", "POST", new ArrayList<>(), null, null, localVarHeaderParams,
                    postParams, new String[0], null);

            final ApiResponse<JsonObject> response = hypervClient.execute(tokenCall, new TypeToken<JsonObject>() {}.getType());
            // A missing "expires_in" or "access_token" field causes a NullPointerException, which
            // the generic handler wraps in ExternalAPIException.
            int expiresIn = response.getData().get("expires_in").getAsInt();
            authTokenExpirationTime = refreshTokenTimestamp.plusSeconds(expiresIn);
            // Gson's JsonElement.toString returns the JSON text including the surrounding quotes,
            // so every double quote is stripped to get the bare token.
            authToken = response.getData().get("access_token").toString().replaceAll("\"","");
        } catch (ApiException e) {
            logApiExceptionMessage(e);
            throw new ExternalAPIException(e);
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    private static void logApiExceptionMessage(ApiException e) {
        LOGGER.error("ApiException.\nMessage: {}\nError code: {}\nResponse body: {}",
                getStringOrEmpty(e.getMessage()),
                e.getCode(),
                getStringOrEmpty(e.getResponseBody()));
    }

    @NotNull
    private static String getStringOrEmpty(String value) {
        return Optional.ofNullable(value)
                .orElse("");
    }

    private String getHost() {
        // Guards log messages so that a missing hypervisor or host never causes an exception
        // inside an error path.
        if (hypervisor == null) {
            return "";
        }
        String host = hypervisor.getHost();
        return host != null ? host : "";
    }

    public String getAuthToken() {
        return authToken;
    }
}
