/*
 * Declares one call, dispose, for a style property value.
 */
package fr.pcsoft.wdjava.ui.svg;

/**
 * A value of a style property.
 */
interface StyleValue
{
	void dispose();
}
