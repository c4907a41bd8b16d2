/*
 * Runs the logout subcommand, which logs out the user or the node according to the -u or -n flag
 * in one required argument group. For each flag that is set, it calls the matching
 * LoginAndLogoutService method.
 */
package eu.jaldato.pelnovo.cli.module;

import eu.jaldato.pelnovo.core.cliservices.LoginAndLogoutService;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;

import picocli.CommandLine;

@CommandLine.Command(name = "logout", helpCommand = true)
public class LogoutModule implements Runnable {
    @CommandLine.ArgGroup(multiplicity = "1") LogoutOptions group;

    static class LogoutOptions {
        @CommandLine.Option(names = "-u", description = "Logout user", defaultValue = "false", required = true)  boolean logoutUser;
        @CommandLine.Option(names = "-n", description = "Logout node", defaultValue = "false", required = true)  boolean logoutNode;
    }

    @Override
    public void run() {
       // Prints a hint and returns when no group was populated.
       if(group == null)  {
           System.out.println("Missing required argument: -u (Logout user) | -n (Logout node)");
           return;
       }

       // The two checks are independent. A checked failure from the service is wrapped in
       // RuntimeException and propagates out of run.
       if(group.logoutUser)  {
           try {
               LoginAndLogoutService.logoutUser();
           } catch (GeneralSecurityException | ConfigurationException e) {
               throw new RuntimeException(e);
           }
       }

       if(group.logoutNode) {
           try {
               LoginAndLogoutService.logoutNode();
           } catch (GeneralSecurityException | ConfigurationException e) {
               throw new RuntimeException(e);
           }
       }

    }

}
