// Stand-in for the backend host program, which cannot be had here: publishes backend events; here each is logged.
package com.borland.bms.ppm.common;

import java.util.logging.Logger;

public class FrameworkService {
    private static final Logger logger = Logger.getLogger(FrameworkService.class.getName());

    public void publish(Object event) {
        logger.info("published " + event);
    }
}
