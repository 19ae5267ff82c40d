/*
 * Refreshes a caption from a timer. It stores the Y value from sourisPosY in the shared
 * vWD_JLOOPER_CURR_Y, then writes that value, " - " and the system time into the ROW_1 caption if
 * that control exists.
 */
package com.mycompany.crash_001.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

@SuppressWarnings("all")
class GWDCPGlobalProcedures extends WDCollProcAndroid {
	public static void fWD_tIMER_MOVE() {
		initExecProcGlobale("TIMER_MOVE");
		try {
			GWDPCrash_001.vWD_JLOOPER_CURR_Y.setValeur(((WDAPIVM.enModeTest().getBoolean()) ? WDAPIDivers.sourisPosY(1) : WDAPIDivers.sourisPosY(1)));
			// The indirection in the next step runs only after this check confirms the row control
			// exists.
			if ((WDAPIDivers.champExiste("IW_testCrash4.JLOOP_GRP.IWC_JLOOP.ROW_1")).opEgal(true)) {
				WDIndirection.get("Test_Crash.IW_Swipe.IW_testCrash4.JLOOP_GRP.IWC_JLOOP.ROW_1.STC_Caption" ,4).setValeur(((GWDPCrash_001.vWD_JLOOPER_CURR_Y.opPlus(" - "))).opPlus(WDAPIDate.heureSys()));
			}
		}
		finally {
			// Runs even if a step throws, so every initExecProcGlobale call is matched.
			finExecProcGlobale();
		}
	}
}
