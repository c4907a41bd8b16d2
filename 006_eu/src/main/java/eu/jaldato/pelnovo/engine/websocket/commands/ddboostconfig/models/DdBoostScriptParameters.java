/*
 * Immutable set of values for one DDBoost operation, built through the Lombok-generated builder
 * and read through the generated getters. It holds connection, credential, mount, paging and soft
 * and hard size limit settings.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class DdBoostScriptParameters {
    private final String address;
    private final String storageUnit;
    private final String user;
    private final String password;
    private final String mountPoint;
    private final String adminAccount;
    private final String adminPassword;
    private final int port;
    private final String protocol;
    private final int page;
    private final int size;
    private final long softLimitSize;
    private final long hardLimitSize;
}
