/*
 * Names each inventory step and carries a readable label used as its text form.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy;

public enum StepType {
    PREPARE("prepare"),
    PREPARE_VM_IMPORT_CONTEXT("prepare vm import context"),
    VMS("virtual machines"),
    VM_DISKS("virtual machine disks"),
    PROJECTS("projects"),
    FLAVORS("flavors"),
    DOMAIN_PROJECTS_PRIVATE_ENTITIES("domain projects private entities"),
    KEYPAIRS("access keys"),
    NETWORKS("networks"),
    NICS("network interface cards"),
    HV_STORAGES("hypervisor storages"),
    DOMAINS("authentication domains"),
    UNKNOW("unknown"),
    HYPERVISOR_VERSION("hypervisor version"),
    HYPERVISORS("hypervisors"),
    HV_CLUSTERS("hypervisor clusters"),
    SECURITY_GROUPS("security groups"),
    DONE("done"),
    INITIALIZE("initialize");

    private final String name;

    @Override
    public String toString() {
        return name;
    }

    StepType(String name) {
        this.name = name;
    }
}
