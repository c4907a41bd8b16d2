/*
 * Top-level VM states in a fixed order. isFailed is true only for FAILED, CLONING_FAILURE and
 * OTHER; the mapper picks OTHER for unrecognized values when enum defaults are enabled.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum OpenNebulaVmState {
    INIT(false),
    PENDING(false),
    HOLD(false),
    ACTIVE(false),
    STOPPED(false),
    SUSPENDED(false),
    DONE(false),
    FAILED(true),
    POWEROFF(false),
    UNDEPLOYED(false),
    CLONING(false),
    CLONING_FAILURE(true),
    @JsonEnumDefaultValue
    OTHER(true);

    OpenNebulaVmState(boolean failed) {
        this.failed = failed;
    }

    private final boolean failed;

    public boolean isFailed() {
        return failed;
    }
}
