/*
 * Contract for removing one allocated resource given by its identifier string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase;

public interface RemoveAllocatedResourceUseCase {
    void remove(String resource);
}
