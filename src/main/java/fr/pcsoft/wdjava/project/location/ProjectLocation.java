package fr.pcsoft.wdjava.project.location;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.errors.WDContextException;
import fr.pcsoft.wdjava.core.state.ErrorContext;

/**
 * L'emplacement du projet en cours.
 */
public final class ProjectLocation {
	private static final ProjectLocation ms_instance = new ProjectLocation();

	private ProjectLocation() {
	}

	public static ProjectLocation getInstance() {
		return ms_instance;
	}

	/**
	 * @return le répertoire du projet : "" sur Android, où le projet est dans l'apk et n'a pas de répertoire à lui
	 *         (l'appelant prend alors son répertoire par défaut).
	 * @throws WDContextException si aucun projet n'est lancé.
	 */
	public String getPath() throws WDContextException {
		if (WDProjet.getInstance() == null) {
			throw new WDContextException(new ErrorContext());
		}
		return "";
	}
}
