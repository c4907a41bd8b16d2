/*
 * Tells a hypervisor apart from a hypervisor manager, with labels read through getDescription.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum VirtualProviderType {
    HYPERVISOR("Hypervisor"),
    HYPERVISOR_MANAGER("Hypervisor Manager");

    @Getter
    private final String description;

}
