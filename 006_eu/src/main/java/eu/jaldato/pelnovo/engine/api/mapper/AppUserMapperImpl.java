package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AppUser;
import eu.jaldato.pelnovo.engine.api.domain.AppUserSettings;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import io.swagger.client.model.AppUserDetails;
import io.swagger.client.model.AppUserListRecord;
import io.swagger.client.model.AppUserSettingsDetails;
import io.swagger.client.model.AppUserSettingsRequest;
import io.swagger.client.model.NewUserRequest;
import io.swagger.client.model.UpdateUserRequest;

import java.util.ArrayList;
import java.util.List;

public class AppUserMapperImpl extends AppUserMapper {

    @Override
    public AppUser toDomain(AppUserDetails dto) {
        if ( dto == null ) {
            return null;
        }

        AppUser.AppUserBuilder appUser = AppUser.builder();

        appUser.guid( dto.getGuid() );
        appUser.login( dto.getLogin() );
        appUser.firstName( dto.getFirstName() );
        appUser.lastName( dto.getLastName() );
        appUser.active( dto.isActive() );
        appUser.uiTimeZone( dto.getUiTimeZone() );
        // The enum is stored as its constant name, such as a constant EN becoming "EN", so the
        // outbound Enum.valueOf calls can rebuild it. A null language leaves the builder's default
        // in place.
        if ( dto.getLanguage() != null ) {
            appUser.language( dto.getLanguage().name() );
        }
        appUser.lastSuccessfulLogin( dto.getLastSuccessfulLogin() );
        appUser.lastFailedLogin( dto.getLastFailedLogin() );
        appUser.lastFailedLoginIp( dto.getLastFailedLoginIp() );
        appUser.groups( nameAndGuidListToNameAndGuidList( dto.getGroups() ) );
        appUser.appUserSettings( toDomain( dto.getAppUserSettings() ) );

        return appUser.build();
    }

    @Override
    public AppUserSettings toDomain(AppUserSettingsDetails dto) {
        if ( dto == null ) {
            return null;
        }

        AppUserSettings.AppUserSettingsBuilder appUserSettings = AppUserSettings.builder();

        // Null page size or time format is skipped, so the builder keeps its own default instead
        // of receiving null.
        if ( dto.getPageSize() != null ) {
            appUserSettings.pageSize( dto.getPageSize().intValue() );
        }
        if ( dto.getTimeFormat() != null ) {
            appUserSettings.timeFormat( dto.getTimeFormat() );
        }

        return appUserSettings.build();
    }

    @Override
    public List<AppUser> toDomains(List<AppUserListRecord> dtos) {
        if ( dtos == null ) {
            return null;
        }

        // Sized to the input and filled in the same order. A null record becomes a null entry,
        // because appUserListRecordToAppUser returns null for it.
        List<AppUser> list = new ArrayList<AppUser>( dtos.size() );
        for ( AppUserListRecord appUserListRecord : dtos ) {
            list.add( appUserListRecordToAppUser( appUserListRecord ) );
        }

        return list;
    }

    @Override
    public NewUserRequest toNewUserRequest(AppUser domain) {
        if ( domain == null ) {
            return null;
        }

        NewUserRequest newUserRequest = new NewUserRequest();

        newUserRequest.setLogin( domain.getLogin() );
        newUserRequest.setPassword( domain.getPassword() );
        newUserRequest.setFirstName( domain.getFirstName() );
        newUserRequest.setLastName( domain.getLastName() );
        newUserRequest.setUiTimeZone( domain.getUiTimeZone() );
        if ( domain.getLanguage() != null ) {
            // Enum.valueOf throws IllegalArgumentException unless the string exactly matches a
            // NewUserRequest.LanguageEnum constant name. A name taken from the details enum works
            // only if that constant exists here with the same spelling.
            newUserRequest.setLanguage( Enum.valueOf( NewUserRequest.LanguageEnum.class, domain.getLanguage() ) );
        }
        newUserRequest.setActive( domain.getActive() );
        newUserRequest.setGroups( nameAndGuidListToNameAndGuidList1( domain.getGroups() ) );
        // This resolves to the AppUserSettings overload of toUpdateRequest, so new users are sent
        // with the same settings shape as updates.
        newUserRequest.setAppUserSettings( toUpdateRequest( domain.getAppUserSettings() ) );

        return newUserRequest;
    }

