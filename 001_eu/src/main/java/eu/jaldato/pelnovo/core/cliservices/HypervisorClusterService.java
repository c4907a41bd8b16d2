/*
 * Handles command-line actions on hypervisor clusters by calling the controller and printing its
 * results through Common.printList with a HypervisorClusterView. list(boolean, boolean) either
 * returns the clusters for completion, or prints them and returns an empty list. delete and
 * setName call it afterwards so the current clusters are printed again.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.HypervisorClusterController;
import eu.jaldato.pelnovo.core.domain.HypervisorCluster;
import eu.jaldato.pelnovo.core.views.HypervisorClusterView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class HypervisorClusterService {

    public static List<ICLIPrintableEntity> list(boolean prettyPrint, boolean forCompletion) {
        List<ICLIPrintableEntity> entities = new LinkedList<>(HypervisorClusterController.list());

        if(forCompletion) {
            return entities;
        } else {
            Common.printList(entities, new HypervisorClusterView(), prettyPrint);
            return Collections.emptyList();
        }
    }

    public static HypervisorCluster getByUuid(String uuid) {
        // Passes a null first filter and the uuid to the controller, then takes the first element
        // of the list it returns.
        return HypervisorClusterController.list(null, uuid).get(0);
    }

    public static List<HypervisorCluster> listHypervisorClusters() {
        return HypervisorClusterController.list();
    }

    public static void list() {
        Common.printList(new LinkedList<>(HypervisorClusterController.list()), new HypervisorClusterView());
    }

    public static void delete(String hvClusterGuid) {
        HypervisorClusterController.delete(hvClusterGuid);
        list(true, false);
    }

    public static void setName(String hvClusterGuid, String newName) {
        // The name is changed only on the fetched object; calling update afterwards is what hands
        // the renamed cluster back to the controller.
        HypervisorCluster hvCluster = HypervisorClusterController.get(hvClusterGuid);
        hvCluster.setName(newName);
        HypervisorClusterController.update(hvCluster);
        list(true, false);
    }

}
