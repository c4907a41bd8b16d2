/*
 * Declares one fetch operation per kind of infrastructure resource, plus prepare, each returning
 * an Inventory batch; implementations decide which fields of that Inventory they fill.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.request.Inventory;

public interface DataFetcher {

    Inventory getVms();

    Inventory prepare();

    Inventory getHypervisorClusters();

    Inventory getHypervisors();

    Inventory getProjects();

    Inventory getDomains();

    Inventory getFlavors();

    Inventory getKeyPairs();

    Inventory getNetworks();

    Inventory getNics();

    Inventory getVmDisks();

    Inventory getHvStorages();

    Inventory getSecurityGroup();


}
