// Stand-in for the backend host program, which cannot be had here: tells listeners that a user was created.
package com.borland.bms.platform.user.event;

public class UserCreatedEvent extends UserChangedEvent {

    public UserCreatedEvent(String userId) {
        super(userId);
    }
}
