package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.UIComponent;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.color.ColorUtil;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.image.ImageLoader;
import fr.pcsoft.wdjava.ui.style.WDPolice;

/**
 * Base of every element of the user interface: windows, internal windows and controls.
 * <p>
 * An element has a name, the element that holds it (its parent), its children by name, its variables,
 * a position and a size in pixels in the coordinates of the window or internal window it belongs to,
 * and, once it is shown, an Android view. Nothing here touches Android before the view is built
 * (construireVue), so elements can be created while the project itself is being created.
 * Its value is its text (the caption of a label).
 */
public abstract class WDChamp extends WDObjet implements UIComponent
{
   private static final int ECOUTEUR_CLIC = 1;
   private static final int ECOUTEUR_FOCUS = 2;
   private static final int ECOUTEUR_MOUVEMENT = 4;
   private static final int ECOUTEUR_APPUI_LONG = 8;

   /** The last pointer position seen: Y in the coordinates of its window, then Y on the screen. */
   private static int ms_nSourisYFenetre;
   private static int ms_nSourisYEcran;

   private String m_strNom = "";
   private WDChamp m_parent;
   private WDChamp m_fenetreMere;
   private final LinkedHashMap<String, WDChamp> m_fils = new LinkedHashMap<String, WDChamp>();
   private final LinkedHashMap<String, WDObjet> m_variables = new LinkedHashMap<String, WDObjet>();
   private int m_nX;
   private int m_nY;
   private int m_nLargeur;
   private int m_nHauteur;
   private boolean m_bVisible = true;
   private String m_strTexte = "";
   private int m_nCouleurFond = -1;
   private WDCadre m_cadre;
   private String m_strImageFond = "";
   private int m_nEcouteurs;
   private View m_vue;

   // ---------------------------------------------------------------- names and tree

   public void setNom(String strNom)
   {
      m_strNom = strNom;
   }

   /** The short name ("ROW_7"). */
   public WDObjet getNom()
   {
      return new WDChaineU(m_strNom);
   }

   public String getName()
   {
      return m_strNom;
   }

   /** The names from the window down to this element, joined by "." ("Test_Crash.IW_Swipe.IW_testCrash4"). */
   public String getNomComplet()
   {
      return m_parent == null ? m_strNom : m_parent.getNomComplet() + "." + m_strNom;
   }

   /** The window or internal window this control belongs to. */
   public void setFenetreInterne(WDFenetreInterne fenetreInterne)
   {
      m_fenetreMere = fenetreInterne;
   }

   public void setFenetre(WDFenetre fenetre)
   {
      m_fenetreMere = fenetre;
   }

   public WDChamp getFenetreMere()
   {
      return m_fenetreMere;
   }

   /** The element holding this one: a window, an internal window, a control, or the control hosting an internal window. */
   public WDChamp getParent()
   {
      return m_parent;
   }

   public void setParent(WDChamp parent)
   {
      m_parent = parent;
   }

   /** The window (not internal) this element is shown in, or null. */
   public WDFenetre getFenetreAffichage()
   {
      WDChamp element = this;
      while (element != null && !(element instanceof WDFenetre))
      {
         element = element.m_parent;
      }
      return (WDFenetre) element;
   }

   /** Adds a control under its name; it is shown at once when this element already is. */
   public void ajouter(String strNom, WDChamp champ)
   {
      m_fils.put(cle(strNom), champ);
      champ.m_parent = this;
      if (m_vue != null)
      {
         champ.construireVue(m_vue.getContext());
         ajouterVueFille(champ);
      }
   }

   public WDChamp getFils(String strNom)
   {
      return m_fils.get(cle(strNom));
   }

   /** The children, then the internal windows this element hosts. */
   public List<WDChamp> getElementsFils()
   {
      ArrayList<WDChamp> liste = new ArrayList<WDChamp>(m_fils.values());
      liste.addAll(getFenetresHebergees());
      return liste;
   }

   /** The internal windows this element shows inside it (internal window controls). */
   public List<WDFenetreInterne> getFenetresHebergees()
   {
      return new ArrayList<WDFenetreInterne>();
   }

   public void ajouterVariableGlobale(String strNom, WDObjet variable)
   {
      m_variables.put(cle(strNom), variable);
   }

