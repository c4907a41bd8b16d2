/*
 * Contract for reporting that incremental export is unsupported for a given backup id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.infrastructure;

public interface OpenShiftExportIncrementalProbe {

    void exportIncrementalNotSupported(String backupId);

}
