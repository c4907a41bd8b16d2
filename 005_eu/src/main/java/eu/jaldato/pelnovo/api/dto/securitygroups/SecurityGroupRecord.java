/*
 * Reduces a detailed inventory security group to a record carrying just its external id and name.
 */
package eu.jaldato.pelnovo.api.dto.securitygroups;

import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventorySecurityGroup;

/**
 * A reported security group.
 */
public record SecurityGroupRecord(String externalId, String name) {

    /**
     * A null group throws NullPointerException.
     */
    public static SecurityGroupRecord from(DetailedInventorySecurityGroup group) {
        return new SecurityGroupRecord(group.getExternalId(), group.getName());
    }
}
