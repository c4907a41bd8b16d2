package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.microversion;

import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;

/**
 * Reads per-node microversion overrides from {@link NodeProperty} keys.
 */
public interface MicroversionConfigProvider {

    /**
     * Returns the raw stored value; callers treat blank or "default" as unset.
     */
    String get(NodeProperty property);
}
