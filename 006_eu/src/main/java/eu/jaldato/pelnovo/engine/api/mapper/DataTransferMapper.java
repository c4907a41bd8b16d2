/*
 * Declares a mapping that builds a DataTransferRateRequest from separate transfer measurements:
 * size in bytes, duration in milliseconds, rate, start timestamp, operation type and the
 * auto-throttling flag.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.enums.DataTransferRateOperationType;

import io.swagger.client.model.DataTransferRateRequest;

import java.sql.Timestamp;
import java.util.Collections;

import org.mapstruct.Mapper;

/**
 * Collections is listed in imports so that mapping expressions on this mapper can refer to it
 * without qualification.
 */
@Mapper(imports = Collections.class)
public abstract class DataTransferMapper extends AbstractMapper {
    public abstract DataTransferRateRequest toRequest(Long transferSizeBytes,
                                                      Long operationTimeMilis,
                                                      Long transferRateB1024S,
                                                      Timestamp operationStartTime,
                                                      DataTransferRateOperationType operationType,
                                                      boolean autoThrottlingEnabled);

}
