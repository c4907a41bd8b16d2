/*
 * One page of mount targets as returned by StorageClient.listMountTargets.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.infrastructure;

import java.util.List;

public  record MountTargetList(List<MountTarget> mountTargets) {}
