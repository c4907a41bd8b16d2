/*
 * Opens a new read-only DefaultBlockInputClient on the stored path at each call, so every caller
 * gets its own file pointer and must close it.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure;

import lombok.AllArgsConstructor;

import java.io.FileNotFoundException;

@AllArgsConstructor(staticName = "of")
public class DefaultBlockInputClientRetriever implements BlockInputClientRetriever {

    private final String inputPath;

    @Override
    public BlockInputClient getBlockInputClient() throws FileNotFoundException {
        return DefaultBlockInputClient.of(inputPath);
    }
}
