/*
 * Offers static helpers that take a GCP zone and project from a VirtualMachine and split GCP
 * resource names, with fixed strings for the persistent and scratch disk types.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.commons.lang3.StringUtils;

public class GcpUtils {

    public static final String PERSISTENT_DISK_TYPE = "PERSISTENT";
    public static final String EPHEMERAL_DISK_TYPE = "SCRATCH";

    private GcpUtils() {
    }

    public static String getZoneFromVm(VirtualMachine vm) {
        // The zone is read as the VM's cluster name; a VM without a cluster raises
        // MISSING_PROPERTIES.
        if (vm.getHvCluster() == null)
            throw new GcpException(GcpErrorCode.MISSING_PROPERTIES);

        return vm.getHvCluster().getName();
    }

    public static String getProjectFromVm(VirtualMachine vm) {
        if (vm.getProject() == null)
            throw new GcpException(GcpErrorCode.MISSING_PROPERTIES);

        // The project's guid is looked up in the registry, and that entry's uuid is returned as
        // the GCP project id.
        return Registry.repo().project().get(vm.getProject().getGuid()).getUuid();
    }

    public static String getRegionFromZoneName(String zoneName) {
        // Example: "europe-west1-b" gives "europe-west1"; a name with no "-" comes back unchanged.
        return StringUtils.substringBeforeLast(zoneName, "-");
    }

    public static String getFieldValue(String property) {
        // Example: ".../zones/us-central1-a" gives "us-central1-a"; with no "/" the result is an
        // empty string.
        return StringUtils.substringAfterLast(property, "/");
    }
}
