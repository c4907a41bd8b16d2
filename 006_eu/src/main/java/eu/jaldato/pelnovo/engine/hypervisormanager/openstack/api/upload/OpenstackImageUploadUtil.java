/*
 * Registers an image record with the image service for a restored disk file and opens a stream on
 * that file, pairing both for a later upload. prepareImageForUpload builds the image definition
 * first. If the restored file carries image metadata, that metadata is used. Otherwise the
 * definition is derived from the restored disk's registry entry. The definition is sent to the
 * image service's create call, and only then is the file at the restore path opened as a payload.
 * The client is fetched from the factory on each call, so a project switch on the factory changes
 * where the image is created.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.upload;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.ImageMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.glance.RestoredImageFile;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import lombok.SneakyThrows;

import org.openstack4j.api.Builders;
import org.openstack4j.model.common.Payload;
import org.openstack4j.model.common.Payloads;
import org.openstack4j.model.image.v2.ContainerFormat;
import org.openstack4j.model.image.v2.DiskFormat;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.image.v2.builder.ImageBuilder;

public class OpenstackImageUploadUtil {
    private final OpenStackApiFactory apiFactory;

    public OpenstackImageUploadUtil(OpenStackApiFactory apiFactory) {
        this.apiFactory = apiFactory;
    }

    /**
     * SneakyThrows lets the FileNotFoundException from createPayload escape undeclared. The image
     * record is created on the server before the file is opened, so the caller must close the
     * returned object to release the stream.
     */
    @SneakyThrows
    public PreparedImageForUpload prepareImageForUpload(RestoredImageFile restoredImageFile) {
        final Image image = createImage(restoredImageFile);
        Payload<InputStream> payload = createPayload(restoredImageFile.getRestoredImageFile());
        return new PreparedImageForUpload(image, payload);
    }

    /**
     * The FileInputStream stays open until the payload is closed.
     */
    private Payload<InputStream> createPayload(RestoredBackupFile restoredImage) throws FileNotFoundException {
        return Payloads.create(new FileInputStream(restoredImage.getRestorePath()));
    }

    private Image createImage(RestoredImageFile restoredImageFile) {
        Image image;
        // Null metadata means no stored image description, so the definition falls back to one
        // derived from the disk.
        if (restoredImageFile.getImageMetadata() == null) {
            image = volumeToImage(restoredImageFile.getRestoredImageFile());
        } else {
            image = metadataToImage(restoredImageFile.getImageMetadata());
        }
        // The image returned is the server's response to create, not the locally built definition.
        return client().imagesV2().create(image);
    }

    /**
     * The name is the UUID of the VM disk looked up by the file's disk GUID. The container is bare
     * and visibility is private. The disk format is matched by the name of the backup file's
     * format enum constant.
     */
    private Image volumeToImage(RestoredBackupFile disk) {
        return Builders.imageV2()
                .name(Registry.repo().virtualMachineDisk().get(disk.fetchVmDiskGuid()).getUuid())
                .containerFormat(ContainerFormat.BARE)
                .visibility(Image.ImageVisibility.PRIVATE)
                .diskFormat(
                        DiskFormat.value(disk.getBackupFile().getFormat().name())
                ).build();
    }

    /**
     * Each metadata field is copied as is, so nulls in the metadata go straight to the builder.
     */
    private Image metadataToImage(ImageMetadata metadata) {
        ImageBuilder image = Builders.imageV2()
                .containerFormat(metadata.getContainerFormat())
                .diskFormat(metadata.getDiskFormat())
                .name(metadata.getName())
                .visibility(metadata.getVisibility())
                .architecture(metadata.getArchitecture())
                .isProtected(metadata.getIsProtected())
                .kernelId(metadata.getKernelId())
                .minDisk(metadata.getMinDisk())
                .minRam(metadata.getMinRam())
                .osDistro(metadata.getOsDistro())
                .osVersion(metadata.getOsVersion())
                .ramdiskId(metadata.getRamdiskId())
                .tags(metadata.getTags());
        // Each additional property's key and value become a custom image property; a null map adds
        // none.
        if (metadata.getAdditionalProperties() != null)
            metadata.getAdditionalProperties().forEach(image::additionalProperty);
        return image.build();
    }

    private OpenStackSdkClient client() {
        return apiFactory.getClient();
    }
}
