package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector;

import java.time.OffsetDateTime;

import lombok.Builder;
import lombok.Getter;

/**
 * The class creates objects that contain information about a version of the backup object.
 */
@Builder
@Getter
public class ObjectVersion implements Comparable<ObjectVersion> {

    private final String objectName;
    private final String versionId;
    private final OffsetDateTime finishedTime;
    private final String status;
    private final long size;
    private final String protection;
    private final String deviceName;
    private final String copyID;

    @Override
    public int compareTo(ObjectVersion objectVersion) {
        // Orders by finish time only, oldest first. Equal times compare as 0, and a null
        // finishedTime throws NullPointerException.
        return finishedTime.compareTo(objectVersion.finishedTime);
    }
}
