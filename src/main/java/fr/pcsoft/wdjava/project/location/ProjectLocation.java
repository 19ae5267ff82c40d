/*
 * Supplies the running project's directory through one shared instance. The call fails when no
 * project exists; otherwise it returns an empty path.
 */
package fr.pcsoft.wdjava.project.location;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.errors.WDContextException;
import fr.pcsoft.wdjava.core.state.ErrorContext;

/**
 * The location of the running project.
 */
public final class ProjectLocation {
	private static final ProjectLocation ms_instance = new ProjectLocation();

	private ProjectLocation() {
	}

	public static ProjectLocation getInstance() {
		return ms_instance;
	}

	/**
	 * @return the project's directory: "" on Android, where the project lies in the apk and has no directory of its
	 *         own (the caller then takes its default directory).
	 * @throws WDContextException when no project is running.
	 */
	public String getPath() throws WDContextException {
		// Only the existence of a WDProjet instance is checked, not whether it is initialised. The
		// exception carries a fresh ErrorContext.
		if (WDProjet.getInstance() == null) {
			throw new WDContextException(new ErrorContext());
		}
		return "";
	}
}
