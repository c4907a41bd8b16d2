package eu.jaldato.cloudserver.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ServiceConfigFilterUser {
    private List<String> country;
    private List<String> officeLocation;
    private List<String> usageLocation;
}
