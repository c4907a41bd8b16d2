/*
 * Session command taking a TransferSessionContext; noOp executes nothing yet still reports
 * supported() as true.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

public interface PreAllTransferCommand {

    static PreAllTransferCommand noOp() {
        return context -> {
        };
    }

    default boolean supported() {
        return true;
    }

    void execute(TransferSessionContext context);

}
