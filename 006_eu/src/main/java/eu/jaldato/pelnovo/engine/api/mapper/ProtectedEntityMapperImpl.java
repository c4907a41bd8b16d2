/*
 * Implements each conversion declared by ProtectedEntityMapper by hand. A null top-level input
 * returns null instead of throwing, collections are rebuilt element by element, and nested cloud
 * guids are read through null-safe helpers. The task-based toBackupSizeRequest fills type,
 * destination and policy, then hands the request to the inherited afterMapping for sizes, context
 * guids, rule policy and role type. The cloud variant builds the whole request itself without that
 * hook.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.cloudserver.client.model.BackupSizeDTO;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudProtectedEntity;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.ProtectedEntityBackupSizeRequest;
import io.swagger.client.model.StringDTO;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProtectedEntityMapperImpl extends ProtectedEntityMapper {

    /**
     * Builds a BackupRule from a swagger NameAndGuid. It stores the pair itself and also copies
     * its name and guid into separate fields.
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
     * Converts each string with the inherited toStringDTO and keeps the order. The result list is
     * presized to the input length.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    /**
     * A null list gives null, not an empty list. Each Date goes through the inherited
     * mapDateToOffsetDateTime.
     */
    @Override
    public List<OffsetDateTime> toListWithOffsetDateTime(List<Date> list) {
        if ( list == null ) {
            return null;
        }

        List<OffsetDateTime> list1 = new ArrayList<OffsetDateTime>( list.size() );
        for ( Date date : list ) {
            list1.add( mapDateToOffsetDateTime( date ) );
        }

        return list1;
    }

    @Override
    public Map<String, List<OffsetDateTime>> toMapWithOffsetDateTime(Map<String, List<Date>> source) {
        if ( source == null ) {
            return null;
        }

        // Sizes the map so it holds every entry without resizing at the 0.75 load factor. For
        // example, 30 entries give 30 / 0.75 + 1 = 41, which is above the floor of 16. Using
        // LinkedHashMap keeps the source's iteration order.
        Map<String, List<OffsetDateTime>> map = new LinkedHashMap<String, List<OffsetDateTime>>( Math.max( (int) ( source.size() / .75f ) + 1, 16 ) );

        for ( Map.Entry<String, List<Date>> entry : source.entrySet() ) {
            String key = entry.getKey();
            // A null list value becomes a null entry rather than an empty list.
            List<OffsetDateTime> value = toListWithOffsetDateTime( entry.getValue() );
            map.put( key, value );
        }

        return map;
    }

    /**
     * Returns null only when both arguments are null.
     */
    @Override
    public ProtectedEntityBackupSizeRequest toBackupSizeRequest(Task task, Backup backup) {
        if ( task == null && backup == null ) {
            return null;
        }

        ProtectedEntityBackupSizeRequest protectedEntityBackupSizeRequest = new ProtectedEntityBackupSizeRequest();

        // Backup type is set only when a backup is present.
        if ( backup != null ) {
            protectedEntityBackupSizeRequest.setBackupType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backup.getType() ), ProtectedEntityBackupSizeRequest.BackupTypeEnum.class ) );
        }
        protectedEntityBackupSizeRequest.setBackupDestinationGuid( task.getBackupDestination().getGuid() );
        protectedEntityBackupSizeRequest.setBackupPolicyGuid( task.getWorkflowExecution().getBackupPolicyGuid() );

        // The inherited afterMapping adds sizes and context guids here, and it can overwrite the
        // policy guid set just above with a backup rule's policy.
        afterMapping( task, backup, protectedEntityBackupSizeRequest );

        return protectedEntityBackupSizeRequest;
    }

    /**
     * Returns null only when all three inputs are null. Otherwise each non-null input contributes
     * its own fields.
     */
    @Override
    public ProtectedEntityBackupSizeRequest toBackupSizeRequest(CloudProtectedEntity protectedEntity, ProtectedEntityBackupSizeRequest.CloudFeatureEnum cloudFeature, BackupSizeDTO cloudBackupSizeDto) {
        if ( protectedEntity == null && cloudFeature == null && cloudBackupSizeDto == null ) {
            return null;
        }

        ProtectedEntityBackupSizeRequest protectedEntityBackupSizeRequest = new ProtectedEntityBackupSizeRequest();

        if ( protectedEntity != null ) {
            protectedEntityBackupSizeRequest.setBackupPolicyGuid( protectedEntityCloudBackupPolicyGuid( protectedEntity ) );
            protectedEntityBackupSizeRequest.setCloudServiceProviderGuid( protectedEntityCloudServiceProviderGuid( protectedEntity ) );
        }
        if ( cloudBackupSizeDto != null ) {
            protectedEntityBackupSizeRequest.setBackupDestinationGuid( cloudBackupSizeDto.getBackupDestinationGuid() );
            protectedEntityBackupSizeRequest.setStoredBytes( cloudBackupSizeDto.getStoredBytes() );
            protectedEntityBackupSizeRequest.setFrontendBytes( cloudBackupSizeDto.getFrontendBytes() );
        }
        // Cloud feature is copied even when null, and role type is fixed to PRIMARY whatever the
        // inputs.
        protectedEntityBackupSizeRequest.setCloudFeature( cloudFeature );
        protectedEntityBackupSizeRequest.setRoleType( ProtectedEntityBackupSizeRequest.RoleTypeEnum.PRIMARY );

        return protectedEntityBackupSizeRequest;
    }

    /**
     * Walks from the entity to its cloud backup policy to the guid, returning null at the first
     * missing link instead of throwing. The domain NameAndGuid is written with its full package
     * because the swagger NameAndGuid is imported under the same simple name.
     */
    private String protectedEntityCloudBackupPolicyGuid(CloudProtectedEntity cloudProtectedEntity) {
        if ( cloudProtectedEntity == null ) {
            return null;
        }
        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid cloudBackupPolicy = cloudProtectedEntity.getCloudBackupPolicy();
        if ( cloudBackupPolicy == null ) {
            return null;
        }
        String guid = cloudBackupPolicy.getGuid();
        if ( guid == null ) {
            return null;
        }
        return guid;
    }

    /**
     * Same null-safe walk, this time from the entity to its cloud service provider guid.
     */
    private String protectedEntityCloudServiceProviderGuid(CloudProtectedEntity cloudProtectedEntity) {
        if ( cloudProtectedEntity == null ) {
            return null;
        }
        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid cloudServiceProvider = cloudProtectedEntity.getCloudServiceProvider();
        if ( cloudServiceProvider == null ) {
            return null;
        }
        String guid = cloudServiceProvider.getGuid();
        if ( guid == null ) {
            return null;
        }
        return guid;
    }
}
