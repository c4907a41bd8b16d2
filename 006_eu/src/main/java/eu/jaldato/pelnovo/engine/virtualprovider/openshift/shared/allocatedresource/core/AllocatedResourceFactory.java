/*
 * Turns a raw resource string into an OpenShiftAllocatedResource. The only kind it recognises is
 * SidePodAllocatedResource, so any string that fails that type's matches check ends in an
 * IllegalArgumentException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase.OpenShiftAllocatedResource;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase.SidePodAllocatedResource;

/**
 * Package-private, so only code in this core package can build resources through it.
 */
class AllocatedResourceFactory {

    public OpenShiftAllocatedResource create(String resource) {
        if (SidePodAllocatedResource.matches(resource)) {
            return SidePodAllocatedResource.of(resource);
        }

        // Reached whenever no known kind matches; the message includes the input so the rejected
        // string is visible.
        throw new IllegalArgumentException("Invalid resource " + resource);
    }

    public static AllocatedResourceFactory of() {
        return new AllocatedResourceFactory();
    }

    private AllocatedResourceFactory() {
    }

}
