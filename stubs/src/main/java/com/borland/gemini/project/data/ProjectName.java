// Stand-in for the backend host program, which cannot be had here: a project as a portfolio lists it.
package com.borland.gemini.project.data;

public class ProjectName {
    private final String id;

    public ProjectName(String id) {
        this.id = id;
    }

    public String getId() { return id; }
}
