/*
 * Contract for loading the native DDBoost API, reaching it, creating native instance references
 * and reporting a maximum session pool size.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApi;

public interface DDBoostInstaller {
    void install();
    DDBoostApi api();
    Integer getOrCreateNewInstanceReference(String backupDestinationGuid, String moduleName, int buffer_size);
    int maxPoolSize();
}
