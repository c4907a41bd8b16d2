package eu.jaldato.osserver.dto;

import com.fasterxml.jackson.databind.JsonNode;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FileMetadataRequest {

    private String parentGuid;
    private String name;
    private Long modificationTime;
    private Long size;
    private JsonNode metadata;
    private boolean deleted;
}
