/*
 * Pairs a restored file path with its backup time and classifies the path as VMX-related by suffix
 * or directory segment.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase;

import java.time.OffsetDateTime;

import lombok.Value;

@Value
public class BackupFileWithTime {

    String path;
    OffsetDateTime backupTime;

    /**
     * For example `a/vm.vmx` and `a/vm.vmx.inc/x` match, while `a/vm.vmxf` matches none of the
     * four patterns.
     */
    public boolean isVmxBackupFile() {
        return path.endsWith(".vmx")
            || path.endsWith(".vmx.inc")
            || path.contains(".vmx/")
            || path.contains(".vmx.inc/");
    }

    public BackupFileWithTime(String path, OffsetDateTime backupTime) {
        this.path = path;
        this.backupTime = backupTime;
    }

    public String getPath() {
        return this.path;
    }

    public OffsetDateTime getBackupTime() {
        return this.backupTime;
    }
}
