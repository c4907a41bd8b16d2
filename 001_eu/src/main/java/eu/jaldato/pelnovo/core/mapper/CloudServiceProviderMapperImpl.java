package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.core.domain.CloudServiceProviderApplication;
import eu.jaldato.pelnovo.core.enums.CloudServiceProviderType;

import io.swagger.client.model.CloudServerProviderApplicationRequest;
import io.swagger.client.model.CloudServiceProviderApplicationDetailsWithoutSecret;
import io.swagger.client.model.CloudServiceProviderDetails;
import io.swagger.client.model.CloudServiceProviderDetailsWithoutSecret;
import io.swagger.client.model.CloudServiceProviderListRecord;
import io.swagger.client.model.CloudServiceProviderRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Cloud Service Provider Mapper implementation
 */
public class CloudServiceProviderMapperImpl extends CloudServiceProviderMapper {

  @Override
  public CloudServiceProvider toDomain(CloudServiceProviderDetails dto) {
    if ( dto == null ) {
      return null;
    }

    CloudServiceProvider cloudServiceProvider = new CloudServiceProvider();

    cloudServiceProvider.setGuid( dto.getGuid() );
    cloudServiceProvider.setName( dto.getName() );
    // The type passes through the parent mapper's intermediate enum-and-description form to reach
    // CloudServiceProviderType.
    cloudServiceProvider.setCloudServiceProviderType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getCloudServiceProviderType()), CloudServiceProviderType.class) );
    cloudServiceProvider.setTenantId( dto.getTenantId() );
    // Each application becomes a domain application that holds only guid and client id.
    cloudServiceProvider.setApplications( cloudServiceProviderApplicationDetailsWithoutSecretListToCloudServiceProviderApplicationList( dto.getApplications() ) );
    cloudServiceProvider.setFilterUser( dto.getFilterUser() );

    return cloudServiceProvider;
  }

  /**
   * Copies only guid, name, type and tenant id; applications and filter user are not set here,
   * unlike in the two detail overloads.
   */
  @Override
  public CloudServiceProvider toDomain(CloudServiceProviderListRecord dto) {
    if ( dto == null ) {
      return null;
    }

    CloudServiceProvider cloudServiceProvider = new CloudServiceProvider();

    cloudServiceProvider.setGuid( dto.getGuid() );
    cloudServiceProvider.setName( dto.getName() );
    cloudServiceProvider.setCloudServiceProviderType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getCloudServiceProviderType()), CloudServiceProviderType.class) );
    cloudServiceProvider.setTenantId( dto.getTenantId() );

    return cloudServiceProvider;
  }

  @Override
  public List<CloudServiceProvider> toDomain(List<CloudServiceProviderListRecord> dtos) {
    if ( dtos == null ) {
      return null;
    }

    // Each element resolves to the list-record overload by its static type; order is kept, and
    // null elements become null entries.
    List<CloudServiceProvider> list = new ArrayList<CloudServiceProvider>( dtos.size() );
    for ( CloudServiceProviderListRecord cloudServiceProviderListRecord : dtos ) {
      list.add( toDomain( cloudServiceProviderListRecord ) );
    }

    return list;
  }

  /**
   * Copies type, name, tenant id, applications and filter user; the provider's guid is not copied
   * onto the request itself.
   */
  @Override
  public CloudServiceProviderRequest toCloudServiceProviderRequest(CloudServiceProvider domain) {
    if ( domain == null ) {
      return null;
    }

    CloudServiceProviderRequest cloudServiceProviderRequest = new CloudServiceProviderRequest();

    // The target is the request's nested CloudServiceProviderTypeEnum rather than the domain enum,
    // reached by the same two-step conversion.
    cloudServiceProviderRequest.setCloudServiceProviderType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(domain.getCloudServiceProviderType()), CloudServiceProviderRequest.CloudServiceProviderTypeEnum.class) );
    cloudServiceProviderRequest.setName( domain.getName() );
    cloudServiceProviderRequest.setTenantId( domain.getTenantId() );
    // Each application carries its client secret into the request through the helper below.
    cloudServiceProviderRequest.setApplications( cloudServiceProviderApplicationListToCloudServerProviderApplicationRequestList( domain.getApplications() ) );
    cloudServiceProviderRequest.setFilterUser( domain.getFilterUser() );

    return cloudServiceProviderRequest;
  }

  /**
   * Copies the same fields as the CloudServiceProviderDetails overload: guid, name, type, tenant
   * id, applications and filter user.
   */
  @Override
  public CloudServiceProvider toDomain(CloudServiceProviderDetailsWithoutSecret dtos) {
    if ( dtos == null ) {
      return null;
    }

    CloudServiceProvider cloudServiceProvider = new CloudServiceProvider();

    cloudServiceProvider.setGuid( dtos.getGuid() );
    cloudServiceProvider.setName( dtos.getName() );
    cloudServiceProvider.setCloudServiceProviderType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dtos.getCloudServiceProviderType()), CloudServiceProviderType.class) );
    cloudServiceProvider.setTenantId( dtos.getTenantId() );
    cloudServiceProvider.setApplications( cloudServiceProviderApplicationDetailsWithoutSecretListToCloudServiceProviderApplicationList( dtos.getApplications() ) );
    cloudServiceProvider.setFilterUser( dtos.getFilterUser() );

    return cloudServiceProvider;
  }

  /**
   * The source has no secret, so the domain application's client secret is left untouched; null
   * input gives null.
   */
  protected CloudServiceProviderApplication cloudServiceProviderApplicationDetailsWithoutSecretToCloudServiceProviderApplication(CloudServiceProviderApplicationDetailsWithoutSecret cloudServiceProviderApplicationDetailsWithoutSecret) {
    if ( cloudServiceProviderApplicationDetailsWithoutSecret == null ) {
      return null;
    }

    CloudServiceProviderApplication cloudServiceProviderApplication = new CloudServiceProviderApplication();

    cloudServiceProviderApplication.setGuid( cloudServiceProviderApplicationDetailsWithoutSecret.getGuid() );
    cloudServiceProviderApplication.setClientId( cloudServiceProviderApplicationDetailsWithoutSecret.getClientId() );

    return cloudServiceProviderApplication;
  }

  /**
   * A presized, order-keeping list conversion; a null list yields null rather than an empty list,
   * and null elements stay null.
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
   * The outbound counterpart copies guid, client id and client secret, so the request carries
   * whatever secret the domain application holds at that moment.
   */
  protected CloudServerProviderApplicationRequest cloudServiceProviderApplicationToCloudServerProviderApplicationRequest(CloudServiceProviderApplication cloudServiceProviderApplication) {
    if ( cloudServiceProviderApplication == null ) {
      return null;
    }

    CloudServerProviderApplicationRequest cloudServerProviderApplicationRequest = new CloudServerProviderApplicationRequest();

    cloudServerProviderApplicationRequest.setGuid( cloudServiceProviderApplication.getGuid() );
    cloudServerProviderApplicationRequest.setClientId( cloudServiceProviderApplication.getClientId() );
    cloudServerProviderApplicationRequest.setClientSecret( cloudServiceProviderApplication.getClientSecret() );

    return cloudServerProviderApplicationRequest;
  }

  /**
   * Presized and order-keeping; null in gives null out, and each element goes through the
   * single-application helper above.
   */
  protected List<CloudServerProviderApplicationRequest> cloudServiceProviderApplicationListToCloudServerProviderApplicationRequestList(List<CloudServiceProviderApplication> list) {
    if ( list == null ) {
      return null;
    }

    List<CloudServerProviderApplicationRequest> list1 = new ArrayList<CloudServerProviderApplicationRequest>( list.size() );
    for ( CloudServiceProviderApplication cloudServiceProviderApplication : list ) {
      list1.add( cloudServiceProviderApplicationToCloudServerProviderApplicationRequest( cloudServiceProviderApplication ) );
    }

    return list1;
  }
}
