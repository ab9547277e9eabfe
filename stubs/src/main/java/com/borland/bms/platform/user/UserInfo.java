// Stand-in for the backend host program, which cannot be had here: what a user list shows of a user.
package com.borland.bms.platform.user;

public class UserInfo {
    private String userName;

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
}
