package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.storageprovidersettings.GlobalSettings;

import io.swagger.client.model.GlobalSettingsDetailsResponseDto;
import io.swagger.client.model.GlobalSettingsForNodeResponseDto;
import io.swagger.client.model.GlobalSettingsUpdateRequestDto;

public class GlobalSettingsMapperImpl extends GlobalSettingsMapper {

    /**
     * Task retention is not read from the per-node response, so the result keeps whatever a new
     * GlobalSettings holds for it. Passing that object to toUpdateRequest sends that value.
     */
    @Override
    public GlobalSettings toDomain(GlobalSettingsForNodeResponseDto globalSettingsResponse) {
        if ( globalSettingsResponse == null ) {
            return null;
        }

        GlobalSettings globalSettings = new GlobalSettings();

        // Each null-checked field keeps the new object's initial value when the response omits it,
        // instead of calling the setter with null.
        if ( globalSettingsResponse.getNodeStatusUpdateInterval() != null ) {
            globalSettings.setNodeStatusUpdateInterval( globalSettingsResponse.getNodeStatusUpdateInterval() );
        }
        if ( globalSettingsResponse.getRemovedBackupRetention() != null ) {
            globalSettings.setRemovedBackupRetention( globalSettingsResponse.getRemovedBackupRetention() );
        }
        if ( globalSettingsResponse.getRemovedSnapshotRetention() != null ) {
            globalSettings.setRemovedSnapshotRetention( globalSettingsResponse.getRemovedSnapshotRetention() );
        }
        // Modification time has no null check, so a missing time is passed to the setter as null.
        globalSettings.setModificationTime( globalSettingsResponse.getModificationTime() );

        return globalSettings;
    }

    @Override
    public GlobalSettings toDomain(GlobalSettingsDetailsResponseDto globalSettingsResponse) {
        if ( globalSettingsResponse == null ) {
            return null;
        }

        GlobalSettings globalSettings = new GlobalSettings();

        if ( globalSettingsResponse.getNodeStatusUpdateInterval() != null ) {
            globalSettings.setNodeStatusUpdateInterval( globalSettingsResponse.getNodeStatusUpdateInterval() );
        }
        if ( globalSettingsResponse.getRemovedBackupRetention() != null ) {
            globalSettings.setRemovedBackupRetention( globalSettingsResponse.getRemovedBackupRetention() );
        }
        if ( globalSettingsResponse.getRemovedSnapshotRetention() != null ) {
            globalSettings.setRemovedSnapshotRetention( globalSettingsResponse.getRemovedSnapshotRetention() );
        }
        if ( globalSettingsResponse.getTaskRetention() != null ) {
            globalSettings.setTaskRetention( globalSettingsResponse.getTaskRetention() );
        }
        globalSettings.setModificationTime( globalSettingsResponse.getModificationTime() );

        return globalSettings;
    }

    @Override
    public GlobalSettingsUpdateRequestDto toUpdateRequest(GlobalSettings updatedGlobalSettings) {
        if ( updatedGlobalSettings == null ) {
            return null;
        }

        GlobalSettingsUpdateRequestDto globalSettingsUpdateRequestDto = new GlobalSettingsUpdateRequestDto();

        globalSettingsUpdateRequestDto.setNodeStatusUpdateInterval( updatedGlobalSettings.getNodeStatusUpdateInterval() );
        globalSettingsUpdateRequestDto.setRemovedBackupRetention( updatedGlobalSettings.getRemovedBackupRetention() );
        globalSettingsUpdateRequestDto.setRemovedSnapshotRetention( updatedGlobalSettings.getRemovedSnapshotRetention() );
        globalSettingsUpdateRequestDto.setTaskRetention( updatedGlobalSettings.getTaskRetention() );

        return globalSettingsUpdateRequestDto;
    }
}
