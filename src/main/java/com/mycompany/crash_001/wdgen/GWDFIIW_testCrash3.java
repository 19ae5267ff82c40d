/*
 * Defines an internal window with no controls and no listeners, whose initialisation names it
 * "IW_testCrash3" and then ends it.
 */
package com.mycompany.crash_001.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window "IW_testCrash3". It has no control.
 */
@SuppressWarnings("all")
public class GWDFIIW_testCrash3 extends WDFenetreInterne
{
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		// The name is set after the parent's initialisation, so it overrides any name set there.
		setNom("IW_testCrash3");
		activerEcoute();
		terminerInitialisation();
	}
}
