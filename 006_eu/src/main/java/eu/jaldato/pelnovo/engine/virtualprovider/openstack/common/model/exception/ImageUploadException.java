package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception;

/**
 * Unchecked failure of an image upload to Glance.
 */
public class ImageUploadException extends RuntimeException {

    public ImageUploadException(String message) {
        super(message);
    }

    public ImageUploadException(String message, Throwable cause) {
        super(message, cause);
    }
}
