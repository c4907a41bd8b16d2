package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.AppUser;
import eu.jaldato.pelnovo.core.domain.AppUserSettings;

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

    public abstract AppUser toDomain(AppUserDetails details);

    public abstract AppUserSettings toDomain(AppUserSettingsDetails details);

    /**
     * Takes list records, not full details, so the users it returns carry only the summary fields
     * a list record holds.
     */
    public abstract List<AppUser> toDomains(List<AppUserListRecord> details);

    public abstract NewUserRequest toNewUserRequest(AppUser user);

    public abstract UpdateUserRequest toUpdateRequest(AppUser user);

    public abstract AppUserSettingsRequest toUpdateRequest(AppUserSettings settings);
}
