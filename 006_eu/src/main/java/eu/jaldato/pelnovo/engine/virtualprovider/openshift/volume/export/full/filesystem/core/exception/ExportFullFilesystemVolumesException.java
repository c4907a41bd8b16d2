/*
 * Unchecked exception for failures in exporting full filesystem volumes, such as a volume with no
 * snapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.core.exception;

public class ExportFullFilesystemVolumesException extends RuntimeException {

    public ExportFullFilesystemVolumesException(String message) {
        super(message);
    }

}
