/*
 * Contract for ensuring that the VM with the given id is in a compatible status.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.export;

public interface VmStatusChecker {
    void ensureVmIsInCompatibleStatus(Integer vmGuid);

}
