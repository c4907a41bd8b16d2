/*
 * Verifies integrity metadata for a session; support defaults to true, and notSupported builds a
 * new placeholder on each call.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

public interface IntegrityMetadataVerifier {

    void verify(TransferSessionContext context);

    default boolean supported() {
        return true;
    }

    static IntegrityMetadataVerifier notSupported() {
        return new NotSupportedIntegrityMetadataVerifier();
    }
}
