/*
 * Validates hardware versions using the data carried in a command.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase;

public interface HardwareVersionValidator {

    void validateHardwareVersion(ValidateHardwareVersionCommand command);
}
