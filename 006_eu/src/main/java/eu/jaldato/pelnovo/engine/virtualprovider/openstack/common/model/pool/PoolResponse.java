/*
 * Response form of an openstack4j allocation pool, exposing start and end under JSON names of the
 * same spelling. Both constructors are private, so it is built only through the builder or of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.pool;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.openstack4j.model.network.Pool;

@Getter
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@FieldDefaults(level = AccessLevel.PRIVATE)
public class PoolResponse {

    @JsonProperty("start")
    String start;

    @JsonProperty("end")
    String end;

    /**
     * A null pool maps to null, which leaves null elements in SubnetResponse pool lists.
     */
    public static PoolResponse of(Pool pool) {
        return pool == null ? null : PoolResponse.builder()
                .start(pool.getStart())
                .end(pool.getEnd())
                .build();
    }

}
