/*
 * Contract answering whether incremental export is supported for the command's VM and backup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase;

public interface CheckIfIncrementalSupportedUseCase {

    boolean isSupported(CheckIfIncrementalSupportedCommand command);
}
