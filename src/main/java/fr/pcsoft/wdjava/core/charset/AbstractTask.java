package fr.pcsoft.wdjava.core.charset;

import java.util.concurrent.Callable;

/**
 * Tâche qui produit un résultat : run() prépare, calcule par call() et garde le résultat.
 */
public abstract class AbstractTask<T> implements Callable<T> {
	private T resultat;

	/** Avant le calcul. */
	protected void prepare() {
	}

	public void run() throws Exception {
		prepare();
		resultat = call();
	}

	public T getResult() {
		return resultat;
	}
}
