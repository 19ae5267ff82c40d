/*
 * Runnable that ComponentFocusError posts to the UI thread; when it runs, it gives focus to the
 * captured component. The owner reference is stored but not read in this class.
 */
package fr.pcsoft.wdjava.core.errors;

import fr.pcsoft.wdjava.ui.UIComponent;

class FocusRequestTask implements Runnable
{
   final ComponentFocusError owner;
   final UIComponent component;

   FocusRequestTask(ComponentFocusError owner,UIComponent component)
   {
      this.owner=owner;
      this.component=component;
   }
   @Override
   public void run()
   {
      component.prendreFocus();
   }
}
