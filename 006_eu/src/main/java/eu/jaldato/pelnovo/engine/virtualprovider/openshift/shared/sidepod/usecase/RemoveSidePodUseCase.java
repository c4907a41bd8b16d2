/*
 * Port that removes the side pod identified by the command and returns nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase;

public interface RemoveSidePodUseCase {

    void removeSidePod(RemoveSidePodCommand command);
}
