/*
 * A plain data holder whose Lombok annotations generate a builder, accessors and field-based
 * equals and hashCode. Because equality covers every field, two keys with the same guid but, say,
 * different names are not equal, unlike entities extending AbstractEntity.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AccessKeyType;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Stores a public key and the user it belongs to.
 *
 */
@Builder
@Getter
@Setter
@EqualsAndHashCode
public class AccessKey implements ICLIPrintableEntity, IUuidable {
    
    private String guid;
    
    private String uuid;
    
    private String name;
    
    private String userId;
    
    private String publicKey;
    
    private AccessKeyType type;
    
    private boolean present;
    
    private NameAndGuid hvManager;
    
    private NameAndGuid authenticationDomain;
    
}
