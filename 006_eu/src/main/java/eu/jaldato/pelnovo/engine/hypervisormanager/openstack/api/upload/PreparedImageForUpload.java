/*
 * Holds a created image with the open stream of its file; close releases the stream quietly, which
 * suits try-with-resources.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.upload;

import java.io.InputStream;

import org.openstack4j.model.common.Payload;
import org.openstack4j.model.image.v2.Image;

public class PreparedImageForUpload implements AutoCloseable {
    private final Image image;
    private final Payload<InputStream> payload;

    @Override
    public void close() throws Exception {
        // closeQuietly does not propagate errors from closing the stream.
        payload.closeQuietly();
    }

    public Image getImage() {
        return image;
    }

    public Payload<InputStream> getPayload() {
        return payload;
    }

    public PreparedImageForUpload(Image image, Payload<InputStream> payload) {
        this.image = image;
        this.payload = payload;
    }
}
