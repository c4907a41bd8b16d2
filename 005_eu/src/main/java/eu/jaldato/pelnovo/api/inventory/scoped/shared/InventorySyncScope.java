package eu.jaldato.pelnovo.api.inventory.scoped.shared;

/**
 * What part of a hypervisor manager's inventory a sync covers.
 */
public enum InventorySyncScope {
    HYPERVISOR_MANAGER, HYPERVISOR, AUTHENTICATION_DOMAIN, PROJECT, VIRTUAL_MACHINE, EXPORT_SCOPE
}
