/*
 * Immutable input for hardware version validation, made up of the hypervisor host, the restored
 * backup files with their times, and the hypervisor version wrapped as an `EsxiVersionString`.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;

import lombok.Value;

@Value
public class ValidateHardwareVersionCommand {

    String ipOrHostName;
    BackupFileCollection backupFileCollection;
    EsxiVersionString esxiVersion;

    /**
     * Builds the command from the hypervisor's host and version and from the restored file list,
     * converting that list through `BackupFileCollection.from`.
     */
    public static ValidateHardwareVersionCommand from(
        Hypervisor hypervisor,
        List<RestoredBackupFile> restoredBackupFiles
    ) {
        return new ValidateHardwareVersionCommand(
            hypervisor.getHost(),
            BackupFileCollection.from(restoredBackupFiles),
            new EsxiVersionString(hypervisor.getVersion())
        );
    }

    public ValidateHardwareVersionCommand(String ipOrHostName, BackupFileCollection backupFileCollection, EsxiVersionString esxiVersion) {
        this.ipOrHostName = ipOrHostName;
        this.backupFileCollection = backupFileCollection;
        this.esxiVersion = esxiVersion;
    }

    public String getIpOrHostName() {
        return this.ipOrHostName;
    }

    public BackupFileCollection getBackupFileCollection() {
        return this.backupFileCollection;
    }

    public EsxiVersionString getEsxiVersion() {
        return this.esxiVersion;
    }
}
