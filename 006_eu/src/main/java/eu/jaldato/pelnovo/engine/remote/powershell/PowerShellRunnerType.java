/*
 * Selects which script runner the factory builds; the factory returns one only for PYTHON.
 */
package eu.jaldato.pelnovo.engine.remote.powershell;

public enum PowerShellRunnerType {
    POWERSHELL, PYTHON
}
