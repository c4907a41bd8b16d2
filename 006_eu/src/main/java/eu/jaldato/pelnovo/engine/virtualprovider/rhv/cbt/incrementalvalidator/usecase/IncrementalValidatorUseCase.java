/*
 * Declares a yes-or-no readiness check that is keyed by a parent backup GUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.incrementalvalidator.usecase;

public interface IncrementalValidatorUseCase {
    boolean isVmReady(String parentBackupGuid);
}
