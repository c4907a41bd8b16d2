/*
 * Supplies the general export path by reading the node's general settings from the registry
 * repository on every call, keeping no copy of its own.
 */
package eu.jaldato.pelnovo.engine.os.file.staging.infrastructure;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class ApiExportPathSupplier implements ExportPathSupplier {

    public static ApiExportPathSupplier createProd(){
        return new ApiExportPathSupplier();
    }

    @Override
    public String getGeneralExportPath() {
        return Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
    }
}
