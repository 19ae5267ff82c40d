/*
 * Integer value whose number names the kind of share.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * A message given as the first parameter of a share: the integer it holds is the kind of share.
 */
public class WDMessage extends WDEntier {
	public WDMessage(int type) {
		super(type);
	}
}
