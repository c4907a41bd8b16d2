/*
 * Singleton connectivity test whose supported() is false; execute throws
 * UnsupportedOperationException for any context.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

enum NotSupportedDestinationConnectivityTest implements DestinationConnectivityTest {
    INSTANCE;

    @Override
    public boolean supported() {
        return false;
    }

    @Override
    public void execute(TransferSessionContext context) {
        throw new UnsupportedOperationException("destination connectivity test is not supported");
    }
}
