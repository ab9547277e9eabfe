/*
 * Exposes skill classes as a JAX-WS web service over the platform skill class service. Each call
 * fetches, saves or deletes through ServiceFactory and converts results with toSkillClass, which
 * decodes name and description and copies rate and currency. Create and update encode name and
 * description before saving.
 */
package com.galsano.impl;

import com.borland.bms.ppm.common.ServiceFactory;
import com.galsano.api.LegatoSkillClassService;
import com.galsano.domain.task.SkillClass;
import com.galsano.exception.DataNotFoundException;
import com.galsano.exception.PermissionDeniedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.jws.WebService;

@WebService(endpointInterface = "com.galsano.api.LegatoSkillClassService")
public class LegatoSkillClassServiceImpl extends BaseServiceImpl implements LegatoSkillClassService {

	@Override
	public SkillClass getSkillClass(String id) throws DataNotFoundException, PermissionDeniedException {
		// A missing id yields null rather than a DataNotFoundException, because toSkillClass
		// passes null through.
		return toSkillClass(ServiceFactory.getInstance().getSkillClassService().getSkillClass(id));
	}

	@Override
	public Collection<SkillClass> getAllSkillClasses() throws PermissionDeniedException {
		return toSkillClasses(ServiceFactory.getInstance().getSkillClassService().getAllSkillClasses());
	}

	@Override
	public SkillClass createSkillClass(SkillClass skillClass) throws PermissionDeniedException {
		// Create sets the encoded name and description plus the rate and currency from the bean.
		// The returned id comes from the object that saveSkillClass returns.
		com.borland.bms.platform.resourcecategory.SkillClass sc = new com.borland.bms.platform.resourcecategory.SkillClass();
		sc.setName(encode(skillClass.getName()));
		sc.setDescription(encode(skillClass.getDescription()));
		sc.setRate(skillClass.getRate());
		sc.setCurrencyV(skillClass.getCurrency());
		sc = ServiceFactory.getInstance().getSkillClassService().saveSkillClass(sc);
		return toSkillClass(sc);
	}

	@Override
	public SkillClass updateSkillClass(SkillClass skillClass) throws DataNotFoundException, PermissionDeniedException {
		com.borland.bms.platform.resourcecategory.SkillClass sc = ServiceFactory.getInstance().getSkillClassService().getSkillClass(skillClass.getId());
		// Update throws for an unknown id. Otherwise it copies name and description onto the
		// stored record, which keeps its stored rate and currency.
		if (sc == null) throw new DataNotFoundException("skill class " + skillClass.getId() + " not found");
		sc.setName(encode(skillClass.getName()));
		sc.setDescription(encode(skillClass.getDescription()));
		return toSkillClass(ServiceFactory.getInstance().getSkillClassService().saveSkillClass(sc));
	}

	@Override
	public boolean deleteSkillClass(String skillClassId) throws DataNotFoundException, PermissionDeniedException {
		ServiceFactory.getInstance().getSkillClassService().deleteSkillClass(skillClassId);
		// Returns true whenever the platform delete call does not throw.
		return true;
	}
	
	private Collection<SkillClass> toSkillClasses(List<com.borland.bms.platform.resourcecategory.SkillClass> skillClasses) {
		List<SkillClass> result = new ArrayList<SkillClass>();
		// Each element is converted in order, and a null element becomes a null entry.
		for(com.borland.bms.platform.resourcecategory.SkillClass skillClass:skillClasses) {
			result.add(toSkillClass(skillClass));
		}
		return result;
	}
	
	private SkillClass toSkillClass(com.borland.bms.platform.resourcecategory.SkillClass sc) {
		if (sc == null) return null;
		SkillClass skillClass = new SkillClass();
		// The bean's id is taken from the skill class id field. Rate is copied as is, and currency
		// is read through getCurrencyV, matching setCurrencyV on the way in.
		skillClass.setId(sc.getSkillClassId());
		skillClass.setName(decode(sc.getName()));
		skillClass.setDescription(decode(sc.getDescription()));
		skillClass.setRate(sc.getRate());
		skillClass.setCurrency(sc.getCurrencyV());
		return skillClass;
	}
}
