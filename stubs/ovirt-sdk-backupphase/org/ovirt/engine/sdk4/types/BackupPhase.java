/*
 * Stand-in for org.ovirt.engine.sdk4.types.BackupPhase as the oVirt Java SDK 4.5 has it: the SDK
 * served here (4.4.5) lacks the SUCCEEDED and FAILED phases that the node's backup code waits for
 * and that the engine reports, and no registry here serves 4.5. Built ahead of the SDK jar, it
 * replaces the 4.4.5 enum with the same members plus those two phases.
 */
package org.ovirt.engine.sdk4.types;

/**
 * Phase of a VM backup; value() is the lower-case name the engine's API uses.
 */
public enum BackupPhase {
    FAILED,
    FINALIZING,
    INITIALIZING,
    READY,
    STARTING,
    SUCCEEDED;

    public String value() {
        return name().toLowerCase();
    }

    public static BackupPhase fromValue(String value) {
        return valueOf(value.toUpperCase());
    }
}
