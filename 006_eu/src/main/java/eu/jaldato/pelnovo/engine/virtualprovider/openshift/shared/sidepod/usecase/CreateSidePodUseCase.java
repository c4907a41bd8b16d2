/*
 * Port that turns one creation command into the resulting side pod description.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase;

public interface CreateSidePodUseCase {

    SidePod createSidePod(CreateSidePodCommand command);
}
