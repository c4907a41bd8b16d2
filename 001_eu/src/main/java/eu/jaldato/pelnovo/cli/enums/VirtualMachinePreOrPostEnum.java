/*
 * A two-valued choice, PRE or POST, with no fields or methods.
 */
package eu.jaldato.pelnovo.cli.enums;

public enum VirtualMachinePreOrPostEnum {
    PRE, POST
}
