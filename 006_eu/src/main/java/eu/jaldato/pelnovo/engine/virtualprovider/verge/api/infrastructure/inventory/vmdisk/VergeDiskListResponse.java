/*
 * Wraps the array of per-VM drive records in a list and answers the VergeResponse checks on it.
 * Validity requires every record to have a machine and a UUID, and every drive to have a key.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.vmdisk;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;

import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Data
@AllArgsConstructor
public class VergeDiskListResponse implements VergeResponse {
    private static final Logger log = LogManager.getLogger(VergeDiskListResponse.class);

    List<VergeVirtualMachineDisk> vmDisks;

    /**
     * Both null and an empty array give an empty list; List.of throws NullPointerException if the
     * array holds a null element.
     */
    public static VergeDiskListResponse of(VergeVirtualMachineDisk[] vmDisks) {
        if (vmDisks == null || vmDisks.length == 0) {
            return new VergeDiskListResponse(List.of());
        }
        return new VergeDiskListResponse(List.of(vmDisks));
    }

    @Override
    public boolean isValid() {
        // An empty list is valid because noneMatch finds nothing; drives must not be null, since
        // Arrays.stream is applied to it directly.
        return vmDisks.stream().noneMatch(
                vmDisk -> vmDisk.getMachine() == null
                        || vmDisk.getVmUuid() == null
                        || Arrays.stream(vmDisk.getMachine().getDrives()).anyMatch(drive -> drive.getKey() == null)
        );
    }

    @Override
    public boolean isDuplicated() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Null is treated as empty, for a list set through the constructor or setter.
        return vmDisks == null || vmDisks.isEmpty();
    }

}
