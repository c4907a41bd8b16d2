/*
 * Holds a single transfer-wide flag that starts false when built through createDefault and can
 * only be turned on, never off. Setting it is package-private, so only code in this package, such
 * as the mark event, can change it.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.capabilities;

public final class DataTransferCapabilities {

    private boolean isMoreThanOneDataDestination;

    public static DataTransferCapabilities createDefault() {
        return new DataTransferCapabilities();
    }

    void markAsMoreThanOneDataDestination() {
        this.isMoreThanOneDataDestination = true;
    }

    public boolean isMoreThanOneDataDestination() {
        return this.isMoreThanOneDataDestination;
    }

    private DataTransferCapabilities() {/*Force static instantiation*/}

}
