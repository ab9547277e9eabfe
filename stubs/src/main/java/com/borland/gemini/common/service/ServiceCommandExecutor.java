// Stand-in for the backend host program, which cannot be had here: runs backend commands.
package com.borland.gemini.common.service;

import com.borland.bms.teamfocus.wbs.AddTaskCommand;

public class ServiceCommandExecutor {

    public void execute(AddTaskCommand command) throws Exception {
        command.execute();
    }
}
