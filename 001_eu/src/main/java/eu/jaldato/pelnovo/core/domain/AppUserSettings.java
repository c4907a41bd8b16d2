/*
 * Per-user display settings tied to the owning user, whose guid serves as these settings' guid and
 * appears in their name.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
public class AppUserSettings implements ICLIPrintableEntity  {
    private NameAndGuid appUser;
    private int pageSize;
    private int timeFormat;
    private long unmountPeriodForMountedBackups;

    /**
     * Only this constructor applies the defaults of page size 10 and 24-hour format. Instances
     * made by the builder keep 0 for any field left unset.
     */
    public AppUserSettings() {
        this.pageSize = 10;
        this.timeFormat = 24;
    }

    /**
     * Throws NullPointerException while appUser is null, which is the starting state after the
     * no-arg constructor; getName has the same precondition.
     */
    @Override
    public String getGuid() {
        return appUser.getGuid();
    }

    @Override
    public String getName() {
        return String.format("AppUser [%s] Settings", appUser.getGuid());
    }
}
