/*
 * Hardware version validator whose check does nothing, so every command returns normally without
 * any exception.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.legacy;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase.HardwareVersionValidator;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase.ValidateHardwareVersionCommand;

public class OldHardwareVersionValidator implements HardwareVersionValidator {

    @Override
    public void validateHardwareVersion(ValidateHardwareVersionCommand command) {
    }
}
