package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import java.util.List;

/**
 * Turns one prepared disk into its backup file; destinationPaths are the local files its snapshot
 * files are downloaded to.
 */
interface KvmExportDisk {

    KvmBackupFile exportDisk(String virtualMachineDiskInternalId, String outputFileName, List<String> destinationPaths);
}
