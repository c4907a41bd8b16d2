/*
 * Uploads a restored volume file as a private image through the OpenStack connector and records
 * the result on the import context. The image record is created first, then the call waits 30
 * seconds, then the file contents are sent to that record. The image is read back after the
 * upload, and a requested image built from it is added to the context. A context without a volume
 * file is returned as it came.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.image.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.ImageUploadException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImportContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.image.RequestedImage;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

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
    private final static Logger log = LogManager.getLogger(ImageDeployStep.class);

    private OpenstackConnectorProvider openstackConnector;

    @Override
    public ImportContext upload(ImportContext importContext) throws InterruptedException {
        // Without a volume file nothing is created and the context passes through unchanged.
        if (importContext.getNovaVolumeFile().isPresent()) {
            ImportFile importFile = importContext.getNovaVolumeFile().get();
            log.info("Start uploading glance image");
            // The backup file format's text must equal the name of a DiskFormat constant; any
            // other value makes valueOf throw.
            DiskFormat diskFormat = DiskFormat.valueOf(importFile.getBackupFileFormat().toString());
            // The image name is the source disk guid and the target name joined by an underscore,
            // with a bare container format and private visibility.
            Image image = Builders.imageV2().name(importFile.getSourceDiskGuid() + "_" + importFile.getTargetName())
                    .diskFormat(diskFormat)
                    .containerFormat(ContainerFormat.BARE)
                    .visibility(Image.ImageVisibility.PRIVATE).build();
            String imageExternalId = openstackConnector.image().create(image).externalId();
            // Blocks the thread for 30 seconds between creating the image record and sending its
            // data; an interrupt during this wait ends the call with InterruptedException.
            Thread.sleep(TimeUnit.SECONDS.toMillis(30));
            Payload<File> payload = Payloads.create(new File(importFile.getCurrentFilePath()));
            ActionResponse actionResponse = openstackConnector.imageUploadPayload(imageExternalId, payload);
            // A failed upload throws with the response's fault text, after the image record has
            // already been created.
            if (!actionResponse.isSuccess()) {
                throw new ImageUploadException("Upload image fails. " + actionResponse.getFault());
            }
            // Read back so that the creation time and name in the log and in the returned image
            // are those held by the image service.
            ImageRecord uploadedImage = openstackConnector.image().get(imageExternalId);
            log.info("Image successfully uploaded! Created: {}, {} [{}]", uploadedImage.created(), uploadedImage.name(), uploadedImage.externalId());
            return importContext.addImportedVolume(RequestedImage.of(uploadedImage));
        }
        return importContext;
    }

    @Override
    public RequestedImage checkIsPresentThenUpload(ImportFile importFile) throws InterruptedException {
        return null;
    }

    public ImageDeployStep(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }
}
