// Stand-in for the backend host program, which cannot be had here: the kinds of data a project holds.
package com.borland.bms.ppm.coredata;

import java.util.Arrays;
import java.util.List;

public class CoreData {

    public enum CORE_DATA_TYPE {
        PROJECT, CATEGORY, QUESTION, TASK, RESOURCE;

        public static List<CORE_DATA_TYPE> getAllCoreDataTypes() { return Arrays.asList(values()); }
    }
}