   public WDObjet getVariable(String strNom)
   {
      return m_variables.get(cle(strNom));
   }

   protected static String cle(String strNom)
   {
      return strNom.toLowerCase(Locale.ROOT);
   }

   // ---------------------------------------------------------------- description set by the generated code

   public void setQuid(long nQuid)
   {
   }

   public void setChecksum(String strChecksum)
   {
   }

   public void setNote(String strNote, String strNoteTraduite)
   {
   }

   public void setMenuContextuelSysteme()
   {
   }

   public void setType(int nType)
   {
   }

   public void setEtatInitial(int nEtat)
   {
   }

   public void setPlan(int nPlan)
   {
   }

   public void setNumTab(int nNumTab)
   {
   }

   public void setAltitude(int nAltitude)
   {
   }

   /** Minimum and maximum sizes only bound a user's resizing, which this runtime does not offer. */
   public void setTailleMin(int nLargeur, int nHauteur)
   {
   }

   public void setTailleMax(int nLargeur, int nHauteur)
   {
   }

   /** Anchors only matter when the window is resized; the windows here keep their size. */
   public void setAncrageInitial(int nAncrage, int nX, int nY, int nLargeur, int nHauteur)
   {
   }

   public void setPersistant(boolean bPersistant)
   {
   }

   public void setTauxParallaxe(int nTauxX, int nTauxY)
   {
   }

   public void setCouleurTexteAutomatique(int nCouleur)
   {
   }

   public void setPresenceLibelle(boolean bPresence)
   {
   }

   public void setParamAnimationChamp(int nAnimationEntree, int nAnimationSortie, int nDuree)
   {
   }

   public void setLibelle(String strLibelle)
   {
      setTexte(strLibelle);
   }

   public void setValeurInitiale(String strValeur)
   {
      setTexte(strValeur);
   }

   public void setPositionInitiale(int nX, int nY)
   {
      m_nX = nX;
      m_nY = nY;
      majVue();
   }

   public void setTailleInitiale(int nLargeur, int nHauteur)
   {
      m_nLargeur = nLargeur;
      m_nHauteur = nHauteur;
      majVue();
   }

   public void setVisibleInitial(boolean bVisible)
   {
      setVisible(bVisible);
   }

   public void setCadreExterieur(WDCadre cadre, int nMargeGauche, int nMargeHaut, int nMargeDroite, int nMargeBas)
   {
      m_cadre = cadre;
      majVue();
   }

   /** The background image: a file of the project ("" for none). */
   public void setImageFond(String strImage)
   {
      m_strImageFond = strImage;
      majVue();
   }

   /** The drawable of an image (a file declared by ajouterFichierAssocie, a file, a vector image), or null. */
   public static Drawable chargerImage(String strImage)
   {
      return ImageLoader.getDrawable(strImage);
   }

   /** The background colour, a language colour (0x00BBGGRR or a special code). */
   public void setCouleurFond(int nCouleur)
   {
      m_nCouleurFond = nCouleur;
      majVue();
   }

   protected static WDPolice creerPolice_GEN(String strNom, double dTaille, int nStyle)
   {
      return new WDPolice(strNom, dTaille, nStyle);
   }

   // ---------------------------------------------------------------- the phases of an element's life

   /** Sets the element's description; the generated code then adds its controls itself. */
   public void initialiserObjet()
   {
   }

   /** Describes and adds the controls inside a super-control or a control template. */
   public void initialiserSousObjets()
   {
   }

   /** Enables the listeners of the element (the generated code lists them). */
   public void activerEcoute()
   {
   }

   public void terminerInitialisation()
   {
   }

   /** Creates the control fields of a window or internal window. */
   protected void creerChamps()
   {
   }

   /** Declares the globals of a window or internal window. */
   public void declarerGlobale(WDObjet[] tabParametres)
   {
   }

   /** Declares the globals of a control template. */
   public void declarerGlobale()
   {
   }

   /** The initialisation code of a window or internal window. */
   public void init()
   {
   }

