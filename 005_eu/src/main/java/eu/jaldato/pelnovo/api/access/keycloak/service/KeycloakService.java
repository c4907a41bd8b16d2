/*
 * Logs users in against Keycloak along two paths, chosen by whether a token is supplied. With
 * login and password it gets an access token from the Keycloak server, reads the user name from
 * the token payload, finds or creates the AppUser by login and opens a requester session. With a
 * token it first checks it against the configured certificate, then finds or creates the user by
 * the token's subject, without opening a session. Users not yet stored are built by KeycloakMapper
 * from the token's name fields and saved through LegacyAppUserService.
 */
package eu.jaldato.pelnovo.api.access.keycloak.service;

import static eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode.KEYCLOAK_INVALID_TOKEN;
import static eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode.KEYCLOAK_INVALID_TOKEN_FORMAT;
import static jakarta.ws.rs.core.Response.Status.UNAUTHORIZED;
import static org.apache.commons.lang3.StringUtils.isNotBlank;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.api.access.appuser.AppUser;
import eu.jaldato.pelnovo.api.access.appuser.LegacyAppUserRepository;
import eu.jaldato.pelnovo.api.access.appuser.LegacyAppUserService;
import eu.jaldato.pelnovo.api.access.keycloak.validation.usecase.KeycloakValidationResult;
import eu.jaldato.pelnovo.api.access.keycloak.validation.usecase.ValidateKeycloakTokenUseCase;
import eu.jaldato.pelnovo.api.access.session.service.RequesterSessionService;
import eu.jaldato.pelnovo.api.dto.keycloak.JwtToken;
import eu.jaldato.pelnovo.api.globalsettings.application.query.dto.AuthSettingsSessionResponseDto;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.kernel.exception.classes.UnauthorizedException;

import eu.jaldato.pelnovo.api.mappers.KeycloakMapper;
import eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Objects;

import javax.net.ssl.SSLContext;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.lang3.StringUtils;
import org.keycloak.admin.client.Keycloak;

@Log4j2
@ApplicationScoped
public class KeycloakService {

    @Inject
    LegacyAppUserRepository userDAO;

    @Inject
    LegacyAppUserService userService;

    @Inject
    RequesterSessionService requesterSessionService;

    @Inject
    AuditLogAdapter auditLogAdapter;

    @Inject
    KeycloakMapper mapper;

    @Inject
    ValidateKeycloakTokenUseCase tokenValidator;

    /**
     * Null arguments make init use the JVM's default key managers, trust managers and random
     * source; a missing TLS provider or an init failure becomes an ApiException with
     * KEYCLOAK_INVALID_SSL.
     */
    private SSLContext getSSLContext() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");

