/*
 * Single-method contract that produces a PrepareStepOutput.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.prepare;

public interface OpenstackPreparator {
    PrepareStepOutput prepare();
}
