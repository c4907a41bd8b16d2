/*
 * Unchecked exception that carries only a message, for failures while exporting KVM metadata.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.core.exception;

public class KvmExportMetadataException extends RuntimeException {
  public KvmExportMetadataException(String message) {
    super(message);
  }
}
