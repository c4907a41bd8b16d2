/*
 * Integrity verifier whose supported() returns false; verify throws UnsupportedOperationException
 * for any context, so callers check supported() first.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

class NotSupportedIntegrityMetadataVerifier implements IntegrityMetadataVerifier {

    @Override
    public boolean supported() {
        return false;
    }

    @Override
    public void verify(TransferSessionContext context) {
        throw new UnsupportedOperationException("integrity metadata verifier is not supported");
    }

}
