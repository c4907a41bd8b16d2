/*
 * Pairs a total count with a list of VMs; total is stored separately and is never compared with
 * the list's size.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import java.util.List;

public class VrmListOfVms {

    private int total;

    private List<VrmVM> vms;

    public int getTotal() {
        return total;
    }

    public List<VrmVM> getVms() {
        return vms;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVms(List<VrmVM> vms) {
        this.vms = vms;
    }
}
