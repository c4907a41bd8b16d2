/*
 * Declares incremental steps over Ceph diff lists: writing the diffs for an id into a temporary
 * file, and merging diffs from a source into a destination.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model.OpenstackCephDiff;

import java.io.File;
import java.util.List;

/**
 * Provides operations necessary for incremental backup and restore.
 */
public interface OpenstackCephIncrementalOperations {

    File writeIncrementalToFile(List<OpenstackCephDiff> diffs, File tempFile, String id);

    File mergeIncremental(List<OpenstackCephDiff> items, String destination, String source);

}
