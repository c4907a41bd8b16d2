/*
 * Holds a hard and a soft limit, each a value with a time frame; the defaults below come only from
 * the no-args constructor, because the builder has no @Builder.Default.
 */
package eu.jaldato.pelnovo.engine.api.domain.quota;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
public class QuotaConfig {

    @Getter @Setter
    private long hardLimitValue = 0;

    @Getter @Setter
    private int hardLimitTimeFrame = 1;

    @Getter @Setter
    private long softLimitValue = 0;

    @Getter @Setter
    private int softLimitTimeFrame = 1;

}