    @Override
    public UpdateUserRequest toUpdateRequest(AppUser domain) {
        if ( domain == null ) {
            return null;
        }

        UpdateUserRequest updateUserRequest = new UpdateUserRequest();

        updateUserRequest.setLogin( domain.getLogin() );
        updateUserRequest.setFirstName( domain.getFirstName() );
        updateUserRequest.setLastName( domain.getLastName() );
        updateUserRequest.setUiTimeZone( domain.getUiTimeZone() );
        if ( domain.getLanguage() != null ) {
            // Same rule as the new-user path: the domain string must name an
            // UpdateUserRequest.LanguageEnum constant, or valueOf throws.
            updateUserRequest.setLanguage( Enum.valueOf( UpdateUserRequest.LanguageEnum.class, domain.getLanguage() ) );
        }
        updateUserRequest.setActive( domain.getActive() );
        updateUserRequest.setAppUserSettings( toUpdateRequest( domain.getAppUserSettings() ) );
        updateUserRequest.setGroups( nameAndGuidListToNameAndGuidList1( domain.getGroups() ) );

        return updateUserRequest;
    }

    @Override
    public AppUserSettingsRequest toUpdateRequest(AppUserSettings domain) {
        if ( domain == null ) {
            return null;
        }

        AppUserSettingsRequest appUserSettingsRequest = new AppUserSettingsRequest();

        appUserSettingsRequest.setPageSize( domain.getPageSize() );
        appUserSettingsRequest.setTimeFormat( String.valueOf( domain.getTimeFormat() ) );

        return appUserSettingsRequest;
    }

    /**
     * Copies guid and name from the client group reference into the domain NameAndGuid. Both
     * classes share a simple name, so the client one is written fully qualified.
     */
    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }

    /**
     * Maps element by element, keeping order. A null list gives null and a null element gives a
     * null entry.
     */
    protected List<NameAndGuid> nameAndGuidListToNameAndGuidList(List<io.swagger.client.model.NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( io.swagger.client.model.NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * A list record carries only identity, names, active flag and groups. Time zone, language,
     * login history and settings stay unset in the result.
     */
    protected AppUser appUserListRecordToAppUser(AppUserListRecord appUserListRecord) {
        if ( appUserListRecord == null ) {
            return null;
        }

        AppUser.AppUserBuilder appUser = AppUser.builder();

        appUser.guid( appUserListRecord.getGuid() );
        appUser.login( appUserListRecord.getLogin() );
        appUser.firstName( appUserListRecord.getFirstName() );
        appUser.lastName( appUserListRecord.getLastName() );
        appUser.active( appUserListRecord.isActive() );
        appUser.groups( nameAndGuidListToNameAndGuidList( appUserListRecord.getGroups() ) );

        return appUser.build();
    }

    /**
     * Reverse of nameAndGuidToNameAndGuid, building the client group reference from the domain
     * one.
     */
    protected io.swagger.client.model.NameAndGuid nameAndGuidToNameAndGuid1(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        io.swagger.client.model.NameAndGuid nameAndGuid1 = new io.swagger.client.model.NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }

    /**
     * Shared by toNewUserRequest and toUpdateRequest. It keeps order, and a null element becomes a
     * null entry.
     */
    protected List<io.swagger.client.model.NameAndGuid> nameAndGuidListToNameAndGuidList1(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<io.swagger.client.model.NameAndGuid> list1 = new ArrayList<io.swagger.client.model.NameAndGuid>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToNameAndGuid1( nameAndGuid ) );
        }

        return list1;
    }
}
