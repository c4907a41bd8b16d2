package eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.model;

import lombok.Builder;

/**
 * Represents the credentials for creating an Impossible Cloud backup destination.
 */
@Builder
public record ImpossibleCloudCredentialsRecord(
    String internalId,
    String accessKey,
    String secretKey) {}