   /**
    * Opens a window or internal window: its controls are created and described, its globals and
    * those of its control templates declared, then its initialisation code runs.
    */
   protected void executerOuverture()
   {
      WDContexte.empiler(this, this, 0);
      try
      {
         creerChamps();
         initialiserObjet();
         declarerGlobale(null);
         declarerGlobalesModeles(this);
         init();
      }
      finally
      {
         WDContexte.depiler();
      }
   }

   private static void declarerGlobalesModeles(WDChamp element)
   {
      for (WDChamp fils : element.m_fils.values())
      {
         fils.declarerGlobale();
         declarerGlobalesModeles(fils);
      }
   }

   /** Runs a procedure of this element: its relative names start from it. */
   public void initExecProcLocale(String strNomProcedure)
   {
      WDContexte.empiler(this, WDContexte.getMoiMeme(), 0);
   }

   public void finExecProcLocale()
   {
      WDContexte.depiler();
   }

   // ---------------------------------------------------------------- value and properties

   protected void setTexte(String strTexte)
   {
      m_strTexte = strTexte;
      majVue();
   }

   protected String getTexte()
   {
      return m_strTexte;
   }

   @Override
   public boolean isChaine()
   {
      return true;
   }

   @Override
   public String getString()
   {
      return m_strTexte;
   }

   @Override
   public void setValeur(WDObjet valeur)
   {
      setTexte(valeur.getString());
   }

   @Override
   public boolean isObjetAPCode()
   {
      return true;
   }

   public void setLargeur(int nLargeur)
   {
      m_nLargeur = nLargeur;
      majVue();
   }

   public WDObjet getLargeur()
   {
      return new WDEntier(m_nLargeur);
   }

   public int getX()
   {
      return m_nX;
   }

   public int getY()
   {
      return m_nY;
   }

   public int getHauteur()
   {
      return m_nHauteur;
   }

   public boolean isVisible()
   {
      return m_bVisible;
   }

   public void setVisible(boolean bVisible)
   {
      m_bVisible = bVisible;
      majVue();
   }

   /** Moves the element; the controls inside it move with it. */
   public void setPosition(int nX, int nY)
   {
      decaler(nX - m_nX, nY - m_nY);
      majVue();
   }

   private void decaler(int nDx, int nDy)
   {
      m_nX += nDx;
      m_nY += nDy;
      for (WDChamp fils : m_fils.values())
      {
         fils.decaler(nDx, nDy);
      }
   }

   public void setTaille(int nLargeur, int nHauteur)
   {
      m_nLargeur = nLargeur;
      m_nHauteur = nHauteur;
      majVue();
   }

   @Override
   public WDObjet getProp(EWDPropriete propriete)
   {
      switch (propriete)
      {
         case PROP_COLONNE:
            return new WDEntier(m_nX);
         case PROP_LIGNE:
            return new WDEntier(m_nY);
         case PROP_LARGEUR:
            return new WDEntier(m_nLargeur);
         case PROP_HAUTEUR:
            return new WDEntier(m_nHauteur);
         case PROP_VISIBLE:
            return new WDBooleen(m_bVisible);
         case PROP_LIBELLE:
            return new WDChaineU(m_strTexte);
         case PROP_COULEURFOND:
            return new WDEntier(m_nCouleurFond);
         default:
            return super.getProp(propriete);
      }
   }

   @Override
   public void setProp(EWDPropriete propriete, WDObjet valeur)
   {
      switch (propriete)
      {
         case PROP_COLONNE:
            setPosition(valeur.getInt(), m_nY);
            break;
         case PROP_LIGNE:
            setPosition(m_nX, valeur.getInt());
            break;
         case PROP_LARGEUR:
            setLargeur(valeur.getInt());
            break;
         case PROP_HAUTEUR:
            setTaille(m_nLargeur, valeur.getInt());
            break;
         case PROP_VISIBLE:
            setVisible(valeur.getBoolean());
            break;
         case PROP_LIBELLE:
            setTexte(valeur.getString());
            break;
         case PROP_COULEURFOND:
            setCouleurFond(valeur.getInt());
            break;
         default:
            super.setProp(propriete, valeur);
      }
   }

