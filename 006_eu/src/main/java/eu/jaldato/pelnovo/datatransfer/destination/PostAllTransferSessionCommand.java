/*
 * Session command taking a TransferSessionContext; noOp executes nothing yet still reports
 * supported() as true.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

public interface PostAllTransferSessionCommand {

    static PostAllTransferSessionCommand noOp() {
        return context -> {
        };
    }

    default boolean supported() {
        return true;
    }

    void execute(TransferSessionContext context);

}
