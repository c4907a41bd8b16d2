/*
 * Pairs a controller type string with a list of Device entries through plain getters and setters;
 * both fields stay null until set and are stored without checks.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import java.util.List;

public class VrmUsb {
    private String controllerType;
    private List<Device> device;

    public String getControllerType() {
        return this.controllerType;
    }

    public List<Device> getDevice() {
        return this.device;
    }

    public void setControllerType(final String controllerType) {
        this.controllerType = controllerType;
    }

    public void setDevice(final List<Device> device) {
        this.device = device;
    }
}
