/*
 * Holds one app user's display settings: page size, time format and unmount period. Lombok
 * generates accessors, field-wise equality, a builder and both constructors.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AppUserSettings
{
    private NameAndGuid appUser;
    private int pageSize = 10;
    private int timeFormat = 24;
    private long unmountPeriodForMountedBackups;
}
