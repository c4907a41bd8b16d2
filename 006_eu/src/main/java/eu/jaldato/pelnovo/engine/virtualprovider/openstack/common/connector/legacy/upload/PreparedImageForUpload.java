/*
 * Pairs an OpenStack image model with the payload holding its data, so that closing the pair in
 * try-with-resources closes the payload quietly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.upload;

import java.io.InputStream;

import org.openstack4j.model.common.Payload;
import org.openstack4j.model.image.v2.Image;

public record PreparedImageForUpload(Image image, Payload<InputStream> payload) implements AutoCloseable {

    @Override
    public void close() throws Exception {
        this.payload.closeQuietly();
    }
}
