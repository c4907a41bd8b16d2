/*
 * Reads, creates and updates DataProtectionApplication custom resources through a ResourceClient,
 * and reports readiness from the velero Deployment. Both create paths build the same metadata,
 * backup location and snapshot location from a CreateDataProtectionApplicationCommand. They differ
 * only in the configuration block: one disables restic directly, and the other disables a node
 * agent whose uploader type is restic. Listed and created resources are wrapped in
 * Fabric8DataProtectionApplication before being returned, and update sends back the resource
 * object that such a wrapper holds. The class keeps no state besides the client, so its calls need
 * no particular order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation.BackupStorageLocationAwsConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation.BackupStorageLocationCredential;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation.BackupStorageLocationObjectStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation.BackupStorageLocationSpec;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication.DataProtectionApplication;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication.DataProtectionApplicationSpec;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication.DataProtectionApplicationSpecBackupLocation;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication.DataProtectionApplicationSpecConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication.DataProtectionApplicationSpecNodeAgent;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication.DataProtectionApplicationSpecRestic;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication.DataProtectionApplicationSpecSnapshotLocation;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication.DataProtectionApplicationSpecVelero;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.volumesnapshotlocation.VolumeSnapshotLocationAwsConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.volumesnapshotlocation.VolumeSnapshotLocationSpec;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;

import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.fabric8.kubernetes.api.model.ObjectMetaBuilder;

import java.util.List;
import java.util.Map;

public class DataProtectionApplicationFabric8Client implements DataProtectionApplicationApiClient {

    /**
     * Deployment that isReady looks up in the command's namespace; readiness is judged from this
     * Deployment, not from the custom resource itself.
     */
    private static final String VELERO_DEPLOYMENT_NAME = "velero";

    /**
     * Sole dependency, set once by the factory; every method reaches the cluster through it.
     */
    private final ResourceClient client;

    /**
     * Lists the resources in one namespace and wraps each one. The cast only widens each wrapper
     * to the interface type, so that the stream yields List<KubeDataProtectionApplication>.
     * Stream.toList returns an unmodifiable list, and a namespace with no resources gives an empty
     * list.
     */
    @Override
    public KubeDataProtectionApplicationList list(String namespace) {
        List<KubeDataProtectionApplication> dpas = client.dataProtectionApplications()
                                                         .inNamespace(namespace)
                                                         .list()
                                                         .getItems()
                                                         .stream()
                                                         .map(Fabric8DataProtectionApplication::of)
                                                         .map(KubeDataProtectionApplication.class::cast)
                                                         .toList();
        return KubeDataProtectionApplicationList.of(dpas);
    }

    /**
     * Builds the resource with the configuration from getSpecConfigurationOldWay, which sets
     * restic.enable to false, and sends it with create. The object returned by create is what gets
     * wrapped, not the one built locally.
     */
    @Override
    public KubeDataProtectionApplication createOldWay(CreateDataProtectionApplicationCommand command) {
        var dataProtectionApplication = DataProtectionApplication.builder()
                                                                 .withMetadata(getMetadata(command))
                                                                 .withSpec(getSpecOldWay(command))
                                                                 .build();

        DataProtectionApplication createdApplication = client.dataProtectionApplications()
                                                             .resource(dataProtectionApplication)
                                                             .create();
        return Fabric8DataProtectionApplication.of(createdApplication);
    }

    /**
     * Same steps as createOldWay, except that the configuration comes from
     * getSpecConfigurationNewWay. That configuration disables the node agent and names restic as
     * its uploader type, and it has no restic block.
     */
    @Override
    public KubeDataProtectionApplication createNewWay(CreateDataProtectionApplicationCommand command) {
        var dataProtectionApplication = DataProtectionApplication.builder()
                                                                 .withMetadata(getMetadata(command))
                                                                 .withSpec(getSpecNewWay(command))
                                                                 .build();

        DataProtectionApplication createdApplication = client.dataProtectionApplications()
                                                             .resource(dataProtectionApplication)
                                                             .create();
        return Fabric8DataProtectionApplication.of(createdApplication);
    }

    /**
     * The null check runs first and short-circuits, so a missing velero Deployment gives false
     * without the second lookup. When the Deployment exists, the answer is the Deployment's own
     * readiness.
     */
    @Override
    public boolean isReady(KubeDataProtectionApplicationIsReadyCommand command) {
        return client.deployments()
                     .inNamespace(command.getNamespace())
                     .withName(VELERO_DEPLOYMENT_NAME)
                     .get() != null
                && client.deployments()
                         .inNamespace(command.getNamespace())
                         .withName(VELERO_DEPLOYMENT_NAME)
                         .isReady();
    }

    /**
     * Sends the resource held by the given wrapper back with update, so any changes made on that
     * object beforehand are what get written. The result of update is discarded, and the wrapper
     * is not refreshed with it.
     */
    @Override
    public void update(KubeDataProtectionApplication application) {
        client.dataProtectionApplications()
              .resource(application.getDataProtectionApplication())
              .update();
    }

    /**
     * Every resource gets the command's name and namespace and exactly one label, app, set to the
     * command's label value. Map.of rejects nulls, so a null label value throws
     * NullPointerException here, before anything is sent.
     */
    private ObjectMeta getMetadata(CreateDataProtectionApplicationCommand command) {
        return new ObjectMetaBuilder().withName(command.getName())
                                      .withNamespace(command.getNamespace())
                                      .withLabels(Map.of("app", command.getAppLabelValue()))
                                      .build();
    }

    /**
     * Turns off image backup and takes the backup and snapshot location lists from the shared
     * builders below. Only the configuration block differs from getSpecNewWay.
     */
    private DataProtectionApplicationSpec getSpecOldWay(CreateDataProtectionApplicationCommand command) {
        return DataProtectionApplicationSpec.builder()
                                            .backupImages(false)
                                            .backupLocations(getSpecBackupLocations(command))
                                            .configuration(getSpecConfigurationOldWay())
                                            .snapshotLocations(getSpecSnapshotLocations(command))
                                            .build();
    }

    /**
     * Same as getSpecOldWay apart from the configuration block, so any change to backupImages or
     * to the location lists has to be made in both methods.
     */
    private DataProtectionApplicationSpec getSpecNewWay(CreateDataProtectionApplicationCommand command) {
        return DataProtectionApplicationSpec.builder()
                                            .backupImages(false)
                                            .backupLocations(getSpecBackupLocations(command))
                                            .configuration(getSpecConfigurationNewWay())
                                            .snapshotLocations(getSpecSnapshotLocations(command))
                                            .build();
    }

    /**
     * Builds one backup location, marked as the default, that points the aws provider at the S3
     * endpoint with path-style addressing and TLS verification skipped. These config values are
     * the strings "true", not booleans. The bucket and the credential secret's name and key come
     * straight from the command, while the region is the fixed value "minio".
     */
    private List<DataProtectionApplicationSpecBackupLocation> getSpecBackupLocations(CreateDataProtectionApplicationCommand command) {
        return List.of(DataProtectionApplicationSpecBackupLocation.builder()
                                                                  .velero(BackupStorageLocationSpec.builder()
                                                                                                   .config(BackupStorageLocationAwsConfig.builder()
                                                                                                                                         .region("minio")
                                                                                                                                         .s3ForcePathStyle("true")
                                                                                                                                         .insecureSkipTLSVerify("true")
                                                                                                                                         .s3Url(getUrl(command))
                                                                                                                                         .build())
                                                                                                   .isDefault(true)
                                                                                                   .objectStorage(BackupStorageLocationObjectStorage.builder()
                                                                                                                                                    .bucket(command.getBucketName())
                                                                                                                                                    .build())
                                                                                                   .credential(BackupStorageLocationCredential.builder()
                                                                                                                                              .name(command.getSecretName())
                                                                                                                                              .key(command.getSecretKey())
                                                                                                                                              .build())
                                                                                                   .provider("aws")
                                                                                                   .build())
                                                                  .build());
    }

    /**
     * Disables restic through its own block and enables the openshift, aws and kubevirt default
     * plugins; getSpecConfigurationNewWay uses the same plugin list.
     */
    private DataProtectionApplicationSpecConfiguration getSpecConfigurationOldWay() {
        return DataProtectionApplicationSpecConfiguration.builder()
                                                         .restic(DataProtectionApplicationSpecRestic.builder()
                                                                                                    .enable(false)
                                                                                                    .build())
                                                         .velero(DataProtectionApplicationSpecVelero.builder()
                                                                                                    .defaultPlugins(List.of("openshift", "aws", "kubevirt"))
                                                                                                    .build())
                                                         .build();
    }

    /**
     * Uses a nodeAgent block instead of a restic block. The agent is disabled, with restic named
     * as its uploader type, and the plugin list matches getSpecConfigurationOldWay.
     */
    private DataProtectionApplicationSpecConfiguration getSpecConfigurationNewWay() {
        return DataProtectionApplicationSpecConfiguration.builder()
                                                         .nodeAgent(DataProtectionApplicationSpecNodeAgent.builder()
                                                                                                          .enable(false)
                                                                                                          .uploaderType("restic")
                                                                                                          .build())
                                                         .velero(DataProtectionApplicationSpecVelero.builder()
                                                                                                    .defaultPlugins(List.of("openshift", "aws", "kubevirt"))
                                                                                                    .build())
                                                         .build();
    }

    /**
     * Builds one snapshot location with the aws provider, profile "default" and a fixed region of
     * us-east-1, which is separate from the backup location's region. It reuses the same secret
     * name and key as the backup location, so both locations read one credential.
     */
    private List<DataProtectionApplicationSpecSnapshotLocation> getSpecSnapshotLocations(CreateDataProtectionApplicationCommand command) {
        return List.of(DataProtectionApplicationSpecSnapshotLocation.builder()
                                                                    .velero(VolumeSnapshotLocationSpec.builder()
                                                                                                      .config(VolumeSnapshotLocationAwsConfig.builder()
                                                                                                                                             .profile("default")
                                                                                                                                             .region("us-east-1")
                                                                                                                                             .build())
                                                                                                      .provider("aws")
                                                                                                      .credential(BackupStorageLocationCredential.builder()
                                                                                                                                                 .name(command.getSecretName())
                                                                                                                                                 .key(command.getSecretKey())
                                                                                                                                                 .build())
                                                                                                      .build())
                                                                    .build());
    }

    /**
     * Only the scheme depends on the server type: MINIO gives http and anything else gives https.
     * The result is the scheme, "://", the host, ":" and the port printed in decimal by %d. For
     * example, port 9000 ends the string in ":9000", and no path is appended.
     */
    private String getUrl(CreateDataProtectionApplicationCommand command) {
        if (command.getS3ServerType() == S3ServerType.MINIO) {
            return String.format("http://%s:%d",
                                 command.getMinioHost(), command.getMinioPort());
        }
        return String.format("https://%s:%d",
                             command.getMinioHost(), command.getMinioPort());
    }

    /**
     * Only way to build the client, since the constructor is private; the given ResourceClient is
     * kept for the object's whole lifetime.
     */
    public static DataProtectionApplicationFabric8Client of(ResourceClient client) {
        return new DataProtectionApplicationFabric8Client(client);
    }

    private DataProtectionApplicationFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
