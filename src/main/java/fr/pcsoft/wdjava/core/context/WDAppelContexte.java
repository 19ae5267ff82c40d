/*
 * Keeps a process-wide stack of call frames in a static list. WDContexte pushes a frame with
 * empiler before code runs and pops it with depiler after. getContexte reads the top frame, or a
 * shared empty root frame when the stack is empty, so callers never get null. Each frame holds an
 * owner, a moi-même element and flag bits, which hasFlag tests.
 */
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayList;

import fr.pcsoft.wdjava.ui.UIComponent;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * One frame of the call-context stack: who runs the code (the owner, where relative names and local
 * procedures are looked up), the element the code runs for (moi-même) and the frame's flags.
 * The stack lives on the UI thread, where every handler, timer and procedure runs; WDContexte pushes
 * and pops the frames.
 */
public final class WDAppelContexte
{
   /** Flag of a frame pushed by an event of its element: the element's own event is running. */
   public static final int FLAG_EVENEMENT = 16;

   /**
    * Frames are appended and removed only at the end of the list, so its last element is always
    * the top frame.
    */
   private static final ArrayList<WDAppelContexte> ms_pile = new ArrayList<WDAppelContexte>();
   /**
    * Returned when the stack is empty: both elements are null and there are no flags, so reads
    * through it give null.
    */
   private static final WDAppelContexte ms_racine = new WDAppelContexte(null, null, 0);

   final WDChamp m_proprietaire;
   final WDChamp m_moiMeme;
   private final int m_nFlags;

   private WDAppelContexte(WDChamp proprietaire, WDChamp moiMeme, int nFlags)
   {
      m_proprietaire = proprietaire;
      m_moiMeme = moiMeme;
      m_nFlags = nFlags;
   }

   /** The frame on top of the stack (an empty root frame when nothing runs). */
   public static WDAppelContexte getContexte()
   {
      return ms_pile.isEmpty() ? ms_racine : ms_pile.get(ms_pile.size() - 1);
   }

   /** True when this frame carries every bit of nFlag and runs for the component (any when null). */
   public boolean hasFlag(int nFlag, UIComponent composant)
   {
      // A zero nFlag always gives false. With frame flags 16, hasFlag(16, null) is true, but
      // hasFlag(18, null) is false because 16 & 18 is 16.
      return (m_nFlags & nFlag) == nFlag && nFlag != 0 && (composant == null || composant == m_moiMeme);
   }

   static void empiler(WDChamp proprietaire, WDChamp moiMeme, int nFlags)
   {
      ms_pile.add(new WDAppelContexte(proprietaire, moiMeme, nFlags));
   }

   static void depiler()
   {
      // Every depiler must follow a matching empiler: on an empty list, ArrayList.remove(-1)
      // throws IndexOutOfBoundsException.
      ms_pile.remove(ms_pile.size() - 1);
   }
}
