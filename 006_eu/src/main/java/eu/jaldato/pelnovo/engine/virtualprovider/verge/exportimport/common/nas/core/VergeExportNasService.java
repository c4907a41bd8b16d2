/*
 * Immutable result of a NAS lookup holding the service ID, a reachable host address and the VM
 * key. Only the of factory can build it, and it requires a non-blank ID and host.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.core;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
public class VergeExportNasService {
    private final String id;
    private final String host;
    private final String vmId;

    public static VergeExportNasService of(String id, String host, String vmId) {


        // Both checks fail with IMPORT_FAILED. vmId is not checked and may be null or blank.
        if (StringUtils.isBlank(id)) {
            throw new VergeException(VergeErrorCode.IMPORT_FAILED, "ID is null or empty");
        }

        if (StringUtils.isBlank(host)) {
            throw new VergeException(VergeErrorCode.IMPORT_FAILED, "Host is null or empty");
        }

        return new VergeExportNasService(
                id, host, vmId
        );
    }
}
