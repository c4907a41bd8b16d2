package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.SiteType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SiteDTO {
    private String guid;
    private String externalSourceId;
    private String name;
    private String displayName;
    private String url;
    private String groupExternalSourceId;
    private Boolean teamsGroup;
    private SiteType siteType;
}
