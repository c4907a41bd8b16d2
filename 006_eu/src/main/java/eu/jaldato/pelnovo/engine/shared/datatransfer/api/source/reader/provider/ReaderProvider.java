/*
 * Looks up a reader for the given ReaderProviderMetadata and returns it inside a ReaderHolder
 * rather than as a bare Reader.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.reader.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.provider.model.ReaderHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.provider.model.ReaderProviderMetadata;

public interface ReaderProvider {
    ReaderHolder getReader(ReaderProviderMetadata metadata);
}
