/*
 * Removes a metadata backup and then strips the backup label from the resources listed in the
 * command. The backup object is deleted through BackupApiClient and awaited through
 * WaitForResourceUseCase, with a forced delete if the wait throws. Labels are then removed through
 * LabelsApiClient.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.BackupApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.BackupFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.LabelsApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.LabelsFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.RemoveLabelCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.RemoveMetadataBackupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.RemoveMetadataBackupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;

import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(staticName = "of")
public class RemoveMetadataBackupService implements RemoveMetadataBackupUseCase {
    private final BackupApiClient backupApiClient;
    private final WaitForResourceUseCase waitForResourceUseCase;
    private final LabelsApiClient labelsApiClient;

    @Override
    public void remove(RemoveMetadataBackupCommand command) {
        // Labels are removed even if backup removal throws, and the original exception then
        // propagates. If removeLabels throws as well, its exception replaces the first one.
        try {
            removeVeleroBackup(command);
        } finally {
            removeLabels(command);
        }
    }

    private void removeVeleroBackup(RemoveMetadataBackupCommand command) {
        // An absent backup ends this step early, so calling remove a second time only repeats the
        // label removal.
        if (!backupApiClient.exists(command.getBackupNamespace(), command.getBackupName())) {
            return;
        }
        backupApiClient.remove(command.getBackupNamespace(), command.getBackupName());
        waitUntilBackupIsRemoved(command.getBackupNamespace(), command.getBackupName());
    }

    private void waitUntilBackupIsRemoved(String namespace, String name) {
        try {
            // The condition becomes true once the backup is gone. The durations are passed in
            // milliseconds: 30 minutes is 1,800,000 and 15 seconds is 15,000.
            var command = WaitForResourceCommand.of(
                    () -> !backupApiClient.exists(namespace, name),
                    TimeUnit.MINUTES.toMillis(30),
                    TimeUnit.SECONDS.toMillis(15),
                    String.format("Waiting for OADP backup %s/%s to be removed", namespace, name)
            );
            // Any exception from the wait, such as running out of time, is caught and not
            // rethrown. The backup is then deleted directly only if it still exists, and an error
            // from that delete does propagate.
            waitForResourceUseCase.wait(command);
        } catch (Exception e) {
            // Fall back to deleting the backup resource directly if the request did not remove it
            if (backupApiClient.exists(namespace, name)) {
                backupApiClient.removeForcefully(namespace, name);
            }
        }
    }

    private void removeLabels(RemoveMetadataBackupCommand command) {
        var label = BackupLabel.of(command).toResourceLabel();
        // Each non-VM item gets its own command with its own namespace, name and type but the same
        // label. forEach stops at the first removal that throws, so later items keep their label.
        command.getResourceList().getItems()
                .stream()
                .filter(resource -> resource.getType() != ResourceType.VIRTUAL_MACHINE)
                .map(resource -> RemoveLabelCommand.of(resource.getNamespace(), resource.getName(), resource.getType(), label))
                .forEach(labelsApiClient::removeLabel);
    }

    /**
     * Builds both Fabric8 clients on the same ResourceClient plus a new wait service, then hands
     * them to the Lombok-generated of.
     */
    public static RemoveMetadataBackupService of(ResourceClient client) {
        var backupApiClient = BackupFabric8Client.of(client);
        var waitForResourceUseCase = WaitForResourceService.of();
        var labelsApiClient = LabelsFabric8Client.of(client);
        return RemoveMetadataBackupService.of(
                backupApiClient,
                waitForResourceUseCase,
                labelsApiClient
        );
    }

}
