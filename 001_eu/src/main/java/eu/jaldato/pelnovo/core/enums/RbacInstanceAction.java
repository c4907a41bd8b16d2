/*
 * Lists instance-level RBAC actions; getName returns the identifier and getDescription is always
 * empty.
 */
package eu.jaldato.pelnovo.core.enums;

public enum RbacInstanceAction implements AbstractEnum {
    INVENTORY_SYNC,
    READ,
    WRITE,
    HV_READ,
    HVM_READ,
    SERVICE_PROVIDER_READ;

    public String getDescription() {
        return "";
    }

    public String getName() {
        return name();
    }
}
