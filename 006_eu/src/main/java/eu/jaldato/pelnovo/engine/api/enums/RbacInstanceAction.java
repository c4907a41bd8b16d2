/*
 * Five bare constants with no fields, whose declared order fixes their ordinal() values.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum RbacInstanceAction {
    INVENTORY_SYNC,
    READ, WRITE,
    HVM_READ,
    HV_READ
}
