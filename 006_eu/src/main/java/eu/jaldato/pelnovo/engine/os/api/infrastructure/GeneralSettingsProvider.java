/*
 * Hides where the node's general settings come from behind one getter.
 */
package eu.jaldato.pelnovo.engine.os.api.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GeneralSettings;

public interface GeneralSettingsProvider {
    GeneralSettings getGeneralSettings();
}
