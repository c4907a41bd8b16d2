package eu.jaldato.osserver.dao.objectmetadata;

import lombok.Value;

@Value
public class ObjectMetadataDB {
    String povGuid;
    String poGuid;
    String podGuid;
    ObjectMetadataState objectMetadataState;
    long size;
}
