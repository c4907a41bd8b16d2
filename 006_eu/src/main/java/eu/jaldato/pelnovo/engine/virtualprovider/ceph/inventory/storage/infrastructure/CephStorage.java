/*
 * Immutable value for one image: its name, external id and size, created through the static of
 * factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor(staticName = "of")
public class CephStorage {

    @Getter private final String name;
    @Getter private final String externalId;
    @Getter private final long size;
}
