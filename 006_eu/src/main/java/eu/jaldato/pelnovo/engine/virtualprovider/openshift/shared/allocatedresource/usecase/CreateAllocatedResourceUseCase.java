/*
 * Contract for creating an allocated resource from a command, returning a String.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase;

public interface CreateAllocatedResourceUseCase {
    String create(CreateAllocatedResourceCommand command);
}
