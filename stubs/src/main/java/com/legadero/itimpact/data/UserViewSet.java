// Stand-in for the backend host program, which cannot be had here: a set of user views keyed by user id.
package com.legadero.itimpact.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserViewSet {
    private final Map<String, UserView> localHashMap = new LinkedHashMap<String, UserView>();

    public Map<String, UserView> getLocalHashMap() { return localHashMap; }
}
