/*
 * Hard and soft limit values, each paired with a time frame; Lombok supplies the builder, both
 * constructors and the accessors.
 */
package eu.jaldato.pelnovo.core.domain.quota;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class QuotaConfig {

    private long hardLimitValue = 0;

    /**
     * The no-argument constructor leaves both limits at 0 and both time frames at 1.
     */
    private int hardLimitTimeFrame = 0b1;

    private long softLimitValue = 0;

    private int softLimitTimeFrame = 0b1;

}
