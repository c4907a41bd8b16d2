/*
 * One page of a snapshot diff: the changed entries plus a next-page token and a last-page flag, as
 * getMountTargetSnapshotDiff returns. The flag is a boxed Boolean and may be null, so unboxing it
 * in a condition needs a null check.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

import java.util.List;

public class AfsSnapshotsChangedContentList {

    /**
     * Stored as given; nothing here links it to isLastPage, so the two are not checked against
     * each other.
     */
    private final String nextPageToken;
    private final Boolean isLastPage;
    private final List<AfsSnapshotsChangedContent> contents;

    public static AfsSnapshotsChangedContentList of(String nextPageToken,
                                                    Boolean isLastPage,
                                                    List<AfsSnapshotsChangedContent> contents) {
        return new AfsSnapshotsChangedContentList(nextPageToken, isLastPage, contents);
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public Boolean getIsLastPage() {
        return isLastPage;
    }

    public List<AfsSnapshotsChangedContent> getContents() {
        return contents;
    }

    private AfsSnapshotsChangedContentList(String nextPageToken,
                                           Boolean isLastPage,
                                           List<AfsSnapshotsChangedContent> contents) {
        this.nextPageToken = nextPageToken;
        this.isLastPage = isLastPage;
        this.contents = contents;
    }
}
