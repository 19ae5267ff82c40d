/*
 * Wraps a Callable so its result is kept: run calls prepare, then call, and stores what call
 * returns for getResult.
 */
package fr.pcsoft.wdjava.core.charset;

import java.util.concurrent.Callable;

/**
 * A task that produces a result: run() prepares, computes through call() and keeps the result.
 */
public abstract class AbstractTask<T> implements Callable<T> {
	private T resultat;

	/** Before the computation. */
	protected void prepare() {
	}

	public void run() throws Exception {
		prepare();
		// Assigned only when call returns normally; if it throws, the earlier result stays, which
		// is null before any run.
		resultat = call();
	}

	public T getResult() {
		return resultat;
	}
}
