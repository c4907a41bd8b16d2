package eu.jaldato.osserver.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Next objects of a restore for the agent. The last object of the whole restore is MetadataDTO.theEnd().
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RestoreMetadataDTO {

    private List<MetadataDTO> objects;
}
