/*
 * Jackson-mapped start and end of an address pool, built through the Lombok builder by factories
 * that take either the openstack4j pool or a PoolRecord and return null for null input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.pool;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.network.Pool;

/**
 * Both constructors are private, so other code builds instances through the builder or the of
 * factories, and toBuilder gives modified copies.
 */
@Getter
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class PoolResponse {
    @JsonProperty("start")
    private String start;

    @JsonProperty("end")
    private String end;

    public static PoolResponse of(Pool pool) {
        return pool == null ? null : PoolResponse.builder()
                .start(pool.getStart())
                .end(pool.getEnd())
                .build();
    }

    public static PoolResponse of(PoolRecord pool) {
        return pool == null ? null : PoolResponse.builder()
                .start(pool.start())
                .end(pool.end())
                .build();
    }
}
