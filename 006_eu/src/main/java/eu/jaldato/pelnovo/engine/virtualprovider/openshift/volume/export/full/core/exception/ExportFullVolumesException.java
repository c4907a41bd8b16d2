/*
 * Unchecked wrapper that carries the cause of a failed full volume export.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.core.exception;

public class ExportFullVolumesException extends RuntimeException {

    public ExportFullVolumesException(Throwable cause) {
        super(cause);
    }
}
