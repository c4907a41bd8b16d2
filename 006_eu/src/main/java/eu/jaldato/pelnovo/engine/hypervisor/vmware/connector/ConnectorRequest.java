/*
 * Data holder for one request to the VMware connector. It carries disk identity and size,
 * connection details, transport settings, backup file paths and the changed blocks to transfer,
 * all tagged with a RequestType. Lombok's @Data supplies the accessors, equals and hashCode, and
 * the hand-written toString replaces the generated one.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.connector;

import com.vmware.vim25.DiskChangeExtent;

import eu.jaldato.pelnovo.engine.util.gson.Censor;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.nio.channels.SelectionKey;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

@Data
@NoArgsConstructor
public class ConnectorRequest {
    private String diskUuid;
    private long diskCapacityInBytes;
    private String connectionUuid;
    private String requestUuid;
    private RequestType requestType;
    private CountDownLatch countDownLatch;
    private String diskPath;
    private int flags;
    private boolean isReadOnly;
    private String transportMode;
    private String valOfVmMoRef;
    private String valOfSnapMoRef;
    @Censor
    private String address;
    @Censor
    private String user;
    private String sha1Thumbprint;
    @Censor
    private String passForConnection;
    private String vmName;
    private SelectionKey key;
    private String filePath;
    boolean isFullBackup;
    Set<DiskChangeExtent> blocks;
    private String restoredFilePath;
    private long capacityOfDisks;
    private String hvGuid;
    private boolean backupFileOwnerChangeForVmwareEnabled;

    @Override
    public String toString() {
        // Prints every field except address, user, passForConnection and
        // backupFileOwnerChangeForVmwareEnabled. The blocks set prints through its own toString,
        // so a large extent set gives a long string.
        return "ConnectorRequest{" +
                "diskUuid='" + diskUuid + '\'' +
                ", diskCapacityInBytes=" + diskCapacityInBytes +
                ", connectionUuid='" + connectionUuid + '\'' +
                ", requestUuid='" + requestUuid + '\'' +
                ", requestType=" + requestType +
                ", countDownLatch=" + countDownLatch +
                ", diskPath='" + diskPath + '\'' +
                ", flags=" + flags +
                ", isReadOnly=" + isReadOnly +
                ", transportMode='" + transportMode + '\'' +
                ", valOfVmMoRef='" + valOfVmMoRef + '\'' +
                ", valOfSnapMoRef='" + valOfSnapMoRef + '\'' +
                ", sha1Thumbprint='" + sha1Thumbprint + '\'' +
                ", vmName='" + vmName + '\'' +
                ", key=" + key +
                ", filePath='" + filePath + '\'' +
                ", isFullBackup=" + isFullBackup +
                ", blocks=" + blocks +
                ", restoredFilePath='" + restoredFilePath + '\'' +
                ", capacityOfDisks=" + capacityOfDisks +
                ", hvGuid='" + hvGuid + '\'' +
                '}';
    }
}
