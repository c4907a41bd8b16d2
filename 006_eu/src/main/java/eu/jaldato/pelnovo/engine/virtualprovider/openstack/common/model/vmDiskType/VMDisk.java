/*
 * Immutable pair of a disk guid and its device path, built through the Lombok builder or the
 * all-args constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.vmDiskType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor
@Builder(toBuilder = true)
@Getter
public class VMDisk {

    private String guid;

    private String devicePath;
}
