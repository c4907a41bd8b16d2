/*
 * Produces snapshot identifiers as random UUID strings, with instances created through the static
 * of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.id;

import lombok.AllArgsConstructor;

import java.util.UUID;

@AllArgsConstructor(staticName = "of")
public class DefaultCephSnapshotIdGenerator implements CephSnapshotIdGenerator {

    @Override
    public String generate() {
        return UUID.randomUUID().toString();
    }
}
