/*
 * Prints the RBAC context names and privilege names from RbacController, each set as one
 * comma-separated line followed by a blank line.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.controller.RbacController;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class AppUserRbacService {


    public static void contextList() {
        System.out.println(String.join(", ", RbacController.getContexts()) + "\n");
    }

    public static void privilegeList() {
        System.out.println(String.join(", ", RbacController.getPrivileges()) + "\n");
    }

    public static void createOsCredentials(String name, String user, String password, String sshKeyPath, String sshKeyFile, String powerShellTransportType) {
    }
}
