/*
 * Implements MicroversionConfigProvider by passing each lookup to the NodePropertiesFetcher given
 * at construction.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.microversion;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;

public class NodePropertiesMicroversionConfigProvider implements MicroversionConfigProvider {

    private final NodePropertiesFetcher fetcher;

    @Override
    public String get(NodeProperty property) {
        // Each call goes straight to the fetcher with nothing cached or defaulted here, so
        // whatever it returns, null included, passes through unchanged.
        return fetcher.getProperty(property);
    }

    public NodePropertiesMicroversionConfigProvider(NodePropertiesFetcher fetcher) {
        this.fetcher = fetcher;
    }
}
