/*
 * Lists the transport and authentication schemes that a PowerShell remote connection can name.
 */
package eu.jaldato.pelnovo.engine.remote.powershell;

public enum PowerShellTransportType {
    BASIC,
    PLAINTEXT,
    CERTIFICATE,
    SSL,
    KERBEROS,
    NTLM,
    CREDSSP
}
