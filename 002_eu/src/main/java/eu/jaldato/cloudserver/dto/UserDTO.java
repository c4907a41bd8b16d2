package eu.jaldato.cloudserver.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserDTO {
    private String guid;
    private String externalSourceId;
    private String email;
    private String name;
    private String firstName;
    private String lastName;
}
