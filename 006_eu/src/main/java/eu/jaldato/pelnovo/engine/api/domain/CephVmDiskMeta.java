/*
 * Carries the list of rbd feature names for a disk; the list is null until set.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import java.util.List;

public class CephVmDiskMeta {

    private List<String> rbdFeatures;

    public List<String> getRbdFeatures() {
        return rbdFeatures;
    }

    public void setRbdFeatures(List<String> rbdFeatures) {
        this.rbdFeatures = rbdFeatures;
    }
}
