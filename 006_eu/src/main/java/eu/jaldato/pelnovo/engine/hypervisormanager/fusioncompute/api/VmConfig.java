/*
 * Groups the settings of one virtual machine: CPU, memory, network cards, properties, USB devices,
 * disks, NUMA node count, graphics card and PCI devices. Each getter returns the stored object
 * itself, so changing an object obtained from a getter changes this configuration too.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import java.util.List;

public class VmConfig {
    /**
     * These fields have package access, so other classes in this package can read or change them
     * directly without going through the setters.
     */
    VrmCpu cpu;
    VrmMemory memory;
    List<VrmNics> nics;
    VrmVMProperties properties;
    List<VrmUsb> usb;
    List<VrmDisk> disks;

    /**
     * Defaults to 0 when never set, while every list field defaults to null rather than to an
     * empty list.
     */
    int numaNodes;

    VrmGraphicsCard graphicsCard;

    List<VrmPci> pcis;

    public VrmCpu getCpu() {
        return cpu;
    }

    public VrmMemory getMemory() {
        return memory;
    }

    public List<VrmNics> getNics() {
        return nics;
    }

    public VrmVMProperties getProperties() {
        return properties;
    }

    public List<VrmUsb> getUsb() {
        return usb;
    }

    public List<VrmDisk> getDisks() {
        return disks;
    }

    public int getNumaNodes() {
        return numaNodes;
    }

    public VrmGraphicsCard getGraphicsCard() {
        return graphicsCard;
    }

    public List<VrmPci> getPcis() {
        return pcis;
    }

    public void setCpu(VrmCpu cpu) {
        this.cpu = cpu;
    }

    public void setMemory(VrmMemory memory) {
        this.memory = memory;
    }

    public void setNics(List<VrmNics> nics) {
        this.nics = nics;
    }

    public void setProperties(VrmVMProperties properties) {
        this.properties = properties;
    }

    public void setUsb(List<VrmUsb> usb) {
        this.usb = usb;
    }

    public void setDisks(List<VrmDisk> disks) {
        this.disks = disks;
    }

    public void setNumaNodes(int numaNodes) {
        this.numaNodes = numaNodes;
    }

    public void setGraphicsCard(VrmGraphicsCard graphicsCard) {
        this.graphicsCard = graphicsCard;
    }

    public void setPcis(List<VrmPci> pcis) {
        this.pcis = pcis;
    }
}
