/*
 * Declares the operations the engine runs against the AFS service: partner-server create, update,
 * delete and existence check; mount-target create, delete, list and lookup; mount-target snapshot
 * create, list, lookup, delete and diff; share-info saving, task lookup and version lookup.
 * AfsApiFactory returns either a V4 adapter or a legacy adapter behind this interface, chosen by a
 * feature toggle, so callers depend only on these signatures. Every method declares IOException
 * except createMountTargetSnapshotDiff, which declares the broader Exception.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTarget;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetSnapshotList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetSnapshotStatus;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContentList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsTask;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateMountTargetCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateMountTargetSnapshotCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateMountTargetSnapshotDiffCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreatePartnerServerCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.CreateSnapshotIDCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.UpdatePartnerServerCommand;

import java.io.IOException;

public interface AfsApi {
    String createPartnerServer(CreatePartnerServerCommand createPartnerServerCommand) throws IOException;

    String updatePartnerServer(UpdatePartnerServerCommand updatePartnerServerCommand) throws IOException;

    String deletePartnerServer(String partnerServerUuid) throws IOException;

    boolean existsPartnerServer(String partnerServerUuid) throws IOException;

    String createMountTarget(CreateMountTargetCommand createMountTargetCommand) throws IOException;

    String deleteMountTarget(String mountTargetUuid) throws IOException;

    /**
     * Pages by offset and limit; the returned list carries a count next to its items.
     */
    AfsMountTargetList listMountTargets(int offset, int limit) throws IOException;

    /**
     * Returns a list, not a single target, so a name may yield several entries or none.
     */
    AfsMountTargetList listMountTargetsByName(String name) throws IOException;

    AfsMountTarget getMountTarget(String mountTargetUuid) throws IOException;

    /**
     * Returns a status rather than a bare id, so the caller can read the new snapshot's state and
     * any messages right away.
     */
    AfsMountTargetSnapshotStatus createMountTargetSnapshot(CreateMountTargetSnapshotCommand createSnapshotCommand) throws IOException;

    String deleteMountTargetSnapshot(ProtectedEntitySnapshot protectedEntitySnapshot) throws IOException;

    AfsMountTargetSnapshotList listMountTargetSnapshots(String mountTargetUuid) throws IOException;

    /**
     * Two lookups of the same kind of result: one from a domain snapshot object, the other from
     * the mount-target and snapshot ids directly.
     */
    AfsMountTargetSnapshotStatus getMountTargetSnapshot(ProtectedEntitySnapshot protectedEntitySnapshot) throws IOException;

    AfsMountTargetSnapshotStatus getMountTargetSnapshot(String mountTargetUuid, String mountTargetSnapshotUuid) throws IOException;

    /**
     * Declares Exception, so callers must catch more than IOException here.
     */
    String createMountTargetSnapshotDiff(CreateMountTargetSnapshotDiffCommand createMountTargetSnapshotDiffCommand) throws Exception;

    /**
     * Returns one page of changed entries between the two snapshots, with a next-page token and a
     * last-page flag.
     */
    AfsSnapshotsChangedContentList getMountTargetSnapshotDiff(String snapshotId, String baseSnapshotId, String cookie) throws IOException;

    String getVersion() throws IOException;

    void saveShareInfo(String mountTargetName, BackupFile backupFile) throws IOException;

    void createSnapshotID(CreateSnapshotIDCommand createSnapshotIDCommand) throws IOException;

    /**
     * The result's status is one of the three AfsTaskStatus values.
     */
    AfsTask getTask(String taskId) throws IOException;
}
