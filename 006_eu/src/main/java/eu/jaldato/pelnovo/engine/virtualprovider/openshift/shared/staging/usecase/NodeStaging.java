/*
 * Immutable staging location for one container. It holds the general export and import directories
 * and a container name, and derives the full per-container paths from them on demand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase;

import java.nio.file.Paths;

public class NodeStaging {

    private final String generalExportPath;
    private final String generalImportPath;
    private final String containerName;

    /**
     * Computed fresh on each call with Paths.get, which uses the platform separator. For example,
     * "/exports" and "job__ab12" give "/exports/job__ab12". A null general path throws
     * NullPointerException.
     */
    public String getExportPath() {
        return Paths.get(generalExportPath, containerName).toString();
    }

    public String getImportPath() {
        return Paths.get(generalImportPath, containerName).toString();
    }

    public static NodeStaging of(String generalExportPath, String generalImportPath, String containerName) {
        return new NodeStaging(generalExportPath, generalImportPath, containerName);
    }

    public String getGeneralExportPath() {
        return generalExportPath;
    }

    public String getGeneralImportPath() {
        return generalImportPath;
    }

    public String getContainerName() {
        return containerName;
    }

    private NodeStaging(String generalExportPath, String generalImportPath, String containerName) {
        this.generalExportPath = generalExportPath;
        this.generalImportPath = generalImportPath;
        this.containerName = containerName;
    }
}
