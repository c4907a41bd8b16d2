/*
 * Port that creates side pods from one command and returns them together in a SidePodList.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase;

public interface CreateSidePodsUseCase {

    SidePodList createSidePods(CreateSidePodsCommand command);
}
