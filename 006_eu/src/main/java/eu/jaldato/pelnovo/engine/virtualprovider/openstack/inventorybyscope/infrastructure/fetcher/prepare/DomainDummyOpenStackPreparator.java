/*
 * Preparator for the domain scope that refuses to run: prepare always throws
 * IllegalStateException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.prepare;

public class DomainDummyOpenStackPreparator implements OpenstackPreparator {
  @Override
  public PrepareStepOutput prepare() {
    throw new IllegalStateException("Should not be prepared for domain");
  }
}
