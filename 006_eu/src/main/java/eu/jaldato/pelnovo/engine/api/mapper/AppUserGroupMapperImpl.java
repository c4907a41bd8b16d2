/*
 * Implements the user group conversions between the Swagger client DTOs and the domain
 * AppUserGroup, which is always assembled through its builder. Reading a detailed DTO fills roles
 * and users by turning each role and each user into a domain NameAndGuid, while list records
 * supply only guid, name and deletable. Writing a request reverses this, turning each NameAndGuid
 * back into a role or user request. Each helper returns null for null input, and the list helpers
 * keep order and map null elements to null entries.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AppUserGroup;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import io.swagger.client.model.AppUserDetails;
import io.swagger.client.model.AppUserGroupDetailsDto;
import io.swagger.client.model.AppUserGroupListRecordDto;
import io.swagger.client.model.AppUserGroupRequestDto;
import io.swagger.client.model.AppUserRequest;
import io.swagger.client.model.LegacyAppUserRoleDetailsDto;
import io.swagger.client.model.LegacyAppUserRoleRequest;

import java.util.ArrayList;
import java.util.List;

public class AppUserGroupMapperImpl extends AppUserGroupMapper {

    @Override
    public AppUserGroup toDomain(AppUserGroupDetailsDto group) {
        if ( group == null ) {
            return null;
        }

        AppUserGroup.AppUserGroupBuilder appUserGroup = AppUserGroup.builder();

        appUserGroup.guid( group.getGuid() );
        appUserGroup.name( group.getName() );
        // deletable is set only when the DTO value is non-null; otherwise the builder's default
        // stays.
        if ( group.isDeletable() != null ) {
            appUserGroup.deletable( group.isDeletable() );
        }
        appUserGroup.roles( legacyAppUserRoleDetailsDtoListToNameAndGuidList( group.getRoles() ) );
        // Users keep only their guid; see appUserDetailsToNameAndGuid.
        appUserGroup.users( appUserDetailsListToNameAndGuidList( group.getUsers() ) );

        return appUserGroup.build();
    }

    /**
     * Each list record goes through appUserGroupListRecordDtoToAppUserGroup, so roles and users
     * are never set on the results.
     */
    @Override
    public List<AppUserGroup> toDomains(List<AppUserGroupListRecordDto> group) {
        if ( group == null ) {
            return null;
        }

        List<AppUserGroup> list = new ArrayList<AppUserGroup>( group.size() );
        for ( AppUserGroupListRecordDto appUserGroupListRecordDto : group ) {
            list.add( appUserGroupListRecordDtoToAppUserGroup( appUserGroupListRecordDto ) );
        }

        return list;
    }

    @Override
    public AppUserGroupRequestDto toRequest(AppUserGroup group) {
        if ( group == null ) {
            return null;
        }

        AppUserGroupRequestDto appUserGroupRequestDto = new AppUserGroupRequestDto();

        appUserGroupRequestDto.setGuid( group.getGuid() );
        appUserGroupRequestDto.setName( group.getName() );
        appUserGroupRequestDto.setRoles( nameAndGuidListToLegacyAppUserRoleRequestList( group.getRoles() ) );
        appUserGroupRequestDto.setUsers( nameAndGuidListToAppUserRequestList( group.getUsers() ) );
        // Copied without a null check, unlike the reading direction.
        appUserGroupRequestDto.setDeletable( group.isDeletable() );

        return appUserGroupRequestDto;
    }

    protected NameAndGuid legacyAppUserRoleDetailsDtoToNameAndGuid(LegacyAppUserRoleDetailsDto legacyAppUserRoleDetailsDto) {
        if ( legacyAppUserRoleDetailsDto == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( legacyAppUserRoleDetailsDto.getGuid() );
        nameAndGuid.setName( legacyAppUserRoleDetailsDto.getName() );

        return nameAndGuid;
    }

    protected List<NameAndGuid> legacyAppUserRoleDetailsDtoListToNameAndGuidList(List<LegacyAppUserRoleDetailsDto> list) {
        if ( list == null ) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( LegacyAppUserRoleDetailsDto legacyAppUserRoleDetailsDto : list ) {
            list1.add( legacyAppUserRoleDetailsDtoToNameAndGuid( legacyAppUserRoleDetailsDto ) );
        }

        return list1;
    }

    protected NameAndGuid appUserDetailsToNameAndGuid(AppUserDetails appUserDetails) {
        if ( appUserDetails == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        // Only the guid is copied; the name of each user entry is not set here.
        nameAndGuid.setGuid( appUserDetails.getGuid() );

        return nameAndGuid;
    }

    protected List<NameAndGuid> appUserDetailsListToNameAndGuidList(List<AppUserDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( AppUserDetails appUserDetails : list ) {
            list1.add( appUserDetailsToNameAndGuid( appUserDetails ) );
        }

        return list1;
    }

    /**
     * List records carry no roles or users, so the built group leaves them at the builder's
     * defaults.
     */
    protected AppUserGroup appUserGroupListRecordDtoToAppUserGroup(AppUserGroupListRecordDto appUserGroupListRecordDto) {
        if ( appUserGroupListRecordDto == null ) {
            return null;
        }

        AppUserGroup.AppUserGroupBuilder appUserGroup = AppUserGroup.builder();

        appUserGroup.guid( appUserGroupListRecordDto.getGuid() );
        appUserGroup.name( appUserGroupListRecordDto.getName() );
        if ( appUserGroupListRecordDto.isDeletable() != null ) {
            appUserGroup.deletable( appUserGroupListRecordDto.isDeletable() );
        }

        return appUserGroup.build();
    }

    /**
     * Roles send both guid and name in the request, whereas users send only their guid.
     */
    protected LegacyAppUserRoleRequest nameAndGuidToLegacyAppUserRoleRequest(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        LegacyAppUserRoleRequest legacyAppUserRoleRequest = new LegacyAppUserRoleRequest();

        legacyAppUserRoleRequest.setGuid( nameAndGuid.getGuid() );
        legacyAppUserRoleRequest.setName( nameAndGuid.getName() );

        return legacyAppUserRoleRequest;
    }

    protected List<LegacyAppUserRoleRequest> nameAndGuidListToLegacyAppUserRoleRequestList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<LegacyAppUserRoleRequest> list1 = new ArrayList<LegacyAppUserRoleRequest>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToLegacyAppUserRoleRequest( nameAndGuid ) );
        }

        return list1;
    }

    protected AppUserRequest nameAndGuidToAppUserRequest(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        AppUserRequest appUserRequest = new AppUserRequest();

        // Only the guid is sent for each user.
        appUserRequest.setGuid( nameAndGuid.getGuid() );

        return appUserRequest;
    }

    protected List<AppUserRequest> nameAndGuidListToAppUserRequestList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<AppUserRequest> list1 = new ArrayList<AppUserRequest>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToAppUserRequest( nameAndGuid ) );
        }

        return list1;
    }
}
