// Stand-in for the backend host program, which cannot be had here: hands out the project and value managers.
package com.legadero.itimpact.actionmanager;

public class ApplicationManager {
    private final ProjectViewManager projectManager = new ProjectViewManager();
    private final ValueManager valueManager = new ValueManager();

    public ProjectViewManager getProjectManager() { return projectManager; }
    public ValueManager getValueManager() { return valueManager; }
}
