/*
 * Reads the requested property through a node properties fetcher created anew on every call, and
 * returns its string as is.
 */
package eu.jaldato.pelnovo.engine.common.properties.filesystem.chunksize.infrastructure;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;

public class NodePropertyChunkSizeFetcher implements ChunkSizeFetcher {

  @Override
  public String fetchChunkSize(NodeProperty nodeProperty) {
    return new NodePropertiesFetcher().getProperty(nodeProperty);
  }
}
