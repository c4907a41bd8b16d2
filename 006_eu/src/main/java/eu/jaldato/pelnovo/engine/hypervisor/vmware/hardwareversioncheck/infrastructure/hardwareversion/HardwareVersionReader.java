/*
 * Contract for getting a hardware version string from a collection of backup files.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase.BackupFileCollection;

public interface HardwareVersionReader {
    String getHardwareVersion(BackupFileCollection backupFileCollection);
}
