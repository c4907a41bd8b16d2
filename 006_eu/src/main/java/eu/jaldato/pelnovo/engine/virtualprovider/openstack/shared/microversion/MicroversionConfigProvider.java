/*
 * Supplies the configured microversion text for a node property, which keeps the configuration
 * source replaceable.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.microversion;

import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;

public interface MicroversionConfigProvider {
    String get(NodeProperty property);
}
