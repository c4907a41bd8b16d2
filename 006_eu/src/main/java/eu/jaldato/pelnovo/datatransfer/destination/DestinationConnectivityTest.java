/*
 * Runs a connectivity check for a session; support defaults to true, and notSupported returns one
 * shared instance.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

@FunctionalInterface
public interface DestinationConnectivityTest {

    default boolean supported() {
        return true;
    }

    void execute(TransferSessionContext context);

    static DestinationConnectivityTest notSupported() {
        return NotSupportedDestinationConnectivityTest.INSTANCE;
    }
}
