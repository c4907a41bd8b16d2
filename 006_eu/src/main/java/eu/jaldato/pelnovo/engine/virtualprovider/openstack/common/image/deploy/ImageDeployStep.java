/*
 * Uploads the import context's volume file as a private, bare image through the connector and
 * records the stored image in the context. A context without a volume file is returned unchanged.
 * Otherwise the image is created first, the thread waits 30 seconds, the local file is sent as a
 * payload, and the image is read back from the service to build the record added to the context.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.image.deploy;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.ImageUploadException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image.RequestedImage;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.model.common.Payload;
import org.openstack4j.model.common.Payloads;
import org.openstack4j.model.image.v2.ContainerFormat;
import org.openstack4j.model.image.v2.DiskFormat;
import org.openstack4j.model.image.v2.Image;

public class ImageDeployStep implements ImageDeploy {

    private static final Logger log = LogManager.getLogger(ImageDeployStep.class);
    private OpenstackConnectorProvider openstackConnector;

    @Override
    public ImportContext upload(ImportContext importContext) throws InterruptedException {
        if(!importContext.getNovaVolumeFile().isPresent())
            return importContext;

        ImportFile importFile = importContext.getNovaVolumeFile().get();
        log.info("Start uploading glance image");

        // The disk format is found by exact enum name, so valueOf throws IllegalArgumentException
        // when the backup format's toString is not a DiskFormat constant name.
        DiskFormat diskFormat= DiskFormat.valueOf(importFile.getBackupFileFormat().toString());

        // The image name joins the source disk GUID and the target name with an underscore; for
        // example, GUID "abc" and target "vm1" give "abc_vm1".
        Image image = Builders.imageV2().name(importFile.getSourceDiskGuid() + "_" + importFile.getTargetName())
                .diskFormat(diskFormat)
                .containerFormat(ContainerFormat.BARE)
                .visibility(Image.ImageVisibility.PRIVATE)
                .build();
        final String imageExternalId = this.openstackConnector.image().create(image).externalId();
        // This blocks for a fixed 30 seconds between create and upload; an interrupt here surfaces
        // as InterruptedException from upload.
        TimeUnit.SECONDS.sleep(30);
        Payload<File> payload = Payloads.create(new File(importFile.getCurrentFilePath()));
        // The upload targets the external ID returned by create, so create must succeed before any
        // data is sent.
        ActionResponse actionResponse =  this.openstackConnector.image().uploadPayload(imageExternalId, payload);

        if(!actionResponse.isSuccess()) {
            throw new ImageUploadException("Upload image fails. " + actionResponse.getFault());
        }

        // The image is re-read after upload so the log line and the RequestedImage use the
        // service's stored state rather than the locally built Image.
        ImageRecord uploadedImage = this.openstackConnector.image().get(imageExternalId);
        log.info("Image successfully uploaded! Created: {}, {} [{}]", uploadedImage.created(), uploadedImage.name(), uploadedImage.externalId());

        return importContext.addImportedVolume(RequestedImage.of(uploadedImage));
    }

    public ImageDeployStep(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }
}
