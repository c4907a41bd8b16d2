package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProviderApplication;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProviderFilterUser;
import eu.jaldato.pelnovo.engine.api.enums.CloudServiceProviderType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CloudServiceProviderApplicationDetailsWithoutSecret;
import io.swagger.client.model.CloudServiceProviderDetails;
import io.swagger.client.model.CloudServiceProviderDetailsWithoutSecret;
import io.swagger.client.model.CloudServiceProviderListRecord;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class CloudServiceProviderMapperImpl extends CloudServiceProviderMapper {

    /**
     * The rule keeps the NameAndGuid object itself and also copies its name and guid flat, so both
     * forms hold the same values; null input gives null.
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

    /**
     * A null list gives null and an empty list gives an empty list; each element goes through the
     * inherited toStringDTO in the original order, so the result has the same size as the input.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public CloudServiceProvider toDomain(CloudServiceProviderDetails dto) {
        if ( dto == null ) {
            return null;
        }

        CloudServiceProvider cloudServiceProvider = new CloudServiceProvider();

        cloudServiceProvider.setGuid( dto.getGuid() );
        cloudServiceProvider.setName( dto.getName() );
        // The API enum is first turned into an enum-and-description value, then resolved back to
        // the domain CloudServiceProviderType by class, so both helpers must accept each type the
        // API can send.
        cloudServiceProvider.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        cloudServiceProvider.setTenantId( dto.getTenantId() );
        // Applications are reduced to their client id only (see the helper below), and a null list
        // stays null.
        cloudServiceProvider.setApplications( cloudServiceProviderApplicationDetailsWithoutSecretListToCloudServiceProviderApplicationList( dto.getApplications() ) );
        // The filter user's string lists are copied into new lists, so later changes to the DTO's
        // lists do not reach the domain object.
        cloudServiceProvider.setFilterUser( cloudServiceProviderFilterUserToCloudServiceProviderFilterUser( dto.getFilterUser() ) );

        return cloudServiceProvider;
    }

    @Override
    public CloudServiceProvider toDomain(CloudServiceProviderListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        CloudServiceProvider cloudServiceProvider = new CloudServiceProvider();

        cloudServiceProvider.setGuid( dto.getGuid() );
        cloudServiceProvider.setName( dto.getName() );
        // A list record carries no applications or filter user, so those fields stay as the new
        // CloudServiceProvider leaves them.
        cloudServiceProvider.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        cloudServiceProvider.setTenantId( dto.getTenantId() );

        return cloudServiceProvider;
    }

    @Override
    public List<CloudServiceProvider> toDomain(List<CloudServiceProviderListRecord> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<CloudServiceProvider> list = new ArrayList<CloudServiceProvider>( dtos.size() );
        for ( CloudServiceProviderListRecord cloudServiceProviderListRecord : dtos ) {
            // A null element yields a null entry, because the single-record overload returns null
            // for null, so the result keeps the input's size and order.
            list.add( toDomain( cloudServiceProviderListRecord ) );
        }

        return list;
    }

    /**
     * Copies the same fields as the CloudServiceProviderDetails overload, so a change to one
     * mapping needs the same change here to keep both sources alike.
     */
    @Override
    public CloudServiceProvider toDomain(CloudServiceProviderDetailsWithoutSecret cloudServiceProviderDetailsWithoutSecret) {
        if ( cloudServiceProviderDetailsWithoutSecret == null ) {
            return null;
        }

        CloudServiceProvider cloudServiceProvider = new CloudServiceProvider();

        cloudServiceProvider.setGuid( cloudServiceProviderDetailsWithoutSecret.getGuid() );
        cloudServiceProvider.setName( cloudServiceProviderDetailsWithoutSecret.getName() );
        cloudServiceProvider.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudServiceProviderDetailsWithoutSecret.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        cloudServiceProvider.setTenantId( cloudServiceProviderDetailsWithoutSecret.getTenantId() );
        cloudServiceProvider.setApplications( cloudServiceProviderApplicationDetailsWithoutSecretListToCloudServiceProviderApplicationList( cloudServiceProviderDetailsWithoutSecret.getApplications() ) );
        cloudServiceProvider.setFilterUser( cloudServiceProviderFilterUserToCloudServiceProviderFilterUser( cloudServiceProviderDetailsWithoutSecret.getFilterUser() ) );

        return cloudServiceProvider;
    }

    /**
     * Only the client id is carried over; any other fields of the application details are dropped.
     */
    protected CloudServiceProviderApplication cloudServiceProviderApplicationDetailsWithoutSecretToCloudServiceProviderApplication(CloudServiceProviderApplicationDetailsWithoutSecret cloudServiceProviderApplicationDetailsWithoutSecret) {
        if ( cloudServiceProviderApplicationDetailsWithoutSecret == null ) {
            return null;
        }

        CloudServiceProviderApplication cloudServiceProviderApplication = new CloudServiceProviderApplication();

        cloudServiceProviderApplication.setClientId( cloudServiceProviderApplicationDetailsWithoutSecret.getClientId() );

        return cloudServiceProviderApplication;
    }

    /**
     * Keeps order and size, and a null element maps to a null entry.
     */
    protected List<CloudServiceProviderApplication> cloudServiceProviderApplicationDetailsWithoutSecretListToCloudServiceProviderApplicationList(List<CloudServiceProviderApplicationDetailsWithoutSecret> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudServiceProviderApplication> list1 = new ArrayList<CloudServiceProviderApplication>( list.size() );
        for ( CloudServiceProviderApplicationDetailsWithoutSecret cloudServiceProviderApplicationDetailsWithoutSecret : list ) {
            list1.add( cloudServiceProviderApplicationDetailsWithoutSecretToCloudServiceProviderApplication( cloudServiceProviderApplicationDetailsWithoutSecret ) );
        }

        return list1;
    }

    /**
     * The parameter is fully qualified because the domain filter user class has the same simple
     * name.
     */
    protected CloudServiceProviderFilterUser cloudServiceProviderFilterUserToCloudServiceProviderFilterUser(io.swagger.client.model.CloudServiceProviderFilterUser cloudServiceProviderFilterUser) {
        if ( cloudServiceProviderFilterUser == null ) {
            return null;
        }

        CloudServiceProviderFilterUser cloudServiceProviderFilterUser1 = new CloudServiceProviderFilterUser();

        List<String> list = cloudServiceProviderFilterUser.getUsageLocation();
        // A null source list leaves the target field unset rather than setting an empty list; the
        // same holds for country and office location below.
        if ( list != null ) {
            cloudServiceProviderFilterUser1.setUsageLocation( new ArrayList<String>( list ) );
        }
        List<String> list1 = cloudServiceProviderFilterUser.getCountry();
        if ( list1 != null ) {
            cloudServiceProviderFilterUser1.setCountry( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = cloudServiceProviderFilterUser.getOfficeLocation();
        if ( list2 != null ) {
            cloudServiceProviderFilterUser1.setOfficeLocation( new ArrayList<String>( list2 ) );
        }

        return cloudServiceProviderFilterUser1;
    }
}