   /**
    * The Android colour (ARGB) of a language colour (0x00BBGGRR), through ColorUtil. The special codes (-1 for
    * none, 0xFF000001 for automatic, 0xF?000000 for the theme's colours) give transparent: the element then
    * shows what is behind it.
    */
   public static int couleurAndroid(int nCouleur)
   {
      return ColorUtil.getNativeColor(nCouleur);
   }

   // ---------------------------------------------------------------- the Android view

   public View getVue()
   {
      return m_vue;
   }

   /** Creates the Android view of the element (a container by default). */
   protected View creerVue(Context contexte)
   {
      FrameLayout vue = new FrameLayout(contexte);
      vue.setClipChildren(true);
      return vue;
   }

   /** Builds the view of this element and those of its children and hosted internal windows. */
   public void construireVue(Context contexte)
   {
      if (m_vue == null)
      {
         m_vue = creerVue(contexte);
         if (m_nEcouteurs != 0)
         {
            m_vue.setOnTouchListener(new EcouteurTactile());
         }
      }
      majVue();
      for (WDChamp fils : getElementsFils())
      {
         fils.construireVue(contexte);
         ajouterVueFille(fils);
      }
   }

   protected final void ajouterVueFille(WDChamp fils)
   {
      View vueFille = fils.m_vue;
      if (vueFille.getParent() != m_vue && m_vue instanceof ViewGroup)
      {
         if (vueFille.getParent() != null)
         {
            ((ViewGroup) vueFille.getParent()).removeView(vueFille);
         }
         ((ViewGroup) m_vue).addView(vueFille, fils.creerParametresDisposition());
      }
   }

   /** Where the view lies in its parent's view: at its position, less the parent control's own. */
   protected ViewGroup.LayoutParams creerParametresDisposition()
   {
      FrameLayout.LayoutParams parametres = new FrameLayout.LayoutParams(m_nLargeur, m_nHauteur, Gravity.TOP | Gravity.LEFT);
      boolean bParentControle = m_parent != null && !(m_parent instanceof WDFenetre) && !(m_parent instanceof WDFenetreInterne);
      parametres.leftMargin = m_nX - (bParentControle ? m_parent.m_nX : 0);
      parametres.topMargin = m_nY - (bParentControle ? m_parent.m_nY : 0);
      return parametres;
   }

   /** Brings the view in line with the element, once there is a view. */
   protected void majVue()
   {
      if (m_vue == null)
      {
         return;
      }
      if (m_vue.getParent() != null)
      {
         m_vue.setLayoutParams(creerParametresDisposition());
      }
      m_vue.setVisibility(m_bVisible ? View.VISIBLE : View.INVISIBLE);
      int nFond = couleurAndroid(m_nCouleurFond);
      Drawable image = chargerImage(m_strImageFond);
      if (image != null)
      {
         m_vue.setBackground(image);
      }
      else if (nFond != Color.TRANSPARENT)
      {
         m_vue.setBackgroundColor(nFond);
      }
      else
      {
         m_vue.setBackground(m_cadre == null ? null : m_cadre.creerFond());
      }
      majVueSpecifique(m_vue);
   }

   /** What a kind of control shows beyond position, size, visibility and background (a label's text). */
   protected void majVueSpecifique(View vue)
   {
   }

   /** Positions and sizes are pixels (the generated code may ask for logical units instead). */
   public boolean isUniteAffichageLogique()
   {
      return false;
   }

   public void prendreFocus()
   {
      if (m_vue != null)
      {
         m_vue.requestFocus();
      }
   }

   // ---------------------------------------------------------------- events

   public void activerEcouteurClic()
   {
      m_nEcouteurs |= ECOUTEUR_CLIC;
   }

   public void activerEcouteurFocus()
   {
      m_nEcouteurs |= ECOUTEUR_FOCUS;
   }

   public void activerEcouteurMouvement()
   {
      m_nEcouteurs |= ECOUTEUR_MOUVEMENT;
   }

   public void activerEcouteurLongPress()
   {
      m_nEcouteurs |= ECOUTEUR_APPUI_LONG;
   }

   /** The finger was lifted over the element (a tap on a control that is not a button). */
   public void relacheBoutonGauche()
   {
   }

   /** A tap on a button. */
   public void clicSurBoutonGauche()
   {
   }

