/*
 * Immutable pairing of a next-page token with one changed-content response. It can only be built
 * through the static factory because the constructor is private. Neither value is checked, so
 * either may be null exactly as passed in.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent;

public class AfsMountTargetSnapshotsChangedContentInfo {

    private final String nextPageToken;
    private final AfsGetMountTargetSnapshotsChangedContentResponse response;

    /**
     * Wraps the two arguments as given, without copying or validating them.
     */
    public static AfsMountTargetSnapshotsChangedContentInfo of(String nextPageToken, AfsGetMountTargetSnapshotsChangedContentResponse response) {
        return new AfsMountTargetSnapshotsChangedContentInfo(nextPageToken, response);
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public AfsGetMountTargetSnapshotsChangedContentResponse getResponse() {
        return response;
    }

    private AfsMountTargetSnapshotsChangedContentInfo(String nextPageToken, AfsGetMountTargetSnapshotsChangedContentResponse response) {
        this.nextPageToken = nextPageToken;
        this.response = response;
    }

}
