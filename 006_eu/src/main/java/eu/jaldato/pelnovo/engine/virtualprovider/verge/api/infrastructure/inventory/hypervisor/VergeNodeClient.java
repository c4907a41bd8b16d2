/*
 * Contract for fetching the hypervisor node list, which VergeNodeApiClient implements over REST.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.hypervisor;

public interface VergeNodeClient {
    VergeNodeListResponse listNodes();
}
