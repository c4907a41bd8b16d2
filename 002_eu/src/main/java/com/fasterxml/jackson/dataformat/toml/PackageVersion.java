/*
 * Exposes a fixed library version through the Versioned interface; it is parsed once into a static
 * constant, and version() returns that same instance.
 */
package com.fasterxml.jackson.dataformat.toml;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.core.util.VersionUtil;

public final class PackageVersion implements Versioned {
    public final static Version VERSION = VersionUtil.parseVersion("2.21.5", "com.fasterxml.jackson.dataformat", "jackson-dataformat-toml");

    @Override
    public Version version() {
        return VERSION;
    }
}
