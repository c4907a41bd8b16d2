package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.enums.AccessKeyType;

import io.swagger.client.model.AccessKeyDetails;
import io.swagger.client.model.AccessKeyInventorySyncRequest;
import io.swagger.client.model.AccessKeyListRecord;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class AccessKeyMapperImpl extends AccessKeyMapper {

    /**
     * Same mapping as the annotations on the abstract declaration: the whole pair is kept, plus
     * its name and guid in the flat fields.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        // Sized to the input and filled in order, so a null string becomes a StringDTO holding
        // null.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public AccessKey toDomain(AccessKeyDetails dto) {
        if ( dto == null ) {
            return null;
        }

        // AccessKey is built through its builder, so any field not set here keeps the builder's
        // default.
        AccessKey.AccessKeyBuilder accessKey = AccessKey.builder();

        accessKey.guid( dto.getGuid() );
        accessKey.uuid( dto.getUuid() );
        accessKey.name( dto.getName() );
        accessKey.userId( dto.getUserId() );
        accessKey.publicKey( dto.getPublicKey() );
        // The round trip through EnumNameAndDescription turns the client's type enum into
        // AccessKeyType by constant name. A null type stays null, and a name missing from
        // AccessKeyType throws IllegalArgumentException.
        accessKey.type( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), AccessKeyType.class ) );
        // present is copied only when the client reports it; otherwise the builder's value stays.
        if ( dto.isPresent() != null ) {
            accessKey.present( dto.isPresent() );
        }
        // Each nested reference becomes a domain NameAndGuid, or null when it is absent.
        accessKey.hvManager( mapAPINameAndGuidToNameAndGuid( dto.getHvManager() ) );
        accessKey.authenticationDomain( mapAPINameAndGuidToNameAndGuid( dto.getAuthenticationDomain() ) );
        accessKey.dataCenter( mapAPINameAndGuidToNameAndGuid( dto.getDataCenter() ) );

        return accessKey.build();
    }

    @Override
    public AccessKey toDomain(AccessKeyListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        AccessKey.AccessKeyBuilder accessKey = AccessKey.builder();

        // List records map fewer fields than details: userId and publicKey are not copied, so they
        // stay at the builder's value.
        accessKey.guid( dto.getGuid() );
        accessKey.uuid( dto.getUuid() );
        accessKey.name( dto.getName() );
        accessKey.type( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), AccessKeyType.class ) );
        if ( dto.isPresent() != null ) {
            accessKey.present( dto.isPresent() );
        }
        accessKey.hvManager( mapAPINameAndGuidToNameAndGuid( dto.getHvManager() ) );
        accessKey.authenticationDomain( mapAPINameAndGuidToNameAndGuid( dto.getAuthenticationDomain() ) );
        accessKey.dataCenter( mapAPINameAndGuidToNameAndGuid( dto.getDataCenter() ) );

        return accessKey.build();
    }

    @Override
    public List<AccessKey> toDomains(List<AccessKeyListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        // Element order is kept, and a null record becomes a null entry.
        List<AccessKey> list = new ArrayList<AccessKey>( dto.size() );
        for ( AccessKeyListRecord accessKeyListRecord : dto ) {
            list.add( toDomain( accessKeyListRecord ) );
        }

        return list;
    }

    @Override
    public List<AccessKey> toDomainsDetailed(List<AccessKeyDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<AccessKey> list = new ArrayList<AccessKey>( dto.size() );
        for ( AccessKeyDetails accessKeyDetails : dto ) {
            list.add( toDomain( accessKeyDetails ) );
        }

        return list;
    }

    @Override
    public AccessKeyInventorySyncRequest toCreateRequest(AccessKey domain) {
        if ( domain == null ) {
            return null;
        }

        AccessKeyInventorySyncRequest accessKeyInventorySyncRequest = new AccessKeyInventorySyncRequest();

        // guid is not copied; the request carries uuid, name, user and key data.
        accessKeyInventorySyncRequest.setUuid( domain.getUuid() );
        accessKeyInventorySyncRequest.setName( domain.getName() );
        accessKeyInventorySyncRequest.setUserId( domain.getUserId() );
        accessKeyInventorySyncRequest.setPublicKey( domain.getPublicKey() );

        // Converts AccessKeyType to the request's TypeEnum by constant name. A domain constant
        // with no TypeEnum constant of the same name throws IllegalArgumentException.
        accessKeyInventorySyncRequest.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(domain.getType()), AccessKeyInventorySyncRequest.TypeEnum.class));

        accessKeyInventorySyncRequest.setPresent( domain.isPresent() );
        accessKeyInventorySyncRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( domain.getHvManager() ) );
        accessKeyInventorySyncRequest.setAuthenticationDomain( mapNameAndGuidToAPIsNameAndGuid( domain.getAuthenticationDomain() ) );
        // projects uses the list overload, so a null project list is sent as an empty list, not
        // null.
        accessKeyInventorySyncRequest.setProjects( mapNameAndGuidToAPIsNameAndGuid( domain.getProjects() ) );
        accessKeyInventorySyncRequest.setDataCenter( mapNameAndGuidToAPIsNameAndGuid( domain.getDataCenter() ) );

        return accessKeyInventorySyncRequest;
    }
}
