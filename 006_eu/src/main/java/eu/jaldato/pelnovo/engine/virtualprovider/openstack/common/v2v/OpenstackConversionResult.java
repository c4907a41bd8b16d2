/*
 * Pairs conversion metadata with the disks to convert, and exposes the metadata's UEFI flag
 * directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

import java.util.List;

public record OpenstackConversionResult(OpenstackConversionMetadata metadata, List<OpenstackConversionDisk> disksForConversion) {
    public boolean isUefi() {
        return metadata.uefi();
    }
}
