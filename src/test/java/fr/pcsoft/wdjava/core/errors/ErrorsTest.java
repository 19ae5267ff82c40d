/*
 * Builds each error class directly and checks what each one keeps: message, detail, level, context
 * or component. It then checks that WDIndirection.get and getProp throw the expected types, and
 * that all of these are WDException subclasses. Every LocalizedMessages lookup of an absent key is
 * expected to return an empty string. A WDProjet is created before the WDIndirection.get call.
 */
package fr.pcsoft.wdjava.core.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.exceptions.ActionException;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.state.ErrorContext;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.ui.UIComponent;
import fr.pcsoft.wdjava.xml.XmlException;

/**
 * Each error class's message and data, and the message lookups. The default texts and the bundles' names are hidden
 * strings: a lookup then gives "" and nothing here asserts a text that one of them holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorsTest {

	@Test
	public void exceptionsCarryMessageDetailAndLevel() {
		// The second argument is an int level here and a String detail on the next constructor; a
		// null message becomes "".
		CodedException codee = new CodedException("status", 2);
		assertEquals("status", codee.getMessage());
		assertEquals(2, codee.getLevel());
		assertEquals("info", new CodedException("m", "info").getDetail());
		assertEquals("", new CodedException((String) null).getMessage());
		assertEquals("detail", new XmlException("xml", "detail").getDetail());
		ErrorContext contexte = new ErrorContext();
		// assertSame requires that the context object is kept by reference.
		WDContextException ctx = new WDContextException("hors contexte", contexte);
		assertSame(contexte, ctx.getContext());
		assertEquals("hors contexte", ctx.getMessage());
		new WDProjet() {
		};
		try {
			WDIndirection.get("AUCUN_ELEMENT", 4); // a name that leads nowhere is a context error
			fail();
		} catch (WDContextException e) {
			assertTrue(e.getMessage().contains("AUCUN_ELEMENT"));
		}
		try {
			new WDEntier(3).getProp(EWDPropriete.PROP_LIGNE); // a value has no properties: an object error
			fail();
		} catch (WDObjetException e) {
		}
		// every runtime exception is a WDException, which the generated code catches
		for (Exception e : new Exception[] {codee, ctx, new ActionException("a"), new FileException("f"),
				new XmlException("x"), new WDObjetException(new WDEntier(3))}) {
			assertTrue(e instanceof WDException);
		}
	}

	@Test
	public void componentErrorsKeepTheirComponentAndGiveItTheFocus() {
		// A one-element array lets the anonymous component count its prendreFocus calls.
		final int[] focus = {0};
		UIComponent champ = new UIComponent() {
			public String getName() {
				return "SAI_Nom";
			}

			public void prendreFocus() {
				focus[0]++;
			}
		};
		assertSame(champ, new ComponentHolderError(champ).getComponent());
		ComponentFocusError erreur = new ComponentFocusError(champ);
		erreur.requestFocus(); // no event of the field is running: the focus is given at once
		assertEquals(1, focus[0]);
		// After clearComponent the error holds no component, so requestFocus does nothing and the
		// count stays at 1.
		erreur.clearComponent();
		erreur.requestFocus();
		assertEquals(1, focus[0]);
	}

	@Test
	public void messageLookupsGiveEmptyTextWhenNothingIsFound() {
		assertEquals("", LocalizedMessages.getMessage("no.such.key"));
		assertEquals("", LocalizedMessages.getFormattedMessage("no.such.key", "a"));
		assertEquals("", LocalizedMessages.formatArgs("no.such.key", "a", "b"));
		assertEquals("", LocalizedMessages.getText("no.such.key"));
		assertEquals("", LocalizedMessages.getErrorMessage("no.such.key"));
		// buildMessage with no object and an unknown code also gives "".
		assertEquals("", new WDObjetException(null).buildMessage(1000));
	}
}
