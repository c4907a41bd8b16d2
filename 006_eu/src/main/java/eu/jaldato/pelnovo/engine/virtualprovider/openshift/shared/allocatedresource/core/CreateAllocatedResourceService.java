/*
 * Creates an allocated resource. It takes the OpenShiftAllocatedResource from a
 * CreateAllocatedResourceCommand, reads its resource string, and passes that string together with
 * the command's task to an AllocatedResourceApiClient. The client's result is returned unchanged.
 * The no-argument of wires in an AllocatedResourceRestClient, while the other overload accepts any
 * client, for example a test double.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.infrastructure.AllocatedResourceApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.infrastructure.AllocatedResourceRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase.CreateAllocatedResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase.CreateAllocatedResourceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase.OpenShiftAllocatedResource;

public class CreateAllocatedResourceService implements CreateAllocatedResourceUseCase {

    private final AllocatedResourceApiClient allocatedResourceApiClient;

    @Override
    public String create(CreateAllocatedResourceCommand command) {
        OpenShiftAllocatedResource resource = command.getResource();
        // If the client returns null, as AllocatedResourceRestClient does when the repository
        // yields no record, null reaches the caller instead of an id.
        return allocatedResourceApiClient.create(resource.getResource(), command.getTask());
    }

    public static CreateAllocatedResourceService of() {
        // AllocatedResourceRestClient.of builds a new client on each call, so services made this
        // way never share a client instance.
        AllocatedResourceApiClient allocatedResourceApiClient = AllocatedResourceRestClient.of();
        return new CreateAllocatedResourceService(allocatedResourceApiClient);
    }

    public static CreateAllocatedResourceService of(AllocatedResourceApiClient allocatedResourceApiClient) {
        return new CreateAllocatedResourceService(allocatedResourceApiClient);
    }

    private CreateAllocatedResourceService(AllocatedResourceApiClient allocatedResourceApiClient) {
        this.allocatedResourceApiClient = allocatedResourceApiClient;
    }

}
