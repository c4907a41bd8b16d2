/*
 * Read-only model of an OpenStack virtual machine, created through a Lombok builder or the
 * all-arguments constructor, whose methods derive a name-and-guid pair, the project name and a
 * container name chosen by naming convention.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.util.Objects;

@Builder
@AllArgsConstructor
@Getter
public class OpenstackVirtualMachine {
    private final String guid;
    private final String name;
    private final String uuid;
    private final String originalName;
    private final boolean present;
    private final HypervisorManagerType hvmType;
    private final NameAndGuid hypervisor;
    private final NameAndGuid hypervisorManager;
    private final NameAndGuid vmBackupPolicy;
    private final VmExportImportMode vmExportImportMode;
    private final NameAndGuid vmFlavor;
    private final NameAndGuid project;

    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }

    public String getProjectName() {
        // Returns null when no project is set instead of failing.
        return Objects.isNull(project) ? null : project.getName();
    }

    /**
     * The new convention gives "vm-" plus the guid; the old one gives the original name, two
     * underscores and the partial uuid, e.g. original name "web" with uuid "1a2b3c4d-ee..." yields
     * "web__1a2b3c4d".
     */
    public String getContainerName(boolean newNamingConvention) {
        if (newNamingConvention) {
            return String.format("vm-%s", getGuid());
        } else {
            return String.format("%s__%s", getOriginalName(), getPartialUuid());
        }
    }

    // First segment of the uuid, or the whole uuid when that segment is shorter than 5 characters
    private String getPartialUuid() {
        if (getUuid() == null) {
            throw new ExternalAPIException("VM's uuid cannot be null");
        }
        // A uuid with no hyphen comes back whole as the first segment; "ab-cd" gives "ab", which
        // is shorter than 5 characters, so the full "ab-cd" is returned.
        String partialUuid = getUuid().split("-")[0];
        return partialUuid.length() < 5 ? getUuid() : partialUuid;
    }
}
