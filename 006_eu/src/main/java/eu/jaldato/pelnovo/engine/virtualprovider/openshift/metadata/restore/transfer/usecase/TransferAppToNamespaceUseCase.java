/*
 * Single-method contract that turns a transfer command into the resulting TransferredApp.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.usecase;

public interface TransferAppToNamespaceUseCase {
    
    TransferredApp transfer(TransferAppToNamespaceCommand command);
}
