// Stand-in for the backend host program, which cannot be had here: the settings of a repository folder, read from its legato.properties.
package com.borland.bms.common.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class LegatoConfig {
    private static final Properties properties = new Properties();

    public static void initialize(String repositoryPath) {
        File file = new File(repositoryPath, "legato.properties");
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file.getAbsolutePath(), e);
        }
    }

    public static Properties getProperties() { return properties; }
    public static String getDatabaseVendor() { return properties.getProperty("database.vendor"); }
}
