/*
 * Immutable holder for one object's metadata fields, filled and read by the mapper in this
 * package. Lombok @Value supplies final fields, an all-args constructor, getters and value-based
 * equality.
 */
package eu.jaldato.cloudserver.dao.objectmetadata;

import eu.jaldato.cloudserver.enums.ProtectedObjectType;

import java.sql.Timestamp;

import lombok.Value;

@Value
public class ObjectMetadataDB {
    String povGuid;
    String poGuid;
    String externalSourceId;
    boolean newPo;
    ObjectMetadataState objectMetadataState;
    String name;
    ProtectedObjectType type;
    String parentGuid;
    Timestamp modificationTime;
    long size;
    byte[] metadata;
    String quickXorHash;
    int cloudVersion;
}
