/*
 * Access key record with Lombok-generated getters, setters, equals and hashCode over all fields,
 * and a builder. The all-arguments constructor is package-private, so code outside this package
 * creates instances through the builder.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.IUuidable;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.AccessKeyType;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class AccessKey implements IUuidable
{

    private String guid;
    private String uuid;
    private String name;
    private String userId;
    private String publicKey;
    private AccessKeyType type;
    private boolean present;
    private NameAndGuid hvManager;
    private NameAndGuid authenticationDomain;
    private List<NameAndGuid> projects;
    private NameAndGuid dataCenter;

    /**
     * Builds a new NameAndGuid on each call from the current guid and name, passed in that order.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }

}
