/*
 * Implements the volume snapshot location port on top of a resource client. exists reads the
 * resource by namespace and name and treats a null result as absent. create builds the full custom
 * resource from the command and submits it. delete removes the resource by namespace and name.
 * Owner references are added only when both owner fields are non-blank, and they point the new
 * resource at a DataProtectionApplication. The wrapped client is the only state and is set once
 * through the static factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation.BackupStorageLocationCredential;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.volumesnapshotlocation.VolumeSnapshotLocation;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.volumesnapshotlocation.VolumeSnapshotLocationAwsConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.volumesnapshotlocation.VolumeSnapshotLocationSpec;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

import io.fabric8.kubernetes.api.model.ObjectMetaBuilder;
import io.fabric8.kubernetes.api.model.OwnerReference;
import io.fabric8.kubernetes.api.model.OwnerReferenceBuilder;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class VolumeSnapshotLocationFabric8Client implements VolumeSnapshotLocationApiClient {

    /**
     * All three operations go through this client's volumeSnapshotLocations() entry.
     */
    private final ResourceClient client;

    @Override
    public boolean exists(final String namespace, final String name) {
        // A null from get() is read as absent, and any other result as present.
        return client.volumeSnapshotLocations()
                .inNamespace(namespace)
                .withName(name)
                .get() != null;
    }

    @Override
    public void create(final CreateVolumeSnapshotLocationCommand command) {
        // The spec is fixed to the aws provider with the default profile and region us-east-1.
        // Only the metadata and the credential's secret name and key vary with the command.
        VolumeSnapshotLocation volumeSnapshotLocation = VolumeSnapshotLocation.builder()
                .withMetadata(
                        new ObjectMetaBuilder()
                                .withNamespace(command.getNamespace())
                                .withName(command.getName())
                                .withOwnerReferences(getOwnerReferences(command))
                                .build()
                )
                .withSpec(
                        VolumeSnapshotLocationSpec.builder()
                                .config(
                                        VolumeSnapshotLocationAwsConfig.builder()
                                                .profile("default")
                                                .region("us-east-1")
                                                .build()
                                )
                                .provider("aws")
                                .credential(
                                        BackupStorageLocationCredential.builder()
                                                .name(command.getSecretName())
                                                .key(command.getSecretKey())
                                                .build()
                                ).build()
                ).build();

        // No inNamespace call is made here, because the namespace comes from the metadata built
        // above.
        client.volumeSnapshotLocations()
                .resource(volumeSnapshotLocation)
                .create();
    }

    @Override
    public void delete(String namespace, String name) {
        client.volumeSnapshotLocations()
                .inNamespace(namespace)
                .withName(name)
                .delete();
    }

    private List<OwnerReference> getOwnerReferences(final CreateVolumeSnapshotLocationCommand command) {
        // Blank means null, empty or whitespace only. If either owner field is blank, for example
        // an id with a null name, the list is empty and the resource gets no owner.
        if (StringUtils.isBlank(command.getOwnerApplicationId()) ||
                StringUtils.isBlank(command.getOwnerApplicationName())
        ) {
            return List.of();
        }

        // Both controller and blockOwnerDeletion are true. The owner therefore becomes the
        // managing controller, and under Kubernetes foreground deletion its removal waits for this
        // resource.
        return List.of(
                new OwnerReferenceBuilder()
                        .withApiVersion("oadp.openshift.io/v1alpha1")
                        .withBlockOwnerDeletion(true)
                        .withController(true)
                        .withKind("DataProtectionApplication")
                        .withName(command.getOwnerApplicationName())
                        .withUid(command.getOwnerApplicationId())
                        .build()
        );
    }

    public static VolumeSnapshotLocationFabric8Client of(final ResourceClient client) {
        return new VolumeSnapshotLocationFabric8Client(client);
    }

    private VolumeSnapshotLocationFabric8Client(final ResourceClient client) {
        this.client = client;
    }

}
