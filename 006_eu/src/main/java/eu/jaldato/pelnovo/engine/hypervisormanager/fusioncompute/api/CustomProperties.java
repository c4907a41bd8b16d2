/*
 * Bean with a single DR-support property, stored as a string rather than a boolean.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class CustomProperties {
    private String isVmDrSupport;

    public String getIsVmDrSupport() {
        return isVmDrSupport;
    }

    public void setIsVmDrSupport(String isVmDrSupport) {
        this.isVmDrSupport = isVmDrSupport;
    }
}
