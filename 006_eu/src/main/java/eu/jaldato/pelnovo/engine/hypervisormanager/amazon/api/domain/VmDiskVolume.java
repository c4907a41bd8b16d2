/*
 * Immutable bundle, built with Lombok's builder, tying a VirtualMachineDisk to a backup file, an
 * EC2 volume and tags.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;

import software.amazon.awssdk.services.ec2.model.Volume;

@Builder
@Getter
public class VmDiskVolume {

    private final VirtualMachineDisk vmDisk;

    private final BackupFile backupFile;

    private final Volume volume;

    private final Map<String, String> tags;

    /**
     * Delegates to the wrapped disk, so it throws NullPointerException if the builder was never
     * given a vmDisk.
     */
    public boolean isBootable() {
        return vmDisk.isBootable();
    }
}
