/*
 * Declares the connector's image calls. Lookups and filtered listings return either the domain
 * ImageRecord or the openstack4j Image. Creation starts from an SDK Image, and transfers report
 * through the domain ActionResponse rather than the SDK one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageRecord;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.openstack4j.model.common.Payload;
import org.openstack4j.model.image.v2.Image;

public interface ImageOperations {

    ImageRecord get(String imageUuid);
    Image getDetails(String imageUuid);

    List<? extends Image> listDetails(Map<String, String> filters);

    ActionResponse download(String imageId, File targetFile);

    /**
     * Takes a name, an SDK Payload and an Image, while uploadPayload needs only an image id and a
     * file payload.
     */
    ActionResponse upload(String imageName, Payload<?> payload, Image image);

    List<ImageRecord> list(Map<String, String> filters);

    List<ImageRecord> listAll();

    ImageRecord create(Image osImage);

    ActionResponse uploadPayload(String imageId, Payload<File> file);
}
