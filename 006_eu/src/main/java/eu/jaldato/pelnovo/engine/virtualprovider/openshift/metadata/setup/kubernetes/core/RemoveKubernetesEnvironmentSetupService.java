/*
 * Tears down a node's Kubernetes backup setup. It resolves this node's id and derives the resource
 * names from it through SetupParams. When asked to, it then deletes the backup storage location,
 * the volume snapshot location and the secret. It always stops the S3 server tied to the lease,
 * and afterwards deletes the bucket when asked to. The bucket step needs the server info that the
 * stop call returns, so the stop must run first.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.core.exception.RemoveKubernetesEnvironmentSetupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.infrastructure.NodeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.infrastructure.NodeRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.RemoveKubernetesEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.usecase.RemoveKubernetesEnvironmentSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.core.RemoveBackupStorageLocationSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.RemoveBackupStorageLocationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.core.RemoveBucketService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase.RemoveBucketUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.core.RemoveSecretSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.RemoveSecretSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.core.RemoveVolumeSnapshotLocationSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.RemoveVolumeSnapshotLocationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.StopS3ServerService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StopS3ServerUseCase;

import lombok.AllArgsConstructor;
import org.apache.commons.lang3.StringUtils;

/**
 * Lombok generates a private all-fields constructor plus a static of that takes the six fields in
 * declaration order; the hand-written of(ResourceClient) below overloads that name.
 */
@AllArgsConstructor(staticName = "of")
public class RemoveKubernetesEnvironmentSetupService implements RemoveKubernetesEnvironmentSetupUseCase {

    private final NodeApiClient nodeApiClient;
    private final RemoveBackupStorageLocationSetupUseCase removeBackupStorageLocationSetupUseCase;
    private final RemoveVolumeSnapshotLocationSetupUseCase removeVolumeSnapshotLocationSetupUseCase;
    private final RemoveSecretSetupUseCase removeSecretSetupUseCase;
    private final RemoveBucketUseCase removeBucketUseCase;
    private final StopS3ServerUseCase stopS3ServerUseCase;

    @Override
    public void remove(RemoveKubernetesEnvironmentSetupCommand command) {
        // Resolving params first means a missing node id aborts before anything is removed or
        // stopped.
        SetupParams params = fetchParams(command);
        // With the flag off only the S3 server is stopped, and the shared resources and the bucket
        // are left in place. The two locations are removed before the secret that their create
        // commands refer to by name and key.
        if (command.isRemoveSharedResources()) {
            removeBackupStorageLocationSetupUseCase.remove(params.removeBackupStorageLocationSetupCommand());
            removeVolumeSnapshotLocationSetupUseCase.remove(params.removeVolumeSnapshotLocationSetupCommand());
            removeSecretSetupUseCase.remove(params.removeSecretSetupCommand());
        }

        // The stop runs whatever the flag says, and its returned info supplies the storage path
        // the bucket removal needs: a path p yields RemoveBucketCommand.of(p,
        // hypervisorManagerId).
        S3ServerInfo s3ServerInfo = stopS3ServerUseCase.stop(params.stopS3ServerCommand());
        if (command.isRemoveSharedResources()) {
            removeBucketUseCase.remove(params.removeBucketCommand(s3ServerInfo));
        }
    }

    private SetupParams fetchParams(RemoveKubernetesEnvironmentSetupCommand command) {
        String nodeSelfId = nodeApiClient.getSelfId();
        // isBlank rejects null, empty and whitespace-only ids alike, so a setup exception is
        // raised instead of names being built from them.
        if (StringUtils.isBlank(nodeSelfId)) {
            throw new RemoveKubernetesEnvironmentSetupException("Node self ID cannot be null");
        }
        // No S3 server type is passed because neither the removal commands nor the stop command
        // read it. The command's own lease id is used rather than the hypervisorManagerId default
        // that the four-argument overload applies.
        return SetupParams.of(command.getNamespace(), command.getHypervisorManagerId(), null, nodeSelfId, command.getLeaseId());
    }

    /**
     * Builds the default wiring: the three shared-resource removers and the S3 stopper share the
     * given resource client, while the node client and the bucket remover are built without it.
     */
    public static RemoveKubernetesEnvironmentSetupService of(ResourceClient client) {
        NodeApiClient nodeApiClient = NodeRestClient.of();
        RemoveBackupStorageLocationSetupUseCase removeBackupStorageLocationSetupUseCase = RemoveBackupStorageLocationSetupService.of(client);
        RemoveVolumeSnapshotLocationSetupUseCase removeVolumeSnapshotLocationSetupUseCase = RemoveVolumeSnapshotLocationSetupService.of(client);
        RemoveSecretSetupUseCase removeSecretSetupUseCase = RemoveSecretSetupService.of(client);
        RemoveBucketUseCase removeBucketUseCase = RemoveBucketService.of();
        StopS3ServerUseCase stopS3ServerUseCase = StopS3ServerService.of(client);
        return RemoveKubernetesEnvironmentSetupService.of(nodeApiClient, removeBackupStorageLocationSetupUseCase, removeVolumeSnapshotLocationSetupUseCase, removeSecretSetupUseCase, removeBucketUseCase, stopS3ServerUseCase);
    }

}
