/*
 * Tears down what the fetch service set up for a lease. It reads this node's ID, builds
 * SetupParams without an S3 server type, and always stops the S3 server. Only when the command
 * asks for shared resources to be removed does it also delete the backup storage location, the
 * volume snapshot location and the secret before the stop, and the bucket after it, using the info
 * the stop returns. Steps run in sequence with no error handling, so an exception ends the call at
 * that step.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.core.exception.RemoveOpenShiftEnvironmentSetupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.infrastructure.NodeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.infrastructure.NodeRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.RemoveOpenShiftEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.usecase.RemoveOpenShiftEnvironmentSetupUseCase;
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

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;

/**
 * Lombok generates a private constructor over the final fields in declaration order, so instances
 * come only from the two of factories.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class RemoveOpenShiftEnvironmentSetupService implements RemoveOpenShiftEnvironmentSetupUseCase {

    private final NodeApiClient nodeApiClient;
    private final RemoveBackupStorageLocationSetupUseCase removeBackupStorageLocationSetupUseCase;
    private final RemoveVolumeSnapshotLocationSetupUseCase removeVolumeSnapshotLocationSetupUseCase;
    private final RemoveSecretSetupUseCase removeSecretSetupUseCase;
    private final RemoveBucketUseCase removeBucketUseCase;
    /**
     * The S3ServerInfo returned by stop is the only source of server details for the bucket
     * removal.
     */
    private final StopS3ServerUseCase stopS3ServerUseCase;

    /**
     * There is no try block: an exception from any step propagates and skips every step after it,
     * including the server stop when one of the earlier removals throws.
     */
    @Override
    public void remove(RemoveOpenShiftEnvironmentSetupCommand command) {
        SetupParams params = fetchParams(command);

        // These three removals run in the reverse of the order in which fetch validates them, and
        // all before the server is stopped.
        if (command.isRemoveSharedResources()) {
            removeBackupStorageLocationSetupUseCase.remove(params.removeBackupStorageLocationSetupCommand());
            removeVolumeSnapshotLocationSetupUseCase.remove(params.removeVolumeSnapshotLocationSetupCommand());
            removeSecretSetupUseCase.remove(params.removeSecretSetupCommand());
        }
        // The server is stopped whether or not shared resources are removed, so a call with the
        // flag false does nothing but read the node ID and stop the server.
        S3ServerInfo s3ServerInfo = stopS3ServerUseCase.stop(params.stopS3ServerCommand());
        // The flag is read again because the bucket removal must come after the stop: it needs the
        // S3ServerInfo that stop returns.
        if (command.isRemoveSharedResources()) {
            removeBucketUseCase.remove(params.removeBucketCommand(s3ServerInfo));
        }
    }

    /**
     * Same node ID rule as in the fetch service, a blank ID throws before any removal, but this
     * one passes null as the S3 server type.
     */
    private SetupParams fetchParams(RemoveOpenShiftEnvironmentSetupCommand command) {
        String nodeSelfId = nodeApiClient.getSelfId();
        if (StringUtils.isBlank(nodeSelfId)) {
            throw new RemoveOpenShiftEnvironmentSetupException("Node self ID cannot be null");
        }
        return SetupParams.of(
                command.getNamespace(),
                command.getHypervisorManagerId(),
                null,
                nodeSelfId,
                command.getLeaseId()
        );
    }

    /**
     * Wires the production implementations; all except the node client and the bucket remover are
     * built from the given ResourceClient.
     */
    public static RemoveOpenShiftEnvironmentSetupService of(ResourceClient client) {
        NodeRestClient nodeApiClient = NodeRestClient.of();
        RemoveBackupStorageLocationSetupService removeBackupStorageLocationSetupUseCase = RemoveBackupStorageLocationSetupService.of(client);
        RemoveVolumeSnapshotLocationSetupService removeVolumeSnapshotLocationSetupUseCase = RemoveVolumeSnapshotLocationSetupService.of(client);
        RemoveSecretSetupService removeSecretSetupUseCase = RemoveSecretSetupService.of(client);
        RemoveBucketService removeBucketUseCase = RemoveBucketService.of();
        StopS3ServerService stopS3ServerUseCase = StopS3ServerService.of(client);

        return new RemoveOpenShiftEnvironmentSetupService(
                nodeApiClient,
                removeBackupStorageLocationSetupUseCase,
                removeVolumeSnapshotLocationSetupUseCase,
                removeSecretSetupUseCase,
                removeBucketUseCase,
                stopS3ServerUseCase
        );
    }

    /**
     * Takes any implementations of the collaborators and passes them unchanged to the private
     * constructor.
     */
    public static RemoveOpenShiftEnvironmentSetupService of(
            NodeApiClient nodeApiClient,
            RemoveBackupStorageLocationSetupUseCase removeBackupStorageLocationSetupUseCase,
            RemoveVolumeSnapshotLocationSetupUseCase removeVolumeSnapshotLocationSetupUseCase,
            RemoveSecretSetupUseCase removeSecretSetupUseCase,
            RemoveBucketUseCase removeBucketUseCase,
            StopS3ServerUseCase stopS3ServerUseCase
    ) {
        return new RemoveOpenShiftEnvironmentSetupService(
                nodeApiClient,
                removeBackupStorageLocationSetupUseCase,
                removeVolumeSnapshotLocationSetupUseCase,
                removeSecretSetupUseCase,
                removeBucketUseCase,
                stopS3ServerUseCase
        );
    }
}
