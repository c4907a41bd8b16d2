package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.AppUser;
import eu.jaldato.pelnovo.core.domain.AppUserSettings;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.ThirdPartyRestriction;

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
    public AppUser toDomain(AppUserDetails confDetails) {
        if ( confDetails == null ) {
            return null;
        }

        AppUser.AppUserBuilder appUser = AppUser.builder();

        appUser.guid( confDetails.getGuid() );
        appUser.login( confDetails.getLogin() );
        appUser.firstName( confDetails.getFirstName() );
        appUser.lastName( confDetails.getLastName() );
        appUser.active( confDetails.isActive() );
        appUser.uiTimeZone( confDetails.getUiTimeZone() );
        // The client language enum is stored as its constant name string; the null check keeps
        // name() from being called on null.
        if ( confDetails.getLanguage() != null ) {
            appUser.language( confDetails.getLanguage().name() );
        }
        appUser.thirdPartyRestriction( thirdPartyRestrictionEnumToThirdPartyRestriction( confDetails.getThirdPartyRestriction() ) );
        appUser.lastSuccessfulLogin( confDetails.getLastSuccessfulLogin() );
        appUser.lastFailedLogin( confDetails.getLastFailedLogin() );
        appUser.lastFailedLoginIp( confDetails.getLastFailedLoginIp() );
        appUser.groups( nameAndGuidListToNameAndGuidList( confDetails.getGroups() ) );
        // Delegates to the settings overload, so missing settings in the details give null
        // settings on the user.
        appUser.appUserSettings( toDomain( confDetails.getAppUserSettings() ) );
        // Set only when non-null, so a missing flag leaves the builder's own default in place.
        if ( confDetails.isInfoTourEnabled() != null ) {
            appUser.infoTourEnabled( confDetails.isInfoTourEnabled() );
        }

        return appUser.build();
    }

    @Override
    public AppUserSettings toDomain(AppUserSettingsDetails confDetails) {
        if ( confDetails == null ) {
            return null;
        }

        AppUserSettings.AppUserSettingsBuilder appUserSettings = AppUserSettings.builder();

        // Page size and time format are copied only when present, so absent values keep the
        // builder defaults.
        if ( confDetails.getPageSize() != null ) {
            appUserSettings.pageSize( confDetails.getPageSize() );
        }
        if ( confDetails.getTimeFormat() != null ) {
            appUserSettings.timeFormat( confDetails.getTimeFormat() );
        }

        return appUserSettings.build();
    }

    @Override
    public List<AppUser> toDomains(List<AppUserListRecord> confDetails) {
        if ( confDetails == null ) {
            return null;
        }

        // Presized to the input; order is kept, and a null record becomes a null entry instead of
        // being dropped.
        List<AppUser> list = new ArrayList<AppUser>( confDetails.size() );
        for ( AppUserListRecord appUserListRecord : confDetails ) {
            list.add( appUserListRecordToAppUser( appUserListRecord ) );
        }

        return list;
    }

    @Override
    public NewUserRequest toNewUserRequest(AppUser entity) {
        if ( entity == null ) {
            return null;
        }

        NewUserRequest newUserRequest = new NewUserRequest();

        newUserRequest.setLogin( entity.getLogin() );
        // Only the create request carries a password; toUpdateRequest copies none.
        newUserRequest.setPassword( entity.getPassword() );
        newUserRequest.setFirstName( entity.getFirstName() );
        newUserRequest.setLastName( entity.getLastName() );
        newUserRequest.setUiTimeZone( entity.getUiTimeZone() );
        newUserRequest.setThirdPartyRestriction( thirdPartyRestrictionToThirdPartyRestrictionEnum( entity.getThirdPartyRestriction() ) );
        if ( entity.getLanguage() != null ) {
            // Enum.valueOf requires the stored string to match a NewUserRequest.LanguageEnum
            // constant name exactly; any other text throws IllegalArgumentException, and a null
            // language is skipped.
            newUserRequest.setLanguage( Enum.valueOf( NewUserRequest.LanguageEnum.class, entity.getLanguage() ) );
        }
        newUserRequest.setActive( entity.getActive() );
        newUserRequest.setInfoTourEnabled( entity.isInfoTourEnabled() );
        newUserRequest.setGroups( nameAndGuidListToNameAndGuidList1( entity.getGroups() ) );
        // Resolves to the AppUserSettings overload of toUpdateRequest, so the settings request is
        // nested inside the new-user request.
        newUserRequest.setAppUserSettings( toUpdateRequest( entity.getAppUserSettings() ) );

        return newUserRequest;
    }

    @Override
    public UpdateUserRequest toUpdateRequest(AppUser entity) {
        if ( entity == null ) {
            return null;
        }

        UpdateUserRequest updateUserRequest = new UpdateUserRequest();

        updateUserRequest.setLogin( entity.getLogin() );
        updateUserRequest.setFirstName( entity.getFirstName() );
        updateUserRequest.setLastName( entity.getLastName() );
        updateUserRequest.setUiTimeZone( entity.getUiTimeZone() );
        if ( entity.getLanguage() != null ) {
            // Same exact-name rule as for new users, but against UpdateUserRequest.LanguageEnum.
            updateUserRequest.setLanguage( Enum.valueOf( UpdateUserRequest.LanguageEnum.class, entity.getLanguage() ) );
        }
        updateUserRequest.setActive( entity.getActive() );
        updateUserRequest.setInfoTourEnabled( entity.isInfoTourEnabled() );
        // Uses the UpdateUserRequest converter because each request class declares its own
        // ThirdPartyRestrictionEnum type.
        updateUserRequest.setThirdPartyRestriction( thirdPartyRestrictionToThirdPartyRestrictionEnum1( entity.getThirdPartyRestriction() ) );
        updateUserRequest.setAppUserSettings( toUpdateRequest( entity.getAppUserSettings() ) );
        updateUserRequest.setGroups( nameAndGuidListToNameAndGuidList1( entity.getGroups() ) );

        return updateUserRequest;
    }

    @Override
    public AppUserSettingsRequest toUpdateRequest(AppUserSettings entity) {
        if ( entity == null ) {
            return null;
        }

        AppUserSettingsRequest appUserSettingsRequest = new AppUserSettingsRequest();

        appUserSettingsRequest.setPageSize( entity.getPageSize() );
        // pageSize is copied as is, while timeFormat goes through String.valueOf to give the
        // request text.
        appUserSettingsRequest.setTimeFormat( String.valueOf( entity.getTimeFormat() ) );

        return appUserSettingsRequest;
    }

    /**
     * Maps constant by constant: NO_RESTRICTION and HORIZON carry over, and any other client
     * constant reaches the default and throws IllegalArgumentException rather than mapping to
     * null.
     */
    protected ThirdPartyRestriction thirdPartyRestrictionEnumToThirdPartyRestriction(AppUserDetails.ThirdPartyRestrictionEnum thirdPartyRestrictionEnum) {
        if ( thirdPartyRestrictionEnum == null ) {
            return null;
        }

        ThirdPartyRestriction thirdPartyRestriction;

        switch ( thirdPartyRestrictionEnum ) {
            case NO_RESTRICTION: thirdPartyRestriction = ThirdPartyRestriction.NO_RESTRICTION;
            break;
            case HORIZON: thirdPartyRestriction = ThirdPartyRestriction.HORIZON;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + thirdPartyRestrictionEnum );
        }

        return thirdPartyRestriction;
    }

    /**
     * Copies guid and name into a new domain NameAndGuid; the client class has the same simple
     * name, so it is written fully qualified.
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
     * Keeps order and size; null elements map to null entries.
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
     * List records supply only guid, login, names, active flag and groups, so users built here
     * have no time zone, language, restriction, settings or login history.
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
     * Twin of thirdPartyRestrictionToThirdPartyRestrictionEnum1 for NewUserRequest's enum; an
     * unlisted domain constant throws IllegalArgumentException.
     */
    protected NewUserRequest.ThirdPartyRestrictionEnum thirdPartyRestrictionToThirdPartyRestrictionEnum(ThirdPartyRestriction thirdPartyRestriction) {
        if ( thirdPartyRestriction == null ) {
            return null;
        }

        NewUserRequest.ThirdPartyRestrictionEnum thirdPartyRestrictionEnum;

        switch ( thirdPartyRestriction ) {
            case NO_RESTRICTION: thirdPartyRestrictionEnum = NewUserRequest.ThirdPartyRestrictionEnum.NO_RESTRICTION;
            break;
            case HORIZON: thirdPartyRestrictionEnum = NewUserRequest.ThirdPartyRestrictionEnum.HORIZON;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + thirdPartyRestriction );
        }

        return thirdPartyRestrictionEnum;
    }

    /**
     * Reverse of nameAndGuidToNameAndGuid, turning a domain group reference into the client model
     * sent in requests.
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
     * Shared by the create and update requests to send group references, keeping order and size.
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

    /**
     * Same mapping as the NewUserRequest converter, but producing UpdateUserRequest's enum; an
     * unlisted constant throws IllegalArgumentException.
     */
    protected UpdateUserRequest.ThirdPartyRestrictionEnum thirdPartyRestrictionToThirdPartyRestrictionEnum1(ThirdPartyRestriction thirdPartyRestriction) {
        if ( thirdPartyRestriction == null ) {
            return null;
        }

        UpdateUserRequest.ThirdPartyRestrictionEnum thirdPartyRestrictionEnum;

        switch ( thirdPartyRestriction ) {
            case NO_RESTRICTION: thirdPartyRestrictionEnum = UpdateUserRequest.ThirdPartyRestrictionEnum.NO_RESTRICTION;
            break;
            case HORIZON: thirdPartyRestrictionEnum = UpdateUserRequest.ThirdPartyRestrictionEnum.HORIZON;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + thirdPartyRestriction );
        }

        return thirdPartyRestrictionEnum;
    }
}
