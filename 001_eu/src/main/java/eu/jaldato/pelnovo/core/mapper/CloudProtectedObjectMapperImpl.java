/*
 * Converts protected-object details from the generated API client into the application's domain
 * objects, one at a time or as a list. The list method hands each element to the single-object
 * map. That method copies fields one by one and converts both enum fields through the parent
 * mapper's enum-and-description helpers. It also turns the nested parent and protected-entity
 * references into domain NameAndGuid objects with a local helper. Every public method returns null
 * for null input.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.ChatMemberForUI;
import eu.jaldato.pelnovo.core.domain.CloudProtectedObjectDetails;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.CloudFileType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;

import io.swagger.client.model.CloudProtectedObjectDetailsForUI;
import io.swagger.client.model.CloudProtectedObjectVersionDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Cloud Protected Object Mapper implementation
 */
public class CloudProtectedObjectMapperImpl extends CloudProtectedObjectMapper {

  @Override
  public List<CloudProtectedObjectDetails> toDomains(List<CloudProtectedObjectDetailsForUI> dto) {
    if ( dto == null ) {
      return null;
    }

    // The list is presized to the input and keeps its order; a null element becomes a null entry,
    // because map returns null for it.
    List<CloudProtectedObjectDetails> list =
        new ArrayList<CloudProtectedObjectDetails>( dto.size() );
    for ( CloudProtectedObjectDetailsForUI cloudProtectedObjectDetailsForUI : dto ) {
      list.add( map( cloudProtectedObjectDetailsForUI ) );
    }

    return list;
  }

  @Override
  public CloudProtectedObjectDetails map(CloudProtectedObjectDetailsForUI value) {
    if ( value == null ) {
      return null;
    }

    CloudProtectedObjectDetails cloudProtectedObjectDetails = new CloudProtectedObjectDetails();

    cloudProtectedObjectDetails.setGuid( value.getGuid() );
    // The client enum passes through an intermediate enum-and-description form from the parent
    // mapper before it becomes a CloudFileType; protected-entity type below takes the same
    // two-step route.
    cloudProtectedObjectDetails.setType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(value.getType()), CloudFileType.class) );
    // The setter runs only when the client value is non-null, so otherwise the domain object's own
    // default for deleted stays.
    if ( value.isDeleted() != null ) {
      cloudProtectedObjectDetails.setDeleted( value.isDeleted() );
    }
    cloudProtectedObjectDetails.setDirectory( value.getDirectory() );
    cloudProtectedObjectDetails.setName( value.getName() );
    cloudProtectedObjectDetails.setDisplayName( value.getDisplayName() );
    cloudProtectedObjectDetails.setParent( nameAndGuidToNameAndGuid( value.getParent() ) );
    cloudProtectedObjectDetails.setProtectedEntity( nameAndGuidToNameAndGuid( value.getProtectedEntity() ) );
    cloudProtectedObjectDetails.setProtectedEntityType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(value.getProtectedEntityType()), ProtectedEntityType.class) );
    cloudProtectedObjectDetails.setExternalSourceId( value.getExternalSourceId() );
    cloudProtectedObjectDetails.setNewExternalSourceId( value.getNewExternalSourceId() );
    cloudProtectedObjectDetails.setLastVersion( value.getLastVersion() );
    List<CloudProtectedObjectVersionDetails> list = value.getVersions();
    // A null version list leaves the domain default in place; otherwise the domain gets a new list
    // that holds the same version objects, so adding to or removing from one list does not change
    // the other.
    if ( list != null ) {
      cloudProtectedObjectDetails.setVersions( new ArrayList<CloudProtectedObjectVersionDetails>( list ) );
    }

    return cloudProtectedObjectDetails;
  }

  @Override
  public ChatMemberForUI map(io.swagger.client.model.ChatMemberForUI value) {
    if ( value == null ) {
      return null;
    }

    ChatMemberForUI chatMemberForUI = new ChatMemberForUI();

    return chatMemberForUI;
  }

  /**
   * Copies guid and name into a new domain NameAndGuid; null input gives null.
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
}
