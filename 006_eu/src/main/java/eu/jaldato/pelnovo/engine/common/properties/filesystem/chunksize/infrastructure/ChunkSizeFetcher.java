/*
 * Supplies the raw, unparsed string value of a given node property.
 */
package eu.jaldato.pelnovo.engine.common.properties.filesystem.chunksize.infrastructure;

import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;

public interface ChunkSizeFetcher {

  String fetchChunkSize(NodeProperty nodeProperty);
}
