/*
 * Returns the second "/"-separated field when the first is "pve-manager", e.g. "pve-manager/X/Y"
 * gives "X"; other input comes back unchanged.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox;

public class ProxmoxVersionParser {

    private static String PVE_MANAGER_STRING = "pve-manager";

    public String parseVersion(String pveversionOutput){
        String[] elements = pveversionOutput.split("/");
        if(elements.length >= 2 && PVE_MANAGER_STRING.equals(elements[0])){
            return elements[1];
        }
        return pveversionOutput;
    }
}
