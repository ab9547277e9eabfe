// Stand-in for the backend host program, which cannot be had here: hours of work planned and spent on a task.
package com.borland.bms.teamfocus.task;

import com.borland.bms.ppm.project.Project.RESOURCE_STATUS;
import java.math.BigDecimal;

public class ManHourResource extends TaskResource {
    private String userId;
    private String skillClassId;
    private RESOURCE_STATUS statusId;
    private PlannedModel plannedModel;
    private SPENT_MODEL_TYPE spentModel;
    private BigDecimal spentHours;
    private REMAINING_MODEL_TYPE remainingModel;
    private BigDecimal remainingHours;
    private BigDecimal percentage;

    public ManHourResource(String resourceId) {
        super(resourceId);
    }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getSkillClassId() { return skillClassId; }
    public void setSkillClassId(String skillClassId) { this.skillClassId = skillClassId; }
    public RESOURCE_STATUS getStatusId() { return statusId; }
    public void setStatusId(RESOURCE_STATUS statusId) { this.statusId = statusId; }
    public PlannedModel getPlannedModel() { return plannedModel; }
    public void setPlannedModel(PlannedModel plannedModel) { this.plannedModel = plannedModel; }
    public SPENT_MODEL_TYPE getSpentModel() { return spentModel; }
    public void setSpentModel(SPENT_MODEL_TYPE spentModel) { this.spentModel = spentModel; }
    public BigDecimal getSpentHours() { return spentHours; }
    public void setSpentHours(BigDecimal spentHours) { this.spentHours = spentHours; }
    public REMAINING_MODEL_TYPE getRemainingModel() { return remainingModel; }
    public void setRemainingModel(REMAINING_MODEL_TYPE remainingModel) { this.remainingModel = remainingModel; }
    public BigDecimal getRemainingHours() { return remainingHours; }
    public void setRemainingHours(BigDecimal remainingHours) { this.remainingHours = remainingHours; }
    public BigDecimal getPercentage() { return percentage; }
    public void setPercentage(BigDecimal percentage) { this.percentage = percentage; }

    /** The planned hours are the planned model's value, when that is a number. */
    public BigDecimal getPlannedHours() {
        if (plannedModel == null) return null;
        try {
            return new BigDecimal(plannedModel.getModelValue());
        } catch (NumberFormatException notANumber) {
            return null;
        }
    }

    /** The hours as distributed by hand, when the planned model is a manual distribution. */
    public String getPlannedManualDistribution() {
        if (plannedModel == null || plannedModel.getModelType() != PLANNED_MODEL_TYPE.MANUAL_DISTRIBUTION) return null;
        return plannedModel.getModelValue();
    }
}
