/*
 * Port for running a full export from an ExportFullCommand, which yields the list of backup files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.full.usecase;

public interface ExportFullUseCase {
    OpenShiftBackupFileList export(ExportFullCommand command);
}
