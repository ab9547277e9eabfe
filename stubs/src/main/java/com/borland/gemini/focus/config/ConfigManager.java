// Stand-in for the backend host program, which cannot be had here: readies the API for the repository's database.
package com.borland.gemini.focus.config;

public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() { return instance; }

    public void initializeApi(String databaseVendor) {
        System.out.println("API initialized for database " + databaseVendor);
    }
}
