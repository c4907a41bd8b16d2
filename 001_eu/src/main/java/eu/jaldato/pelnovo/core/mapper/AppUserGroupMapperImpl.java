package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.AppUserGroup;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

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

    /**
     * Builds a full group from details. deletable is applied only when the DTO has a value;
     * otherwise the builder's own default stands.
     */
    @Override
    public AppUserGroup toDomain(AppUserGroupDetailsDto details) {
        if ( details == null ) {
            return null;
        }

        AppUserGroup.AppUserGroupBuilder appUserGroup = AppUserGroup.builder();

        appUserGroup.guid( details.getGuid() );
        appUserGroup.name( details.getName() );
        if ( details.isDeletable() != null ) {
            appUserGroup.deletable( details.isDeletable() );
        }
        // Roles keep guid and name, but users are reduced to their guid, so each user reference in
        // the domain has no name.
        appUserGroup.roles( legacyAppUserRoleDetailsDtoListToNameAndGuidList( details.getRoles() ) );
        appUserGroup.users( appUserDetailsListToNameAndGuidList( details.getUsers() ) );

        return appUserGroup.build();
    }

    /**
     * List records fill only guid, name and deletable, so these groups have roles and users left
     * at the builder defaults. A null element yields a null entry.
     */
    @Override
    public List<AppUserGroup> toDomains(List<AppUserGroupListRecordDto> groups) {
        if ( groups == null ) {
            return null;
        }

        List<AppUserGroup> list = new ArrayList<AppUserGroup>( groups.size() );
        for ( AppUserGroupListRecordDto appUserGroupListRecordDto : groups ) {
            list.add( appUserGroupListRecordDtoToAppUserGroup( appUserGroupListRecordDto ) );
        }

        return list;
    }

    /**
     * Unlike the command-execution request mapping, this one sends the guid. Role references send
     * guid and name, while user references send only the guid, so any names set on users in the
     * domain are dropped.
     */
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
        // deletable is set without a null check in this direction.
        appUserGroupRequestDto.setDeletable( group.isDeletable() );

        return appUserGroupRequestDto;
    }

    /**
     * Only guid and name are taken from the role details.
     */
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

    /**
     * Only the guid is copied, so the resulting NameAndGuid has no name.
     */
    protected NameAndGuid appUserDetailsToNameAndGuid(AppUserDetails appUserDetails) {
        if ( appUserDetails == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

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

    protected LegacyAppUserRoleRequest nameAndGuidToLegacyAppUserRoleRequest(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        LegacyAppUserRoleRequest legacyAppUserRoleRequest = new LegacyAppUserRoleRequest();

        legacyAppUserRoleRequest.setGuid( nameAndGuid.getGuid() );
        legacyAppUserRoleRequest.setName( nameAndGuid.getName() );

        return legacyAppUserRoleRequest;
    }

    /**
     * Keeps order and size; null elements map to null.
     */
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

    /**
     * Request users carry only the guid; the NameAndGuid name is not copied.
     */
    protected AppUserRequest nameAndGuidToAppUserRequest(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        AppUserRequest appUserRequest = new AppUserRequest();

        appUserRequest.setGuid( nameAndGuid.getGuid() );

        return appUserRequest;
    }

    /**
     * Keeps order and size; null elements map to null.
     */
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
