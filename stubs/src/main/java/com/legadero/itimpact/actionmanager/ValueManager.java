// Stand-in for the backend host program, which cannot be had here: the responses to project questions.
package com.legadero.itimpact.actionmanager;

import com.borland.bms.common.util.StringUtil;
import com.borland.bms.ppm.common.ServiceFactory;
import com.legadero.platform.database.ProjectDoesNotExistException;

import java.util.HashMap;
import java.util.Map;

public class ValueManager {
    private final Map<String, String> responses = new HashMap<String, String>();

    public void setLegaResponse(String projectId, String questionId, String userId, String response)
            throws ProjectDoesNotExistException {
        if (ServiceFactory.getInstance().getProjectService().getProject(projectId) == null) {
            throw new ProjectDoesNotExistException("project " + projectId + " does not exist");
        }
        if (StringUtil.isBlank(questionId)) throw new IllegalArgumentException("no question id");
        responses.put(projectId + "|" + questionId, response);
    }
}
