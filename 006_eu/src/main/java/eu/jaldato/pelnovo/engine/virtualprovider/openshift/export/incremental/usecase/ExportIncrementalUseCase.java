/*
 * Contract that runs an incremental export for the command and returns the resulting file list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase;

public interface ExportIncrementalUseCase {

    OpenShiftBackupFileList export(ExportIncrementalCommand command);
}
