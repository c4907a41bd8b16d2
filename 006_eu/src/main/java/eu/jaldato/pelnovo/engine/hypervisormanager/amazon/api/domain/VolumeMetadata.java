/*
 * Immutable description of an EC2 volume, built with Lombok's builder: name, size, availability
 * zone, tags, snapshot id and the SDK volume itself.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;

import software.amazon.awssdk.services.ec2.model.Volume;

@Builder
public class VolumeMetadata {

    @Getter
    private final String name;

    @Getter
    private final Integer size;

    @Getter
    private final String availabilityZone;

    @Getter
    private final Map<String, String> tags;

    @Getter
    private final String snapshotId;

    @Getter
    private final Volume volume;

    // tags are left out of the string form
    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, for example name='null'.
        return "VolumeMetadata{name='" + name + "', size=" + size + ", availabilityZone='" + availabilityZone
                + "', snapshotId='" + snapshotId + "', volume=" + volume + "}";
    }
}
