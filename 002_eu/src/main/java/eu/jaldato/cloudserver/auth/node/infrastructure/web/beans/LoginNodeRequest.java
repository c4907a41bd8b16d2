package eu.jaldato.cloudserver.auth.node.infrastructure.web.beans;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LoginNodeRequest {
    @NotBlank
    private String username;
    @NotBlank
    private String password;
}
