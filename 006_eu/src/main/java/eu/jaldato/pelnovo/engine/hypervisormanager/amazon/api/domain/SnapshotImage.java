/*
 * Immutable value built with Lombok's builder that groups an EC2 snapshot with a name, root device
 * name, virtualization type, architecture and tags.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;

import software.amazon.awssdk.services.ec2.model.ArchitectureValues;
import software.amazon.awssdk.services.ec2.model.Snapshot;

@Getter
@Builder
public class SnapshotImage {

    private final String name;

    private final String rootDeviceName;

    private final Snapshot snapshot;

    private final String virtualizationType;

    private final ArchitectureValues architecture;

    private final Map<String, String> tags;

}
