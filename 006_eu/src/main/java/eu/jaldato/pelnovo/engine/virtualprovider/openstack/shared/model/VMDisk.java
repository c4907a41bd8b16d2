/*
 * Immutable disk description holding an identifier and a device path, with a copy builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor
public class VMDisk {

    private String guid;
    private String devicePath;
}
