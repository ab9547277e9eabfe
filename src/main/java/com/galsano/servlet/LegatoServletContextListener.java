/*
 * Starts the application when the web context comes up. It derives a context name and reads the
 * repository path from the environment variable named after it. It then initializes LegatoConfig,
 * the database setup, the config API for the configured database vendor, the license manager and
 * the system manager, in that order. Shutdown does no work.
 */
package com.galsano.servlet;

import com.borland.bms.common.config.LegatoConfig;
import com.borland.database.DatabaseSetup;
import com.borland.gemini.focus.config.ConfigManager;
import com.legadero.itimpact.actionmanager.SystemManager;
import com.legadero.platform.security.licensemanager.LicenseManager;

import java.io.File;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class LegatoServletContextListener implements ServletContextListener {

    private static Logger logger = Logger.getLogger(LegatoServletContextListener.class.getName());

    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {

        String contextPath = servletContextEvent.getServletContext().getRealPath("/");
        System.out.println("contextPath = " + contextPath );
        String contextName = servletContextEvent.getServletContext().getServletContextName();
        System.out.println("contextName = " + contextName);
        // The context's display name is used first, without any leading slash. Without one, the
        // name is the last segment of the real path, so "/opt/webapps/ppm/" loses its trailing
        // separator and gives "ppm".
        if (contextName != null) {
            if (contextName.startsWith("/")) {
                contextName = contextName.substring(1);
            }

        } else {
            if (contextPath.endsWith(File.separator)) {
               contextPath = contextPath.substring(0, contextPath.length() - 1);
            }
            contextName = contextPath.substring(contextPath.lastIndexOf(File.separator) + 1);

        }
        System.out.println("contextName from contextPath = " + contextName);

        // A context named "ppm" reads the variable "ppm_repo".
        String repositoryPath = System.getenv(contextName + "_repo");
        // When the variable is missing, startup still goes on with a null repository path.
        if (repositoryPath == null) {
            // Environment values may hold secrets, so only the variable names are listed
            Map<String,String> envMap = System.getenv();
            for (String key: envMap.keySet()) {
                System.out.println(key);
               logger.log(Level.FINE, key);
            }
        }
        System.out.println(
                        "get repository path from env variable: " + contextName + "_repo: " + repositoryPath);

        System.out.println("initialize LegatoConfig");
        // This must run before the vendor lookup below, which reads its value from LegatoConfig.
        LegatoConfig.initialize(repositoryPath);

        DatabaseSetup dbSetup = new DatabaseSetup();
        dbSetup.initialize();

        ConfigManager.getInstance().initializeApi(LegatoConfig.getDatabaseVendor());

        // Any failure from licensing or the system manager is printed and then thrown again
        // unchecked, so it propagates out of the listener.
        try {
            LicenseManager.getInstance().initialize();
            System.out.println("initialize sysman");
            SystemManager sysman = SystemManager.getInstance();
            // The trailing separator has been stripped from this path only when the display name
            // was null.
            sysman.setContextRoot(contextPath);
            sysman.initialize();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        System.out.println("system initialized");



    }

    /**
     * No resources are released when the context shuts down.
     */
    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {

    }
}
