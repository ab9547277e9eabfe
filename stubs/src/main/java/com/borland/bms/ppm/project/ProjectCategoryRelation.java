// Stand-in for the backend host program, which cannot be had here: the value a project holds for one category.
package com.borland.bms.ppm.project;

public class ProjectCategoryRelation {
    private PrimaryKey primaryKey;
    private String valueId;

    /** A relation is keyed by its project and its category. */
    public static class PrimaryKey {
        private final String projectId;
        private final String categoryId;

        public PrimaryKey(String projectId, String categoryId) {
            this.projectId = projectId;
            this.categoryId = categoryId;
        }

        @Override
        public String toString() { return projectId + "|" + categoryId; }
    }

    public PrimaryKey getPrimaryKey() { return primaryKey; }
    public void setPrimaryKey(PrimaryKey primaryKey) { this.primaryKey = primaryKey; }
    public String getValueId() { return valueId; }
    public void setValueId(String valueId) { this.valueId = valueId; }
}
