// Stand-in for the backend host program, which cannot be had here: tells listeners that a user's capacities changed.
package com.borland.bms.platform.user.event;

public class UserCapacityChangedEvent {
    private final String userId;

    public UserCapacityChangedEvent(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() { return "capacities of user " + userId + " changed"; }
}
