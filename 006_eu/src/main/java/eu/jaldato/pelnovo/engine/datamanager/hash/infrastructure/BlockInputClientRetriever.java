/*
 * Supplies a BlockInputClient, failing with FileNotFoundException when the source cannot be
 * opened.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure;

import java.io.FileNotFoundException;

public interface BlockInputClientRetriever {

    BlockInputClient getBlockInputClient() throws FileNotFoundException;

}
