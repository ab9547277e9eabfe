// Stand-in for the backend host program, which cannot be had here: how a man-hour resource's planned hours are given.
package com.borland.bms.teamfocus.task;

public class PlannedModel {
    private final TaskResource.PLANNED_MODEL_TYPE modelType;
    private final String modelValue;

    public PlannedModel(TaskResource.PLANNED_MODEL_TYPE modelType, String modelValue) {
        this.modelType = modelType;
        this.modelValue = modelValue;
    }

    public TaskResource.PLANNED_MODEL_TYPE getModelType() { return modelType; }
    public String getModelValue() { return modelValue; }

    @Override
    public String toString() { return modelType + " " + modelValue; }
}
