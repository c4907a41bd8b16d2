/*
 * Rewrites backslash separators to forward slashes, either in one path or in place across every
 * entry of a changed-content list.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.pathparser;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContent;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContentList;

public class AfsSmbPathParser implements AfsPathParser {
    @Override
    public String parsePath(String path) {
        // Every backslash is replaced, e.g. dir\sub\a.txt becomes dir/sub/a.txt.
        return path.replace("\\", "/");
    }

    @Override
    public AfsSnapshotsChangedContentList parsePathsInApiResponse(AfsSnapshotsChangedContentList changedContentList) {
        // Entries are modified in place, so the returned list is the same object passed in.
        changedContentList.getContents().forEach(this::parsePaths);
        return changedContentList;
    }

    private void parsePaths(AfsSnapshotsChangedContent changedContent) {
        changedContent.setPath(parsePath(changedContent.getPath()));
        // The old path is optional and stays null when absent.
        if(changedContent.getOldPath() != null) {
            changedContent.setOldPath(parsePath(changedContent.getOldPath()));
        }
    }
}
