/*
 * Contract deciding, from a VM's identity and resource type, whether an incremental snapshot is
 * needed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase;

public interface CheckIfIncrementalSnapshotIsRequiredUseCase {

    boolean isRequired(CheckIfIncrementalSnapshotIsRequiredCommand command);
}
