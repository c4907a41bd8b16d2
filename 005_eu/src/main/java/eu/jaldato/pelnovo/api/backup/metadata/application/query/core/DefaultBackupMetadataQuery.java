/*
 * Finds the security group internal IDs recorded for one network interface card in a backup's VM
 * metadata. An empty list comes back when the backup, its data or the card is missing. The public
 * method relies on a private lookup that loads the metadata entity through the injected repository
 * and scans its cards.
 */
package eu.jaldato.pelnovo.api.backup.metadata.application.query.core;

import eu.jaldato.pelnovo.api.backup.metadata.application.query.usecase.BackupMetadataQueryUseCase;
import eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity;
import eu.jaldato.pelnovo.api.backup.metadata.core.model.vm.NetworkInterfaceCardMetadata;
import eu.jaldato.pelnovo.api.backup.metadata.core.model.vm.VmBackupMetadataValue;
import eu.jaldato.pelnovo.api.backup.metadata.core.query.BackupMetadataQueryRepository;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor lets a repository be passed in directly, without injection.
 */
@AllArgsConstructor
@NoArgsConstructor
@ApplicationScoped
public class DefaultBackupMetadataQuery implements BackupMetadataQueryUseCase {
    @Inject
    private BackupMetadataQueryRepository backupMetadataQueryRepository;

    @Override
    public List<String> findNicSecurityGroupsFromBackup(String backupGuid, String nicGuid) {
        Optional<NetworkInterfaceCardMetadata> nicBackupMetadata = fetchSecurityGroupMetadata(backupGuid, nicGuid);

        if(nicBackupMetadata.isPresent()) {
            return nicBackupMetadata.get().getSecurityGroupInternalIds();
        }

        return List.of();
    }

    private Optional<NetworkInterfaceCardMetadata> fetchSecurityGroupMetadata(String backupGuid, String nicGuid) {
        Optional<BackupMetadataEntity> metadataEntity = backupMetadataQueryRepository.findNicMetadataFromBackup(backupGuid);
        // A missing entity and one with null data both end the lookup, so the cast below only sees
        // present data.
        if (metadataEntity.isEmpty() || metadataEntity.get().getData() == null) {
            return Optional.empty();
        }

        // The cast assumes VM metadata, so any other data type throws ClassCastException.
        // Objects.equals also matches a null internal ID to a null nicGuid. If several cards share
        // an ID, findAny returns one of them.
        return ((VmBackupMetadataValue) metadataEntity.get().getData()).getNetworkInterfaceCards().stream()
                .filter(nic -> Objects.equals(nic.getInternalId(), nicGuid))
                .findAny();
    }
}
