/*
 * Hypervisor manager kinds, each with a display description and capability flags: restore to a
 * hypervisor, snapshot management, project support, and whether modes exist with a default mode.
 * Two constructors fill the flags, and getSnapshotableTypes collects every kind whose snapshot
 * flag is set.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.Getter;

@Getter
public enum HypervisorManagerType implements AbstractEnum {
    /**
     * Four-argument form takes description, restorableToHvm, snapshotMgmtAvailable,
     * supportsProjects, so RHEV has restorableToHvm false and snapshotMgmtAvailable true.
     */
    RHEV("Red Hat Enterprise Virtualization", false, true,  false),
    /**
     * Six-argument form takes description, restorableToHvm, snapshotMgmtAvailable, modesAvailable,
     * defaultMode, supportsProjects, so RHV has modes on, default DISK_ATTACHMENT and projects
     * off.
     */
    RHV("Red Hat Virtualization", true, true, true, "DISK_ATTACHMENT", false),
    ORACLE("Oracle VM", false, false,  false),
    NUTANIX("Nutanix Prism Element", true, true,  true),
    HYPERV("Microsoft Hyper-V", false, true,  false),
    AZURE("Azure", true, false,  true, "DISK_ATTACHMENT", true),
    KUBERNETES("Kubernetes", true, false,  false),
    OPENSHIFT("Red Hat OpenShift", true, false,  true),
    AWS("Amazon Web Services EC2", true, true,  true, "DISK_ATTACHMENT", false),
    OPENSTACK("OpenStack", true, false,  true, "DISK_ATTACHMENT", true),
    VIRTUOZZO("Virtuozzo", true, false,  true),
    VCENTER("VMware vCenter Server", true, true, false),
    FUSIONCOMPUTE("Fusion Compute VRM", true, true, false),
    HC3("HC3 Scale Computing", true, true, false),
    GCP("Google Cloud Platform", true, true, true, "DISK_ATTACHMENT", true),
    OPENNEBULA("OpenNebula", true, true, false),
    FAKE_HVM("Fake Hypervisor Manager", false, false, false),
    ;


    private final String description;
    private final String defaultMode;
    private final boolean restorableToHvm;
    /**
     * Lombok skips this field, so areModesAvailable is its only accessor.
     */
    @Getter(AccessLevel.NONE)
    private final boolean modesAvailable;
    private final boolean snapshotMgmtAvailable;
    private final boolean supportsProjects;


    /**
     * Sets modesAvailable to false and defaultMode to null, so only constants built with the
     * six-argument constructor can report modes.
     */
    HypervisorManagerType(String desc, boolean restorableToHvm, boolean snapshotMgmtAvailable, boolean supportsProjects) {
        description = desc;
        this.restorableToHvm = restorableToHvm;
        this.modesAvailable = false;
        this.snapshotMgmtAvailable = snapshotMgmtAvailable;
        this.defaultMode = null;
        this.supportsProjects = supportsProjects;
    }

    HypervisorManagerType(String description, boolean restorableToHvm, boolean snapshotMgmtAvailable, boolean modesAvailable,
                          String defaultMode, boolean supportsProjects) {
        this.description = description;
        this.restorableToHvm = restorableToHvm;
        this.modesAvailable = modesAvailable;
        this.snapshotMgmtAvailable = snapshotMgmtAvailable;
        this.defaultMode = defaultMode;
        this.supportsProjects = supportsProjects;
    }

    @Override
    public String getName() {
        return name();
    }

    public boolean areModesAvailable() {
        return modesAvailable;
    }

    public boolean isSnapshotMgmtAvailable() {
        return snapshotMgmtAvailable;
    }

    public boolean isSupportsProjects() {
        return supportsProjects;
    }

    public String getDefaultMode() {
        return defaultMode;
    }

    /**
     * Builds a new set with no guaranteed order; with the constants above it holds ten kinds, e.g.
     * RHEV, HYPERV and GCP, but not AZURE or OPENSTACK.
     */
    public static Set<HypervisorManagerType> getSnapshotableTypes() {
        return Arrays.stream(HypervisorManagerType.values())
                .filter(HypervisorManagerType::isSnapshotMgmtAvailable)
                .collect(Collectors.toSet());
    }
}