            sc.init(null, null, null);
            return sc;
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            throw new ApiException(e, ResultCode.KEYCLOAK_INVALID_SSL);
        }
    }

    /**
     * Reads the payload without checking the signature; loginWithToken calls validate before
     * reaching this.
     */
    public JwtToken decodeToken(String token) {
        if (StringUtils.isEmpty(token)) {
            throw new ApiException(KEYCLOAK_INVALID_TOKEN, "Token is empty");
        }

        // split drops trailing empty parts, so "a.b." yields two parts and fails here while
        // "a.b.c" passes; a JWT has header, payload and signature.
        String[] tokenParts = token.split("\\.");
        if (tokenParts.length != 3) {
          log.error("Invalid token format");
          throw new ApiException(KEYCLOAK_INVALID_TOKEN_FORMAT);
        }

        // The payload is URL-safe Base64; malformed input throws IllegalArgumentException from the
        // decoder, which the catch below does not handle.
        Base64.Decoder decoder = Base64.getUrlDecoder();
        String tokenBody = new String(decoder.decode(tokenParts[1]));
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            // Unknown claims are ignored, so only the fields JwtToken declares are filled.
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            return objectMapper.readValue(tokenBody, JwtToken.class);
        } catch (JsonProcessingException e) {
            throw new ApiException(e);
        }
    }

    /**
     * Matches the token's user name against the stored login; a newly created user keeps the given
     * password.
     */
    private AppUser findMatchingKeycloakUserOrCreateNew(String password, JwtToken decodedToken) {
        AppUser user = userDAO.getByLogin(decodedToken.getUserName());
        if(Objects.isNull(user)) {
            return createNewUserBasedOnKeycloakToken(password, decodedToken);
        } else {
            log.info("Found user: {}", user);
            return user;
        }
    }

    private AppUser createNewUserBasedOnKeycloakToken(String password, JwtToken decodedToken) {
        // A token with a blank user name cannot be mapped to a login, so it is refused with 401
        // instead of creating a user.
        if (isNotBlank(decodedToken.getUserName())) {
            log.warn("Could not find user: {}. Creating new", decodedToken.getUserName());
            return saveUser(mapper.createKeycloakUser(decodedToken.getGivenName(), decodedToken.getFamilyName(),
                    decodedToken.getUserName(), password, decodedToken.getSub()));
        } else {
            throw new UnauthorizedException(UNAUTHORIZED, ResultCode.KEYCLOAK_INVALID_TOKEN);
        }
    }

    private AppUser saveUser(AppUser user) {
        AppUser createdUser = userService.create(user);
        log.info("Created new user: {}", createdUser.getLogin());
        return createdUser;
    }

    public KeycloakValidationResult validate(String token, String certificate) {
        KeycloakValidationResult result = tokenValidator.validate(token, certificate);
        log.info("JWT validated successfully. Payload: {}", result.payload());
        return result;
    }

    /**
     * A null, empty or whitespace token selects the credentials path; any other value is treated
     * as a token, and login and password are then ignored.
     */
    public AppUser loginKeycloakUser(String login, String password, String token, AuthSettingsSessionResponseDto authSettings) {
        if (StringUtils.isBlank(token)) {
            return loginWithCredentials(login, password, authSettings);
        } else {
            return loginWithToken(token, authSettings);
        }
    }

    private AppUser loginWithToken(String token, AuthSettingsSessionResponseDto authSettings) {
        // The certificate comes from the auth settings; a failed result is written to the audit
        // log before the request is rejected.
        KeycloakValidationResult validationResult = validate(token, authSettings.getKeycloakCert());
        if (!validationResult.success()) {
            auditLogAdapter.log("Provided token is incorrect");
            throw new ApiException(KEYCLOAK_INVALID_TOKEN);
        }
        JwtToken decodedToken = decodeToken(token);
        // Looks up by external id, the token subject, not by login as the credentials path does; a
        // new user gets an empty password.
        AppUser user = userDAO.getByExternalId(decodedToken.getSub());
        if (Objects.isNull(user)) {
            return createNewUserBasedOnKeycloakToken("", decodedToken);
        }
        return user;
    }

    private AppUser loginWithCredentials(String login, String password, AuthSettingsSessionResponseDto authSettings) {
        String token = authorizeKeycloakUser(login, password, authSettings);
        JwtToken decodedToken = decodeToken(token);
        log.info("Logged as {} to keycloak. Trying to find matching user", decodedToken.getUserName());
        AppUser appUser = findMatchingKeycloakUserOrCreateNew(password, decodedToken);
        // The session is bound to the Keycloak access token just obtained.
        requesterSessionService.createSession(null, appUser, token);
        return appUser;
    }

    /**
     * Package-private so the proxy can forward it; a client is built on every call from the server
     * URL, realm, client id and secret in the settings.
     */
    String authorizeKeycloakUser(String login, String password, AuthSettingsSessionResponseDto authSettings) {
            Keycloak keycloak = Keycloak.getInstance(authSettings.getKeycloakServerUrl(),
                    authSettings.getKeycloakRealm(), login, password, authSettings.getKeycloakResource(), authSettings.getKeycloakSecret(), getSSLContext());

            // Any failure while fetching the token, checked or not, becomes
            // KEYCLOAK_CONNECTION_FAILED, and the finally closes the client in both cases; a
            // failure inside getInstance occurs before the try and is neither wrapped nor followed
            // by close.
            try {
                return keycloak.tokenManager().getAccessToken().getToken();
            } catch (Exception e) {
                throw new ApiException(e, ResultCode.KEYCLOAK_CONNECTION_FAILED);
            } finally {
                keycloak.close();
            }
    }
}
