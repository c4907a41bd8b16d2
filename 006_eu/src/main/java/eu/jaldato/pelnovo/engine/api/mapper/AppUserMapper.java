/*
 * Declares conversions for users and their settings: client details or list records into the
 * domain AppUser and AppUserSettings, and domain objects into new-user, update-user and settings
 * requests.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AppUser;
import eu.jaldato.pelnovo.engine.api.domain.AppUserSettings;

import io.swagger.client.model.AppUserDetails;
import io.swagger.client.model.AppUserListRecord;
import io.swagger.client.model.AppUserSettingsDetails;
import io.swagger.client.model.AppUserSettingsRequest;
import io.swagger.client.model.NewUserRequest;
import io.swagger.client.model.UpdateUserRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class AppUserMapper {

    public abstract AppUser toDomain(AppUserDetails user);

    public abstract AppUserSettings toDomain(AppUserSettingsDetails user);

    public abstract List<AppUser> toDomains(List<AppUserListRecord> user);

    public abstract NewUserRequest toNewUserRequest(AppUser user);

    /**
     * Overloaded with the settings variant below; the argument's static type picks which method
     * runs.
     */
    public abstract UpdateUserRequest toUpdateRequest(AppUser user);

    public abstract AppUserSettingsRequest toUpdateRequest(AppUserSettings user);
}
