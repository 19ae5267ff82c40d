/*
 * Lets other code name a UI element and give it focus without depending on WDChamp.
 */
package fr.pcsoft.wdjava.ui;

/**
 * An element of the user interface as the error classes see it: a name and the focus.
 */
public interface UIComponent
{
   String getName();

   void prendreFocus();
}
