/*
 * Disk kinds read from DISK_TYPE, each with a fixed supported flag: BLOCK and FILE are true, CDROM
 * and OTHER false.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum OpenNebulaDiskType {
    BLOCK(true),
    CDROM(false),
    FILE(true),
    @JsonEnumDefaultValue
    OTHER(false);

    final boolean supported;

    public boolean isSupported() {
        return supported;
    }

    OpenNebulaDiskType(boolean supported) {
        this.supported = supported;
    }
}
