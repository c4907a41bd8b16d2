/*
 * Fetches the RBAC contexts and privileges from the server and returns only the name of each
 * entry, dropping its description. API failures are rethrown as APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.exception.APIErrorException;

import io.swagger.client.ApiException;
import io.swagger.client.api.RbacControllerApi;
import io.swagger.client.model.EnumNameAndDescription;

import java.util.List;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;

import static lombok.AccessLevel.PRIVATE;

@NoArgsConstructor(access = PRIVATE)
public class RbacController {

    private static final RbacControllerApi roleApi = new RbacControllerApi();


    /**
     * The result follows the order of the server's response because map and Collectors.toList keep
     * encounter order, and duplicate names are kept as sent.
     */
    public static List<String> getContexts() {
        try {
            return roleApi.getContexts().stream()
                    .map(EnumNameAndDescription::getName)
                    .collect(Collectors.toList());
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    /**
     * Same name extraction as getContexts, applied to the privilege entries.
     */
    public static List<String> getPrivileges() {
        try {
            return roleApi.getPrivileges().stream()
                    .map(EnumNameAndDescription::getName)
                    .collect(Collectors.toList());
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

}
