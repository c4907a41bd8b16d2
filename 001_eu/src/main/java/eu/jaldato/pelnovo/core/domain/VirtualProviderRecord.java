/*
 * Holds one virtual provider as listed for display: its identity, type, allowed RBAC actions, node
 * configuration, inventory sync times and license coverage counts.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.VirtualProviderType;

import io.swagger.client.model.EnumNameAndDescription;
import io.swagger.client.model.NameAndGuidWithRbacListRecord;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VirtualProviderRecord implements ICLIPrintableEntity {
    private String guid;
    private String name;
    private VirtualProviderType providerType;
    private List<RbacInstanceAction> possibleActions;
    private String version;
    private EnumNameAndDescription type;
    private NameAndGuidWithRbacListRecord nodeConfig;
    private OffsetDateTime lastInventorySyncDate;
    private OffsetDateTime lastSuccessfulInventorySyncDate;
    /**
     * Boxed, so it stays null when no count is set, while the primitive license counts below
     * default to zero.
     */
    private Long vmCount;
    private boolean licenseCovered;
    private long numberOfCoveredLicenses;
    private long maxLicensesToCover;
}
