// Stand-in for the backend host program, which cannot be had here: the host program's system, which holds the application manager and the administrator.
package com.legadero.itimpact.actionmanager;

public class SystemManager {
    private static final SystemManager instance = new SystemManager();
    private static ApplicationManager applicationManager;
    private static Administrator administrator;
    private String contextRoot;

    public static SystemManager getInstance() { return instance; }
    public static ApplicationManager getApplicationManager() { return applicationManager; }
    public static Administrator getAdministrator() { return administrator; }

    public void setContextRoot(String contextRoot) { this.contextRoot = contextRoot; }

    public void initialize() {
        applicationManager = new ApplicationManager();
        administrator = new Administrator();
        System.out.println("system manager initialized at " + contextRoot);
    }
}
