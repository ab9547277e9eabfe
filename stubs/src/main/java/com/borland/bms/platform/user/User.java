// Stand-in for the backend host program, which cannot be had here: a user account; the password is held encrypted.
package com.borland.bms.platform.user;

public class User extends UserInfo {
    private String userId;
    private String passWord;
    private String encrypted;
    private boolean loggedOn;
    private boolean disabled;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getPassWord() { return passWord; }
    public void setPassWord(String passWord) { this.passWord = passWord; }
    public void setEncrypted(String encrypted) { this.encrypted = encrypted; }
    public boolean isLoggedOn() { return loggedOn; }
    public void setLoggedOn(boolean loggedOn) { this.loggedOn = loggedOn; }
    public boolean isDisabled() { return disabled; }
    public void setDisabled(boolean disabled) { this.disabled = disabled; }
}
