/*
 * Implements BackupApiClient through ResourceClient, handling backups and delete-backup requests
 * as custom resources addressed by namespace and name. exists and isCompleted read the current
 * object. create builds a backup limited to one application namespace and one label. remove files
 * a delete request, and removeForcefully deletes the backup object itself.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backup.Backup;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backup.BackupSpec;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.deletebackuprequest.DeleteBackupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.deletebackuprequest.DeleteBackupRequestSpec;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.exception.BackupApiClientException;

import io.fabric8.kubernetes.api.model.LabelSelectorBuilder;
import io.fabric8.kubernetes.api.model.ObjectMetaBuilder;

import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;

@RequiredArgsConstructor(staticName = "of")
public class BackupFabric8Client implements BackupApiClient {
    private final ResourceClient client;

    @Override
    public boolean exists(String namespace, String name) {
        // A null result from get() means the object is absent. A missing backup gives false here
        // but an exception in isCompleted.
        return client
                .backups()
                .inNamespace(namespace)
                .withName(name)
                .get() != null;
    }

    @Override
    public boolean isCompleted(String namespace, String name) {
        // Maps the status phase to a result. A missing status or blank phase gives false,
        // Completed gives true, and Failed, PartiallyFailed and FailedValidation throw. Any other
        // phase gives false.
        var backup = client
                .backups()
                .inNamespace(namespace)
                .withName(name)
                .get();
        if (backup == null) {
            throw new BackupApiClientException(String.format("Backup %s/%s not found", namespace, name));
        }
        if (backup.getStatus() == null || StringUtils.isBlank(backup.getStatus().getPhase())) {
            return false;
        }
        if ("Completed".equals(backup.getStatus().getPhase())) {
            return true;
        }
        // PartiallyFailed counts as a failure too. With failure reason x, the message ends in
        // "Reason: x".
        if (List.of("Failed", "PartiallyFailed").contains(backup.getStatus().getPhase())) {
            if (StringUtils.isNotBlank(backup.getStatus().getFailureReason())) {
                throw new BackupApiClientException("Could not complete backup. Backup failed. Reason: " + backup.getStatus().getFailureReason());
            } else {
                throw new BackupApiClientException("Could not complete backup. Backup failed");
            }
        }
        if ("FailedValidation".equals(backup.getStatus().getPhase())) {
            if (backup.getStatus().getValidationErrors() != null) {
                // Errors are joined inside literal braces, so ["a", "b"] gives "Backup failed
                // validation: {a, b}"; a null error list falls back to the plain message.
                throw new BackupApiClientException(String.format("Backup failed validation: {%s}", String.join(", ", backup.getStatus().getValidationErrors())));
            } else {
                throw new BackupApiClientException("Backup failed validation");
            }
        }
        return false;
    }

    @Override
    public void create(CreateBackupCommand command) {
        // List.of and Map.of reject nulls, so the snapshot location, app namespace, and label key
        // and value must be non-null. Otherwise this throws NullPointerException before anything
        // is sent. Volume snapshots are off, and the selector matches only the exact key and
        // value.
        var backup = Backup
                .builder()
                .withMetadata(
                        new ObjectMetaBuilder()
                                .withNamespace(command.getNamespace())
                                .withName(command.getName())
                                .build()
                )
                .withSpec(
                        BackupSpec
                                .builder()
                                .volumeSnapshotLocations(
                                        List.of(
                                                command.getTargetVolumeSnapshotLocation()
                                        )
                                )
                                .snapshotVolumes(false)
                                .includedNamespaces(List.of(command.getAppNamespace()))
                                .labelSelector(
                                        new LabelSelectorBuilder()
                                                .withMatchLabels(
                                                        Map.of(
                                                                command.getLabel().getKey(),
                                                                command.getLabel().getValue()
                                                        )
                                                )
                                                .build()
                                )
                                .storageLocation(command.getTargetBackupStorageLocation())
                                .build()
                )
                .build();
        client
                .backups()
                .resource(backup)
                .create();
    }

    @Override
    public void remove(String namespace, String name) {
        // Backups are removed by creating a DeleteBackupRequest for them
        var deleteBackupRequestName = String.format("delete-backup-request-%s", name);
        var deleteBackupRequest = DeleteBackupRequest.builder()
                .withMetadata(
                        new ObjectMetaBuilder()
                                .withNamespace(namespace)
                                .withName(deleteBackupRequestName)
                                .build()
                )
                .withSpec(
                        DeleteBackupRequestSpec.builder()
                                .backupName(name)
                                .build()
                )
                .build();
        client
                .deleteBackupRequests()
                .resource(deleteBackupRequest)
                .create();
    }

    @Override
    public void removeForcefully(String namespace, String name) {
        // Deletes the backup object directly, without going through a delete request.
        client
                .backups()
                .inNamespace(namespace)
                .withName(name)
                .delete();
    }

}
