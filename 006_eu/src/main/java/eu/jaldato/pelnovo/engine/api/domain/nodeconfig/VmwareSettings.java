/*
 * Holds one tag category string, starting as an empty string rather than null.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

public class VmwareSettings {

    private String vmwareTagCategory = "";

    public String getVmwareTagCategory() {
        return vmwareTagCategory;
    }

    public void setVmwareTagCategory(String vmwareTagCategory) {
        this.vmwareTagCategory = vmwareTagCategory;
    }

}
