/*
 * Builds and parses the composite string ids used for Verge VMs, hosts, NICs and clusters by
 * joining parts with underscores or parentheses.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeVirtualMachine;

public class VergeUtil {
    public static String createVmUuid(String uuid, String vmKey) {
        // For example, uuid "abc" and key "7" give "abc_7", which getVmKey turns back into "7".
        return String.format("%s_%s", uuid, vmKey);
    }

    public static String createVmUuid(VergeVirtualMachine vergeVirtualMachine) {
        return createVmUuid(vergeVirtualMachine.getUuid(), vergeVirtualMachine.getKey());
    }

    // VM ids are built as "<uuid>_<key>", so the key is the second part
    public static String getVmKey(String vmId) {
        return vmId.split("_")[1];
    }


    public static String getHostName(String vergeNodeName, String hvmHost) {
        // For example, node "n1" and host "h" give "n1 (h)".
        return String.format("%s (%s)", vergeNodeName, hvmHost);
    }

    public static String createNicUuid(String macaddress, String nicKey, String vmUuid) {
        return String.format("%s_%s_%s", macaddress, nicKey, vmUuid);
    }

    public static String getClusterUuid(String uuid, String hvmGuid) {
        // Appending the manager GUID makes the same Verge uuid yield different ids under different
        // managers.
        return String.format("%s_%s", uuid, hvmGuid);
    }
}
