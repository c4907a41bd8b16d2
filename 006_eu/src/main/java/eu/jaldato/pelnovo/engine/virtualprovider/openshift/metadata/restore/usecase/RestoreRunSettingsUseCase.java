/*
 * Single-method contract that applies run settings from a command and returns nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase;

public interface RestoreRunSettingsUseCase {
    
    void restore(RestoreRunSettingsCommand command);
}
