/*
 * Reads the base export and import paths from the node configuration's general settings. It calls
 * getConfig() on every request instead of keeping the values in fields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.infrastructure;

import eu.jaldato.pelnovo.engine.api.repository.NodeRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultVergeGeneralPathService implements VergeGeneralPathService {

    /**
     * Looked up from the registry once, when the class is initialised, and shared by every
     * instance. The registry must be ready before this class is first used.
     */
    private static final NodeRepository nodeRepository = Registry.repo().node();

    @Override
    public String getGeneralExportPath() {
        return nodeRepository.getConfig().getGeneralSettings().getGeneralExportPath();
    }

    @Override
    public String getGeneralImportPath() {
        return nodeRepository.getConfig().getGeneralSettings().getGeneralImportPath();
    }

    public static DefaultVergeGeneralPathService of() {
        return new DefaultVergeGeneralPathService();
    }

    private DefaultVergeGeneralPathService() {}
}
