// Stand-in for the backend host program, which cannot be had here: the SkillClass table.
package com.borland.bms.ppm.common;

import com.borland.bms.platform.resourcecategory.SkillClass;

import java.util.List;

public class SkillClassService {
    private final Store<SkillClass> store = new Store<SkillClass>(SkillClass::getSkillClassId, SkillClass::setSkillClassId);

    public SkillClass getSkillClass(String id) { return store.get(id); }
    public List<SkillClass> getAllSkillClasses() { return store.all(); }
    public SkillClass saveSkillClass(SkillClass record) { return store.save(record); }
    public void deleteSkillClass(String id) { store.delete(id); }
}
