/*
 * Implementations copy a block stream into a file in transfer, then release it in close.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.transfer;

import java.io.IOException;

public interface OpenShiftPluginDataTransfer extends AutoCloseable {

    void transfer() throws IOException;
}
