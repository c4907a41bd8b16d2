/*
 * Contract for a collection of restore files: list returns them, filter returns another collection
 * of the same type so filters can be chained, findFirstDistinct looks up a single match, and
 * loadDistinctDisks returns Cinder disk entries.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackCinderRestoreFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public interface OpenstackRestoreFiles {
    List<OpenstackRestoreFile> list();
    OpenstackRestoreFiles filter(Predicate <OpenstackRestoreFile> predicate);
    Optional<OpenstackRestoreFile> findFirstDistinct(Predicate<OpenstackRestoreFile> predicate);
    List<OpenstackCinderRestoreFiles.Disk> loadDistinctDisks();
}
