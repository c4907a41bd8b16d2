/*
 * Connection-check contract; failure surfaces as an exception, including the declared IOException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bptestnetconn;

import java.io.IOException;

public interface TestConnectionCommand {
    void testConnection() throws IOException;
}
