/*
 * Preparator for domain scope that refuses to run: any call to prepare fails with an
 * IllegalStateException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.prepare;

public class DomainDummyOpenStackPreparator implements OpenstackPreparator {
    @Override
    public PrepareStepOutput prepare() {
        throw new IllegalStateException("Should not be prepared for domain");
    }
}
