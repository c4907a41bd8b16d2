/*
 * Fetches the virtual-machine drive listing through the REST wrapper and returns it only after it
 * passes the response's own checks. The raw array is wrapped by VergeDiskListResponse.of, then
 * checked with isValid before isDuplicated, and any failure becomes a VergeApiException with its
 * own error code.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.vmdisk;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.RestApiWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;

import java.io.IOException;

public class VergeDiskApiClient implements VergeDiskClient {

    private static final String LIST_PATH = "api/v4/vms?fields=uuid%2C%24key%2Cmachine%5Bdrives%5Ball%5D%5D&filter=is_snapshot%20ne%20true";

    private final RestApiWrapper api;

    public VergeDiskApiClient(RestApiWrapper api) {
        this.api = api;
    }

    @Override
    public VergeDiskListResponse listDisks() {
        try {
            var vms = api.execGet(LIST_PATH, VergeVirtualMachineDisk[].class);

            VergeDiskListResponse response = VergeDiskListResponse.of(vms);

            // Validity is tested first, so a listing with missing values reports
            // DISK_LIST_CONTAINS_EMPTY_VALUES even if it would also count as duplicated.
            if (!response.isValid()) {
                throw new VergeApiException(VergeApiErrorCode.DISK_LIST_CONTAINS_EMPTY_VALUES);
            } else if (response.isDuplicated()) {
                throw new VergeApiException(VergeApiErrorCode.DISK_LIST_CONTAINS_DUPLICATED_VALUES);
            }

            return response;
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_LIST_DISKS, e);
        }
    }
}
