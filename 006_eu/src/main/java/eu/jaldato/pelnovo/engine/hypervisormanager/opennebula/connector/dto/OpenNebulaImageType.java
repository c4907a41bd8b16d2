/*
 * Image types read from TYPE text, with OTHER as the default constant for unrecognized names.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum OpenNebulaImageType {
    OS, CDROM, DATABLOCK, KERNEL, RAMDISK, CONTEXT, @JsonEnumDefaultValue OTHER
}
