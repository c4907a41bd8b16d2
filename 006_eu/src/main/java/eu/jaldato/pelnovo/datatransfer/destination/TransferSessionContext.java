/*
 * Per-session values handed to session commands, connectivity tests and verifiers: a session id,
 * metrics and progress.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.Metrics;
import eu.jaldato.pelnovo.datatransfer.api.TransferProgress;

public interface TransferSessionContext {

    String sessionId();

    Metrics metrics();

    TransferProgress progress();

}
