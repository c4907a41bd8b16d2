package eu.jaldato.pelnovo.api.inventory.model.items;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * The security groups of one project.
 */
@Data
public class DetailedInventorySecurityGroups {
    private String targetProjectExternalId;
    private List<DetailedInventorySecurityGroup> securityGroups = new ArrayList<>();
}
