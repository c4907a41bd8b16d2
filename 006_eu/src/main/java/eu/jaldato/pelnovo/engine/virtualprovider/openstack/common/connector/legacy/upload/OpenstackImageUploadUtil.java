/*
 * Prepares a restored disk image for upload to OpenStack by registering the image and opening a
 * stream of its bytes. prepareImageForUpload first registers the image through the connector. The
 * image is shaped from the restored image's metadata when it has any, or otherwise as a bare
 * private image named after the VM disk's UUID. Only after that is the byte stream opened, either
 * from the local restore path or from a supplied transfer source. So if opening the stream fails,
 * the exception is thrown after the registration call has already run. The returned pair carries
 * the image with the ID and name the connector reported.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.upload;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.ImageMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackImportTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image.RestoredImageFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.io.FileInputStream;
import java.io.IOException;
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
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;

    public OpenstackImageUploadUtil(OpenStackApiFactory apiFactory, OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository) {
        this.apiFactory = apiFactory;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
    }

    @SneakyThrows
    public PreparedImageForUpload prepareImageForUpload(RestoredImageFile restoredImageFile, OpenstackImportTransfer source) {
        Image createdImage = createImage(restoredImageFile);
        Payload<InputStream> imagePayload = createPayload(restoredImageFile.getRestoredImageFile(), source);

        return new PreparedImageForUpload(createdImage, imagePayload);
    }

    private Payload<InputStream> createPayload(OpenstackRestoreFile restoredImage, OpenstackImportTransfer source) throws IOException {
        // A null source means the bytes are read from the file at restorePath. Otherwise
        // source.openImage supplies the stream. The stream is not closed here and stays open
        // inside the returned payload.
        return Payloads.create(source == null ? new FileInputStream(restoredImage.restorePath()) : source.openImage(restoredImage));
    }

    private Image createImage(RestoredImageFile restoredImageFile) {
        Image image;
        // Metadata decides the shape of the image. Without metadata, the image is derived from the
        // disk record alone.
        if (restoredImageFile.getImageMetadata() == null)
            image = volumeToImage(restoredImageFile.getRestoredImageFile());
        else
            image = metadataToImage(restoredImageFile.getImageMetadata());
        // The request image is rebuilt with the external ID and name from the created record, so
        // later upload calls refer to the image that was actually created.
        ImageRecord createdImage = connector().image().create(image);
        return image.toBuilder().id(createdImage.externalId()).name(createdImage.name()).build();
    }

    private Image volumeToImage(OpenstackRestoreFile disk) {
        // The name is the UUID of the VM disk looked up by vmDiskGuid. The disk format is matched
        // by enum name; for example, a restore format named QCOW2 is passed to DiskFormat.value as
        // "QCOW2".
        return Builders.imageV2()
                .name(virtualMachineDiskRepository.get(disk.vmDiskGuid()).getUuid())
                .containerFormat(ContainerFormat.BARE)
                .visibility(Image.ImageVisibility.PRIVATE)
                .diskFormat(DiskFormat.value(disk.format().name()))
                .build();
    }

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
        // Additional properties are optional. When present, each map entry is copied onto the
        // builder as a key/value property.
        if (metadata.getAdditionalProperties() != null)
            metadata.getAdditionalProperties().forEach(image::additionalProperty);

        return image.build();
    }

    private OpenstackConnectorProvider connector() {
        return apiFactory.connector();
    }
}
