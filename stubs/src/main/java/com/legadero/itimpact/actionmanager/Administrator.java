// Stand-in for the backend host program, which cannot be had here: the administrator of the host program.
package com.legadero.itimpact.actionmanager;

public class Administrator {
    private final AdminCube adminCube = new AdminCube();

    public AdminCube getAdminCube() { return adminCube; }
}
