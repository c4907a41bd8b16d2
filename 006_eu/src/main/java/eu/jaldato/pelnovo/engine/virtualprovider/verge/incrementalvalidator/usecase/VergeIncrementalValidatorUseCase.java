/*
 * Declares one yes/no check that takes a VM, backup and root guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.incrementalvalidator.usecase;

public interface VergeIncrementalValidatorUseCase {
    boolean isReadyForIncremental(String vmGuid, String backupGuid, String rootGuid);
}
