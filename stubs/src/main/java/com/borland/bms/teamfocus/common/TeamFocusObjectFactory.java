// Stand-in for the backend host program, which cannot be had here: makes task resources, each with a new id.
package com.borland.bms.teamfocus.common;

import com.borland.bms.ppm.common.Store;
import com.borland.bms.teamfocus.task.CostResource;
import com.borland.bms.teamfocus.task.ManHourResource;
import com.borland.bms.teamfocus.task.Task;

public class TeamFocusObjectFactory {

    public static ManHourResource createManHourTaskResource(Task task) {
        return new ManHourResource(Store.newId());
    }

    public static CostResource createCostTaskResource(Task task) {
        return new CostResource(Store.newId());
    }
}
