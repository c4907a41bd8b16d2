/*
 * Implements the microversion configuration lookup by delegating each property read directly to a
 * NodePropertiesFetcher. The value comes back unchanged, so blank or "default" handling is left to
 * the caller.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.microversion;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;

public class NodePropertiesMicroversionConfigProvider implements MicroversionConfigProvider {

    private final NodePropertiesFetcher fetcher;

    @Override
    public String get(NodeProperty property) {
        return fetcher.getProperty(property);
    }

    public NodePropertiesMicroversionConfigProvider(NodePropertiesFetcher fetcher) {
        this.fetcher = fetcher;
    }
}
