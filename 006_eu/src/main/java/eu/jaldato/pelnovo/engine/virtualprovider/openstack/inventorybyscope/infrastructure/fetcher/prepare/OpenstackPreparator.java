/*
 * Contract for a step that yields a PrepareStepOutput of VMs and related identifiers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.prepare;

public interface OpenstackPreparator {
  PrepareStepOutput prepare();
}
