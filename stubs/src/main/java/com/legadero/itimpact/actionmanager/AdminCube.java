// Stand-in for the backend host program, which cannot be had here: user administration.
package com.legadero.itimpact.actionmanager;

import com.borland.bms.ppm.common.ServiceFactory;
import com.legadero.LegaderoException;
import com.legadero.platform.database.UserDoesNotExistException;

public class AdminCube {

    public void removeUser(String userId) throws LegaderoException {
        if (ServiceFactory.getInstance().getUserService().getUser(userId) == null) {
            throw new UserDoesNotExistException("user " + userId + " does not exist");
        }
        ServiceFactory.getInstance().getUserService().removeUser(userId);
    }
}
