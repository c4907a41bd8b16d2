/*
 * Port that resolves the staging paths for the job described by a command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase;

public interface GetNodeStagingUseCase {

    NodeStaging getNodeStaging(GetNodeStagingCommand command);
}
