package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.ObjectState;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ObjectMetadataStateDTO {
    private ObjectState state;
}
