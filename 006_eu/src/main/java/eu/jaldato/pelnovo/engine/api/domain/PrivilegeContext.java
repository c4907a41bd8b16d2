/*
 * Value object tying a privilege context's guid and type to one instance's guid, uuid and name;
 * Lombok supplies accessors, both constructors, a builder, and equality and hashing over all five
 * fields.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import io.swagger.client.model.PrivilegeContextDetails;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@Builder
public class PrivilegeContext {
    private String guid;
    private PrivilegeContextDetails.TypeEnum type;
    private String instanceGuid;
    private String instanceUuid;
    private String instanceName;
}
