/*
 * Static wrappers around the generated AppUserControllerApi client for reading, listing, creating,
 * updating, activating or deactivating, and deleting users, and for setting user settings and
 * passwords. Each method maps the domain object to a request through the shared MapStruct mapper
 * and makes one remote call. It then maps the response back to a domain object. Any ApiException
 * is rethrown as APIErrorException, which must be unchecked because no method declares it.
 * AppUserRepository.Production forwards each of its calls here.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.AppUser;
import eu.jaldato.pelnovo.engine.api.domain.AppUserSettings;
import eu.jaldato.pelnovo.engine.api.mapper.AppUserMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.AppUserControllerApi;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.SingleAttributeBatchUpdate;
import io.swagger.client.model.StringDTO;

import java.util.List;
import java.util.Set;

import org.mapstruct.factory.Mappers;

@Deprecated
class AppUserController {

    /**
     * One client instance is created when the class initializes and serves every call of every
     * method here.
     */
    private static final AppUserControllerApi API = new AppUserControllerApi();
    /**
     * MapStruct supplies the generated AppUserMapper implementation, which is used in both
     * directions: to request bodies and back to domain objects.
     */
    private static final AppUserMapper MAP = Mappers.getMapper(AppUserMapper.class);

    public static AppUser get(String guid) {
        try {
            return MAP.toDomain(API.getUser(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<AppUser> list() {
        try {
            // Passes null for all eight arguments of listUsers.
            return MAP.toDomains(API.listUsers(null, null, null, null, null, null, null, null));
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static AppUser create(AppUser appUser) {
        try {
            return MAP.toDomain(API.createUser(MAP.toNewUserRequest(appUser)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Static synchronized methods all lock the AppUserController class, so this update, the
     * settings update, changePassword, changeActiveState and delete run one at a time across
     * threads. get, list and create do not take that lock.
     */
    public static synchronized AppUser update(AppUser appUser) {
        try {
            // The path guid is read from the passed user, so it must be set there.
            return MAP.toDomain(API.updateUser(appUser.getGuid(), MAP.toUpdateRequest(appUser)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static synchronized AppUserSettings update(String guid, AppUserSettings settings) {
        try {
            return MAP.toDomain(API.setUserSettings(guid, MAP.toUpdateRequest(settings)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static synchronized void changePassword(String guid, String password) {
        try {
            var body = new StringDTO();
            body.setValue(password);
            API.changeUserPassword(guid, body);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static synchronized void changeActiveState(String guid, String activeState) {
        try {
            // Only the exact strings true, TRUE, t and 1 count as active; True or yes, for
            // example, give false. A null activeState makes the immutable set's contains throw
            // NullPointerException, which the ApiException handler does not catch.
            boolean isActive = Set.of("true", "TRUE", "t", "1").contains(activeState);
            var updateBody = new SingleAttributeBatchUpdate();
            updateBody.setValue(Boolean.toString(isActive));
            // The batch endpoint takes a list of entities; here it always holds the one given
            // guid.
            updateBody.setEntities(List.of(new NameAndGuid().guid(guid)));
            API.batchChangeActiveState(updateBody);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static synchronized void delete(String guid) {
        try {
            API.deleteUser(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private AppUserController() {
    }
}
