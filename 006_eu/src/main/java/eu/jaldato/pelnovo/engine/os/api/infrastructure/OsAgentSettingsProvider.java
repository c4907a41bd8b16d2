/*
 * Hides where the node's OS agent settings come from behind one getter.
 */
package eu.jaldato.pelnovo.engine.os.api.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OSAgentSettings;

public interface OsAgentSettingsProvider {
    OSAgentSettings getOsAgentSettings();
}
