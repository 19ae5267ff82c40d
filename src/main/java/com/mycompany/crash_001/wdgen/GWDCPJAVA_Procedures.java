package com.mycompany.crash_001.wdgen;

import android.view.View;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/**
 * Collection de procédures de nom "Java"
 */
@SuppressWarnings("all")
class GWDCPJAVA_Procedures extends WDCollProcAndroid {
	/** 
	 * Donne la position de défilement vertical d'un contrôle.
	 */
	public static int JAVA_GetPosY(String ControlName) {
		View THIS_View = getView(ControlName);
		// getScrollY gives the view's vertical scroll offset in pixels, not its position on
		// screen.
		return THIS_View.getScrollY();
	}
}
