/*
 * One volume attachment, holding the device path and the id of the server the volume is attached
 * to.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class FetcherVolumeAttachment {
    private String devicePath;
    private String serverExternalId;
}
