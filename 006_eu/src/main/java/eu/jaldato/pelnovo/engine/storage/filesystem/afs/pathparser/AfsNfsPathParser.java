/*
 * Identity path parser: single paths and changed-content lists both pass through unchanged.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.pathparser;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContentList;

public class AfsNfsPathParser implements AfsPathParser {
    @Override
    public String parsePath(String path) {
        return path;
    }

    @Override
    public AfsSnapshotsChangedContentList parsePathsInApiResponse(AfsSnapshotsChangedContentList changedContentList) {
        // The same list instance comes back with no entry modified.
        return changedContentList;
    }
}
