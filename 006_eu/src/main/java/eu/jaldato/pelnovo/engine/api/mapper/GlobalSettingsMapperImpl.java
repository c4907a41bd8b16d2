/*
 * Builds a GlobalSettings domain object from either the general settings response or the per-node
 * settings response. Each numeric setting is copied only when present, so a missing value leaves
 * the domain object's starting value in place rather than a null. The modification time is copied
 * without a check, and the node path does not set task retention at all.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.GlobalSettings;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.GlobalSettingsDetailsResponseDto;
import io.swagger.client.model.GlobalSettingsForNodeResponseDto;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class GlobalSettingsMapperImpl extends GlobalSettingsMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // Passes the NameAndGuid instance to the rule and also copies its name and guid.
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

        // Null gives null; otherwise order and size are kept.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public GlobalSettings toDomain(GlobalSettingsDetailsResponseDto dto) {
        if ( dto == null ) {
            return null;
        }

        GlobalSettings globalSettings = new GlobalSettings();

        // Each of the four settings is guarded; for example, a response with a null task retention
        // and an interval of 30 sets the interval and leaves task retention at its starting value.
        if ( dto.getNodeStatusUpdateInterval() != null ) {
            globalSettings.setNodeStatusUpdateInterval( dto.getNodeStatusUpdateInterval() );
        }
        if ( dto.getRemovedBackupRetention() != null ) {
            globalSettings.setRemovedBackupRetention( dto.getRemovedBackupRetention() );
        }
        if ( dto.getRemovedSnapshotRetention() != null ) {
            globalSettings.setRemovedSnapshotRetention( dto.getRemovedSnapshotRetention() );
        }
        if ( dto.getTaskRetention() != null ) {
            globalSettings.setTaskRetention( dto.getTaskRetention() );
        }
        // Passed through even when null.
        globalSettings.setModificationTime( dto.getModificationTime() );

        return globalSettings;
    }

    @Override
    public GlobalSettings toDomain(GlobalSettingsForNodeResponseDto dto) {
        if ( dto == null ) {
            return null;
        }

        GlobalSettings globalSettings = new GlobalSettings();

        // Only three guarded settings; task retention is never set on this path.
        if ( dto.getNodeStatusUpdateInterval() != null ) {
            globalSettings.setNodeStatusUpdateInterval( dto.getNodeStatusUpdateInterval() );
        }
        if ( dto.getRemovedBackupRetention() != null ) {
            globalSettings.setRemovedBackupRetention( dto.getRemovedBackupRetention() );
        }
        if ( dto.getRemovedSnapshotRetention() != null ) {
            globalSettings.setRemovedSnapshotRetention( dto.getRemovedSnapshotRetention() );
        }
        globalSettings.setModificationTime( dto.getModificationTime() );

        return globalSettings;
    }
}
