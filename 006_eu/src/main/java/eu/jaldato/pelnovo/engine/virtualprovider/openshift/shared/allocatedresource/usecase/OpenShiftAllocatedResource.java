/*
 * Contract for a resource that renders itself as one identifier string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase;

public interface OpenShiftAllocatedResource {
    String getResource();
}
