package eu.jaldato.pelnovo.api.inventory.scoped.shared;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Counts and ids of what one item sync created, updated and marked not present.
 */
@Data
public class ItemSyncResult {
    private String itemName;
    private int created;
    private int updated;
    private int notPresent;
    private List<String> createdExternalIds = new ArrayList<>();
    private List<String> updatedExternalIds = new ArrayList<>();
    private List<String> notPresentExternalIds = new ArrayList<>();
    private List<String> duplicatedLocalExternalIds = new ArrayList<>();
    private List<String> duplicatedRemoteExternalIds = new ArrayList<>();
}