   public void appuiLong()
   {
   }

   /** The finger moved over the element (each move of a drag). */
   public void survolSouris()
   {
   }

   /** The element is left (the end of a drag). */
   public void sortieChamp()
   {
   }

   /** What a tap raises: the release of the button (a button overrides it with its click). */
   protected void evenementTap()
   {
      relacheBoutonGauche();
   }

   /** Runs an event of this element with a context frame of its own. */
   protected final void declencher(Runnable evenement)
   {
      WDContexte.empiler(this, this, WDAppelContexte.FLAG_EVENEMENT);
      try
      {
         evenement.run();
      }
      finally
      {
         WDContexte.depiler();
      }
   }

   /** The last pointer Y: in its window's coordinates (bEcran false) or on the screen. */
   public static int getSourisY(boolean bEcran)
   {
      return bEcran ? ms_nSourisYEcran : ms_nSourisYFenetre;
   }

   /**
    * Turns Android's touches into the element's events: a tap raises evenementTap, each move past
    * the touch slop raises survolSouris, lifting after a drag raises relacheBoutonGauche then
    * sortieChamp, and holding still raises appuiLong (then lifting raises nothing).
    */
   private final class EcouteurTactile implements View.OnTouchListener, Runnable
   {
      private float m_fXDepart;
      private float m_fYDepart;
      private boolean m_bGlisse;
      private boolean m_bAppuiLong;

      public boolean onTouch(View vue, MotionEvent evenement)
      {
         noterPosition(evenement);
         switch (evenement.getActionMasked())
         {
            case MotionEvent.ACTION_DOWN:
               m_fXDepart = evenement.getRawX();
               m_fYDepart = evenement.getRawY();
               m_bGlisse = false;
               m_bAppuiLong = false;
               if ((m_nEcouteurs & ECOUTEUR_APPUI_LONG) != 0)
               {
                  vue.postDelayed(this, ViewConfiguration.getLongPressTimeout());
               }
               return true;
            case MotionEvent.ACTION_MOVE:
               if (!m_bGlisse && !m_bAppuiLong && Math.hypot(evenement.getRawX() - m_fXDepart, evenement.getRawY() - m_fYDepart) > ViewConfiguration.get(vue.getContext()).getScaledTouchSlop())
               {
                  m_bGlisse = true;
                  vue.removeCallbacks(this);
               }
               if (m_bGlisse && (m_nEcouteurs & ECOUTEUR_MOUVEMENT) != 0)
               {
                  declencher(WDChamp.this::survolSouris);
               }
               return true;
            case MotionEvent.ACTION_UP:
               vue.removeCallbacks(this);
               if (m_bGlisse)
               {
                  if ((m_nEcouteurs & ECOUTEUR_CLIC) != 0)
                  {
                     declencher(WDChamp.this::relacheBoutonGauche);
                  }
                  finirGlisse();
               }
               else if (!m_bAppuiLong && (m_nEcouteurs & ECOUTEUR_CLIC) != 0)
               {
                  declencher(WDChamp.this::evenementTap);
               }
               return true;
            case MotionEvent.ACTION_CANCEL:
               vue.removeCallbacks(this);
               if (m_bGlisse)
               {
                  finirGlisse();
               }
               return true;
            default:
               return true;
         }
      }

      private void finirGlisse()
      {
         m_bGlisse = false;
         if ((m_nEcouteurs & ECOUTEUR_FOCUS) != 0)
         {
            declencher(WDChamp.this::sortieChamp);
         }
      }

      /** The long press: the finger stayed down without moving. */
      public void run()
      {
         m_bAppuiLong = true;
         declencher(WDChamp.this::appuiLong);
      }

      private void noterPosition(MotionEvent evenement)
      {
         ms_nSourisYEcran = (int) evenement.getRawY();
         WDFenetre fenetre = getFenetreAffichage();
         int nOrigine = 0;
         if (fenetre != null && fenetre.getVue() != null)
         {
            int[] tabPosition = new int[2];
            fenetre.getVue().getLocationOnScreen(tabPosition);
            nOrigine = tabPosition[1];
         }
         ms_nSourisYFenetre = ms_nSourisYEcran - nOrigine;
      }
   }
}
