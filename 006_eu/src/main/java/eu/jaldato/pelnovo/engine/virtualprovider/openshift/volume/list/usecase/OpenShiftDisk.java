/*
 * Immutable pairing of one disk's internal and external ids, name and backup-exclusion flag with
 * its OpenShiftRemoteDisk details.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase;

import lombok.Getter;

@Getter
public class OpenShiftDisk {
    private final String internalId;
    private final String externalId;
    private final String name;
    /**
     * Stored as given; nothing here filters excluded disks out of a list.
     */
    private final boolean excludedFromBackup;
    /**
     * The remote-side description of the same disk, with its volume, claim and storage class data.
     */
    private final OpenShiftRemoteDisk remote;

    public static OpenShiftDisk of(String internalId, String externalId, String name, boolean excludedFromBackup, OpenShiftRemoteDisk remote) {
        return new OpenShiftDisk(internalId, externalId, name, excludedFromBackup, remote);
    }

    private OpenShiftDisk(String internalId, String externalId, String name, boolean excludedFromBackup, OpenShiftRemoteDisk remote) {
        this.internalId = internalId;
        this.externalId = externalId;
        this.name = name;
        this.excludedFromBackup = excludedFromBackup;
        this.remote = remote;
    }
}
