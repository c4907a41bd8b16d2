/*
 * Gives static access to user accounts on the remote service: reading, listing, creating,
 * updating, changing settings, password and active state, and deleting. Each method builds a
 * request model, either through the mapper or by hand, makes one client call and maps any response
 * back to a domain object, rethrowing ApiException as APIErrorException. Every method that changes
 * an existing user is synchronized on the class, so those changes never run concurrently through
 * this class; get, list and create are not locked.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.AppUser;
import eu.jaldato.pelnovo.core.domain.AppUserSettings;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.AppUserMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.AppUserControllerApi;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.SingleAttributeBatchUpdate;
import io.swagger.client.model.StringDTO;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class AppUserController {

    private static final AppUserControllerApi API = new AppUserControllerApi();
    private static final AppUserMapper MAP = Mappers.getMapper(AppUserMapper.class);

    public static AppUser get(String guid) {
        try {
            return MAP.toDomain(API.getUser(guid));
        } catch(ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<AppUser> list() {
        try {
            return MAP.toDomains(API.listUsers(null,
                    null, null,null, null, null,
                    null, null));
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static AppUser create(AppUser appUser) {
        try {
            return MAP.toDomain(API.createUser(MAP.toNewUserRequest(appUser)));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public synchronized static AppUser update(AppUser appUser) {
        try {
            // Creation and update use different request mappings, and here the guid from the user
            // object selects the record to replace.
            return MAP.toDomain(API.updateUser(appUser.getGuid(), MAP.toUpdateRequest(appUser)));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * This overload of update targets the user's settings, and the owning user is named by the
     * guid argument rather than read from the settings object.
     */
    public synchronized static AppUserSettings update(String guid, AppUserSettings appUserSettings) {
        try {
            return MAP.toDomain(API.setUserSettings(guid, MAP.toUpdateRequest(appUserSettings)));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public synchronized static void changePassword(String guid, String password) {
        // The password travels as the value of a single-string body object.
        StringDTO body = new StringDTO();
        body.setValue(password);
        try {
            API.changeUserPassword(guid, body);
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public synchronized static void changeActiveState(String guid, boolean activeState) {
        SingleAttributeBatchUpdate updateBody = new SingleAttributeBatchUpdate();
        // The flag is sent as the text "true" or "false" inside a batch body whose entity list
        // holds just this user, identified by guid alone and with no name set.
        updateBody.setValue(Boolean.toString(activeState));
        updateBody.setEntities(List.of(new NameAndGuid().guid(guid)));
        try {
            API.batchChangeActiveState(updateBody);
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public synchronized static void delete(String guid) {
        try {
            API.deleteUser(guid);
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
