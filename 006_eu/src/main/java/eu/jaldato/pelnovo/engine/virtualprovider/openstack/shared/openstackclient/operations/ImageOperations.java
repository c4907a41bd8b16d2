/*
 * Declares image access through ImageRecord values: one by id, a list filtered by string query
 * parameters, an unfiltered list, and creation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image.ImageRecord;

import java.util.List;
import java.util.Map;

import org.openstack4j.model.image.v2.Image;

public interface ImageOperations {
    ImageRecord get(String id);

    List<ImageRecord> list(Map<String, String> queryParams);

    List<ImageRecord> listAll();

    /**
     * Takes the openstack4j Image model as input but hands back the project's own ImageRecord.
     */
    ImageRecord create(Image image);
}
